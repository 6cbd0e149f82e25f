/*
 * Binds the menu_list_divider layout, which exposes no named views, so the class only offers
 * inflate and bind and passes the local field count on to ViewDataBinding.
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

public abstract class MenuListDividerBinding extends ViewDataBinding {
  protected MenuListDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MenuListDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MenuListDividerBinding>inflateInternal(inflater, R.layout.menu_list_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the divider view comes back unattached.
    return inflate(inflater, null, false);
  }

  public static MenuListDividerBinding bind(@NonNull View view) {
    // Expects the root view of a menu_list_divider layout; the library uses the layout id to pick
    // which binding to build.
    return (MenuListDividerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.menu_list_divider);
  }
}
