/*
 * Binds the custom_info_item layout and exposes two non-null TextViews, content and title. The
 * inflate overloads and bind resolve through ViewDataBinding with the default binding component,
 * returning an instance of the concrete subclass that this layout maps to.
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

public abstract class CustomInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView title;

  /**
   * content comes first, then title. Both are TextViews, so swapping them compiles but attaches
   * each handle to the other view.
   */
  protected CustomInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static CustomInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CustomInfoItemBinding>inflateInternal(inflater, R.layout.custom_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  public static CustomInfoItemBinding bind(@NonNull View view) {
    // Expects a view inflated from custom_info_item; the layout id selects the binding class, so
    // the cast holds.
    return (CustomInfoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_info_item);
  }
}
