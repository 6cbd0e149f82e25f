/*
 * Abstract binding type for the video_fragment layout, holding six views in final fields:
 * buffering text, play button, progress bar, the root container, a child frame and the video view.
 * The inflate overloads all end in inflateInternal and the bind overloads in the base bind call,
 * each with R.layout.video_fragment; the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class VideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView bufferingText;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout videoChildContainer;

  @NonNull
  public final FrameLayout videoChildView;

  @NonNull
  public final VideoView videoView;

  /**
   * The six views arrive in alphabetical order of field name, and the subclass must pass them in
   * exactly this order since several share a type.
   */
  protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView bufferingText, ImageButton playButton, ProgressBar progressBar,
      ConstraintLayout videoChildContainer, FrameLayout videoChildView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bufferingText = bufferingText;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.videoChildContainer = videoChildContainer;
    this.videoChildView = videoChildView;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to VideoFragmentBinding;
    // attachToRoot decides whether the root view is added to the given parent.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root into a
    // hierarchy.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from video_fragment; the base bind result is returned
    // unchecked.
    return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
  }
}
