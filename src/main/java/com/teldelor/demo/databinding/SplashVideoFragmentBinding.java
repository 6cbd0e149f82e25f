/*
 * Abstract binding type for the splash_video_fragment layout, holding its container, splash image
 * and video view in final fields set once by the constructor. Every inflate overload ends in
 * inflateInternal and both bind overloads end in the base bind call, all with
 * R.layout.splash_video_fragment; the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class SplashVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerVideoView;

  @NonNull
  public final ImageView splashImageContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount is passed through to the base class; each view argument is stored unchanged.
   */
  protected SplashVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerVideoView, ImageView splashImageContainer, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVideoView = containerVideoView;
    this.splashImageContainer = splashImageContainer;
    this.videoView = videoView;
  }

  @NonNull
  public static SplashVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashVideoFragmentBinding>inflateInternal(inflater, R.layout.splash_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy.
    return ViewDataBinding.<SplashVideoFragmentBinding>inflateInternal(inflater, R.layout.splash_video_fragment, null, false, component);
  }

  public static SplashVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to splash_video_fragment; the result is returned
    // from the base bind without further checks.
    return (SplashVideoFragmentBinding)bind(component, view, R.layout.splash_video_fragment);
  }
}
