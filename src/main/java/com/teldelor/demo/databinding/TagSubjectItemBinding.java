/*
 * Exposes the tagText view of the tag_subject_item layout, with inflate and bind methods that
 * produce a concrete binding. inflate builds the views from the layout resource, and bind wraps a
 * view already inflated from it.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class TagSubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  /**
   * tagText must come from the same tree as _root. _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected TagSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static TagSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Creates the view tree from tag_subject_item through the default binding component.
    return ViewDataBinding.<TagSubjectItemBinding>inflateInternal(inflater, R.layout.tag_subject_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting tree has no parent and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  public static TagSubjectItemBinding bind(@NonNull View view) {
    // Needs the root of a tag_subject_item layout, or no binding of this type results.
    return (TagSubjectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tag_subject_item);
  }
}
