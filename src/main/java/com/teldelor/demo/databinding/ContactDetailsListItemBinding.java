/*
 * Binds the contact_details_list_item layout and exposes two non-null TextViews, content and
 * title. inflate and bind resolve through ViewDataBinding with the default binding component,
 * producing a ContactDetailsListItemBindingImpl that supplies both views.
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

public abstract class ContactDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView title;

  /**
   * content comes before title. Both are TextViews, so a subclass that swaps them still compiles
   * but labels the wrong view; ContactDetailsListItemBindingImpl passes slot 2 then slot 1.
   */
  protected ContactDetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ContactDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContactDetailsListItemBinding>inflateInternal(inflater, R.layout.contact_details_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, and the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ContactDetailsListItemBinding bind(@NonNull View view) {
    // The layout id picks the binding class for the view, which keeps the cast valid.
    return (ContactDetailsListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contact_details_list_item);
  }
}
