/*
 * Exposes three views of the fragment_web_swipe layout to callers: an empty-state text, a progress
 * bar and a SwipeRefreshLayout. Callers obtain an instance through inflate, or through bind on an
 * existing root. Both pass the fragment_web_swipe layout id and the default binding component to
 * ViewDataBinding.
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

public abstract class FragmentWebSwipeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView infoPageEmptyText;

  @NonNull
  public final android.widget.ProgressBar infoPageProgress;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  /**
   * Only a subclass can construct this. The three views arrive already cast and cannot be
   * reassigned later.
   */
  protected FragmentWebSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView infoPageEmptyText,
      android.widget.ProgressBar infoPageProgress,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoPageEmptyText = infoPageEmptyText;
    this.infoPageProgress = infoPageProgress;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentWebSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding type to build.
    return ViewDataBinding.<FragmentWebSwipeBinding>inflateInternal(inflater, R.layout.fragment_web_swipe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  public static FragmentWebSwipeBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_web_swipe, or the returned binding will not
    // match this type.
    return (FragmentWebSwipeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_swipe);
  }
}
