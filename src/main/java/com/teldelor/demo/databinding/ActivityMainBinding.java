/*
 * Exposes the activity_main views: the DrawerLayout that is the layout's root, a toolbar, a
 * FragmentContainerView and two frame containers. It also provides static factories to inflate the
 * layout or bind an existing root. The concrete subclass passes the views to the protected
 * constructor, which assigns each field once. No variable is declared, so the binding only serves
 * as typed view lookup.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.FrameLayout menuBottomContainer;

  @NonNull
  public final android.widget.FrameLayout menuContainerView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navFragment;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.FrameLayout menuBottomContainer,
      android.widget.FrameLayout menuContainerView,
      androidx.fragment.app.FragmentContainerView navFragment,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.menuBottomContainer = menuBottomContainer;
    this.menuContainerView = menuContainerView;
    this.navFragment = navFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast target is fixed by the type argument, and inflateInternal returns the binding tied
    // to the inflated root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the DrawerLayout root is returned unattached for setContentView or
    // similar.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Expects the DrawerLayout root of activity_main; the cast assumes the binding found there is
    // this type.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
