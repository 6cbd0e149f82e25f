/*
 * Exposes the one TextView of the drawer_header_item layout as a typed field. Instances come from
 * the static inflate overloads or from bind on an existing view. Both go through the default data
 * binding component, and the concrete subclass finds the TextView and stores it via the protected
 * constructor.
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

public abstract class DrawerHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleMenuSection;

  protected DrawerHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleMenuSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleMenuSection = titleMenuSection;
  }

  @NonNull
  public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DrawerHeaderItemBinding>inflateInternal(inflater, R.layout.drawer_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives back a view not yet added to any container.
    return inflate(inflater, null, false);
  }

  public static DrawerHeaderItemBinding bind(@NonNull View view) {
    return (DrawerHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drawer_header_item);
  }
}
