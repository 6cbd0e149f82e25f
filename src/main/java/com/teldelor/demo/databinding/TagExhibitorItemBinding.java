/*
 * Gives typed access to the tagImage and tagText views of the tag_exhibitor_item layout. The
 * static inflate and bind methods create a concrete binding from the layout resource or from a
 * view already inflated from it. Both fields are fixed at construction.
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

public abstract class TagExhibitorItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView tagImage;

  @NonNull
  public final android.widget.TextView tagText;

  /**
   * Subclasses pass the two views in image-then-text order. _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected TagExhibitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView tagImage,
      android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagImage = tagImage;
    this.tagText = tagText;
  }

  @NonNull
  public static TagExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<TagExhibitorItemBinding>inflateInternal(inflater, R.layout.tag_exhibitor_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static TagExhibitorItemBinding bind(@NonNull View view) {
    // Works only on the root of a tag_exhibitor_item layout, which the cast to this type relies
    // on.
    return (TagExhibitorItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tag_exhibitor_item);
  }
}
