/*
 * Gives typed access to the app bar and toolbar of activity_service_menu_fragment and offers
 * static factories that inflate that layout or bind an existing root view through the Android Data
 * Binding library. The non-deprecated factories supply the default component and delegate to the
 * deprecated overloads, which pass the layout id to the base class.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so a concrete subclass maps the inflated views into the constructor; callers get
 * instances only from inflate or bind.
 */
public abstract class ActivityServiceMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both fields are final and set only here, so they keep pointing at the same two views.
   */
  protected ActivityServiceMenuFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityServiceMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceMenuFragmentBinding>inflateInternal(inflater, R.layout.activity_service_menu_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityServiceMenuFragmentBinding>inflateInternal(inflater, R.layout.activity_service_menu_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceMenuFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's general return type; the view must be the root of this
    // layout.
    return (ActivityServiceMenuFragmentBinding)bind(component, view, R.layout.activity_service_menu_fragment);
  }
}
