/*
 * Abstract binding for the fragment_filter_presenter layout. It exposes five views (a confirm
 * icon, its card and wrapping FrameLayout, a RecyclerView and a progress bar) and one bindable
 * variable, the handler. The static inflate and bind methods get an instance through
 * ViewDataBinding with the default component. The caller then supplies the handler through
 * setHandler, which a subclass implements, and getHandler reads the same field back.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class FragmentFilterPresenterBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView confirmIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView confirmView;

  @NonNull
  public final android.widget.FrameLayout confirmWrapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Held in the abstract class so that getHandler can return it without knowing the subclass.
   */
  @Bindable
  protected com.teldelor.demo.filterable.filterselection.FilterPresentInteraction mHandler;

  protected FragmentFilterPresenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.MaterialIconTextView confirmIcon,
      com.google.android.material.card.MaterialCardView confirmView,
      android.widget.FrameLayout confirmWrapView,
      androidx.recyclerview.widget.RecyclerView listView,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmIcon = confirmIcon;
    this.confirmView = confirmView;
    this.confirmWrapView = confirmWrapView;
    this.listView = listView;
    this.progress = progress;
  }

  /**
   * Declared abstract, so the concrete binding decides how a new handler is stored and applied.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.filterable.filterselection.FilterPresentInteraction handler);

  @Nullable
  public com.teldelor.demo.filterable.filterselection.FilterPresentInteraction getHandler() {
    // Returns whatever is currently in mHandler, which may be null.
    return mHandler;
  }

  @NonNull
  public static FragmentFilterPresenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFilterPresenterBinding>inflateInternal(inflater, R.layout.fragment_filter_presenter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFilterPresenterBinding bind(@NonNull View view) {
    return (FragmentFilterPresenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_filter_presenter);
  }
}
