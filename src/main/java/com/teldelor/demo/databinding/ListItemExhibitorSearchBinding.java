/*
 * Binding for the list_item_exhibitor_search layout that exposes no child views, only the root
 * reachable through the base class, plus static inflate and bind factories.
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

public abstract class ListItemExhibitorSearchBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, the root and the observed
   * field count.
   */
  protected ListItemExhibitorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemExhibitorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemExhibitorSearchBinding>inflateInternal(inflater, R.layout.list_item_exhibitor_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemExhibitorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a list_item_exhibitor_search inflation.
   */
  public static ListItemExhibitorSearchBinding bind(@NonNull View view) {
    return (ListItemExhibitorSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_exhibitor_search);
  }
}
