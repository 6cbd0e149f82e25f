/*
 * Binding type for the meeting request layout: it holds four of the layout's views as final fields
 * and offers static factories that inflate R.layout.activity_meeting_request or attach to an
 * existing view. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component, and all of them end in ViewDataBinding.inflateInternal or bind.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelor.demo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that instances come from the factory methods, which return a subclass built for this
 * layout.
 */
public abstract class ActivityMeetingRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are final and set only here, so the same view objects stay in place for the
   * binding's whole life.
   */
  protected ActivityMeetingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPager2 pager, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMeetingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMeetingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMeetingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to any parent.
    return ViewDataBinding.<ActivityMeetingRequestBinding>inflateInternal(inflater, R.layout.activity_meeting_request, null, false, component);
  }

  public static ActivityMeetingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMeetingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from activity_meeting_request.
    return (ActivityMeetingRequestBinding)bind(component, view, R.layout.activity_meeting_request);
  }
}
