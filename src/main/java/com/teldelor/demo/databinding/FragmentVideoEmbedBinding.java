/*
 * Gives callers typed handles to three views of the fragment_video_embed layout: a progress bar
 * and two frame layouts. The static inflate and bind methods resolve that layout through
 * ViewDataBinding with the default binding component. The instance they return is a subclass that
 * fills these fields.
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

public abstract class FragmentVideoEmbedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.FrameLayout videoChildContainer;

  @NonNull
  public final android.widget.FrameLayout videoWrap;

  /**
   * Only subclasses call this constructor. They pass each view already cast, and the final fields
   * keep those views for the life of the binding.
   */
  protected FragmentVideoEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      android.widget.FrameLayout videoChildContainer,
      android.widget.FrameLayout videoWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.videoChildContainer = videoChildContainer;
    this.videoWrap = videoWrap;
  }

  @NonNull
  public static FragmentVideoEmbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a parent is given, it supplies layout parameters. attachToRoot decides whether the
    // inflated view is also added to that parent.
    return ViewDataBinding.<FragmentVideoEmbedBinding>inflateInternal(inflater, R.layout.fragment_video_embed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoEmbedBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_video_embed hierarchy, because the cast assumes the
    // lookup returned a binding of this type.
    return (FragmentVideoEmbedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_embed);
  }
}
