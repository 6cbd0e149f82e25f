/*
 * Gives a typed reference to the one RecyclerView in the popup_menu layout. inflate builds the
 * tree through ViewDataBinding.inflateInternal with the default DataBindingComponent, and bind
 * wraps a view already inflated from that layout.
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

public abstract class PopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected PopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupMenuBinding>inflateInternal(inflater, R.layout.popup_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the caller attaches the root, for example as a popup's
    // content.
    return inflate(inflater, null, false);
  }

  public static PopupMenuBinding bind(@NonNull View view) {
    return (PopupMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_menu);
  }
}
