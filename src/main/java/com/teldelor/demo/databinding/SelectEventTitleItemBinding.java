/*
 * Exposes the single title TextView of the select_event_title_item layout as a typed field. The
 * static methods inflate that layout or wrap an existing view through the data binding library's
 * default component.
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

public abstract class SelectEventTitleItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass matched to tvTitle.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  protected SelectEventTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SelectEventTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SelectEventTitleItemBinding>inflateInternal(inflater, R.layout.select_event_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectEventTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static SelectEventTitleItemBinding bind(@NonNull View view) {
    return (SelectEventTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_event_title_item);
  }
}
