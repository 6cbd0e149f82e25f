/*
 * Holds typed references to the views of the download-data fragment layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * overload that takes one. That overload calls ViewDataBinding with
 * R.layout.fragment_download_data. The view fields are final and set once, by a constructor that a
 * concrete subclass calls with the views it has located.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class FragmentDownloadDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final ProgressBar progressCircleDownload;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final DefiniteTextView stateTextDownload;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding and gives the number of observed fields the
   * subclass tracks.
   */
  protected FragmentDownloadDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ProgressBar progressBarDownload,
      ProgressBar progressCircleDownload, ConstraintLayout progressContainer,
      DefiniteTextView stateTextDownload, FrameLayout viewContainer) {
    // super must run first, because Java forbids field assignments before it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.progressBarDownload = progressBarDownload;
    this.progressCircleDownload = progressCircleDownload;
    this.progressContainer = progressContainer;
    this.stateTextDownload = stateTextDownload;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static FragmentDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, since the delegate passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated result is typed as this class, so the layout id must match this binding's
    // layout.
    return ViewDataBinding.<FragmentDownloadDataBinding>inflateInternal(inflater, R.layout.fragment_download_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so the caller attaches the view itself.
    return ViewDataBinding.<FragmentDownloadDataBinding>inflateInternal(inflater, R.layout.fragment_download_data, null, false, component);
  }

  @NonNull
  public static FragmentDownloadDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_download_data layout; the result
    // is cast to this type.
    return (FragmentDownloadDataBinding)bind(component, view, R.layout.fragment_download_data);
  }
}
