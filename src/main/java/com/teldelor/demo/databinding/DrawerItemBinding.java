/*
 * Exposes the drawer_item layout's views as typed fields: an ImageView, two TextViews and a
 * FrameLayout named badgeContainer. Callers obtain an instance from the static inflate overloads
 * or from bind on an existing view. The default data binding component builds the concrete
 * subclass, which finds the four views and stores them through the protected constructor.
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

public abstract class DrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout badgeContainer;

  @NonNull
  public final android.widget.TextView badgeText;

  @NonNull
  public final android.widget.ImageView iconMenu;

  @NonNull
  public final android.widget.TextView titleMenu;

  /**
   * Parameters run in alphabetical order of field name, which the subclass must match when casting
   * array slots.
   */
  protected DrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout badgeContainer,
      android.widget.TextView badgeText,
      android.widget.ImageView iconMenu,
      android.widget.TextView titleMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.badgeText = badgeText;
    this.iconMenu = iconMenu;
    this.titleMenu = titleMenu;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DrawerItemBinding>inflateInternal(inflater, R.layout.drawer_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerItemBinding bind(@NonNull View view) {
    return (DrawerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drawer_item);
  }
}
