/*
 * Holds the six child views of the checkable list item layout as final fields and provides static
 * ways to get a binding for it. The factories either inflate R.layout.list_item_checkable or bind
 * a view already inflated from it. The short overloads pass DataBindingUtil's default component to
 * the deprecated overloads, which accept a component explicitly and do the work through
 * ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemCheckableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbBorder;

  @NonNull
  public final MaterialIconTextView checkIcon;

  @NonNull
  public final MaterialCardView checkIconView;

  @NonNull
  public final FrameLayout checkIconWrap;

  @NonNull
  public final DefiniteTextView checkTitle;

  @NonNull
  public final ImageView icon;

  /**
   * Every view reference is assigned here once and cannot change later, so a subclass must supply
   * all six views when it calls this constructor. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbBorder, MaterialIconTextView checkIcon, MaterialCardView checkIconView,
      FrameLayout checkIconWrap, DefiniteTextView checkTitle, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBorder = cbBorder;
    this.checkIcon = checkIcon;
    this.checkIconView = checkIconView;
    this.checkIconWrap = checkIconWrap;
    this.checkTitle = checkTitle;
    this.icon = icon;
  }

  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the binding's root to a
   * container itself.
   */
  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemCheckableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_checkable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemCheckableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_checkable, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from list_item_checkable instead of inflating a new one, and
    // casts the result to this type.
    return (ListItemCheckableBinding)bind(component, view, R.layout.list_item_checkable);
  }
}
