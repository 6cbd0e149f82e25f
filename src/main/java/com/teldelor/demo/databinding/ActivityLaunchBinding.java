/*
 * Holds typed references to the nine views of the launch layout and creates or attaches bindings
 * for that layout. The inflate and bind overloads without a component fill in the default
 * component from DataBindingUtil and pass through to the deprecated overloads, which name the
 * activity_launch layout resource. A concrete subclass supplies the view instances through the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppBarLayout launchAppBar;

  @NonNull
  public final ProgressBar launchProgressBar;

  @NonNull
  public final ConstraintLayout splashContainer;

  @NonNull
  public final AppCompatImageView splashImageContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView;

  /**
   * Takes views that have already been resolved, in this parameter order, and stores each in the
   * final field of the same name; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, CoordinatorLayout container, AppCompatTextView errorText,
      AppBarLayout launchAppBar, ProgressBar launchProgressBar, ConstraintLayout splashContainer,
      AppCompatImageView splashImageContainer, Toolbar toolbar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.errorText = errorText;
    this.launchAppBar = launchAppBar;
    this.launchProgressBar = launchProgressBar;
    this.splashContainer = splashContainer;
    this.splashImageContainer = splashImageContainer;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_launch into root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout is inflated without a root and is not attached to one.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for an existing view to this type, so the view must come
    // from the activity_launch layout for the cast to hold.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
