/*
 * Declares the typed view fields of the schedule list layout and the static entry points that
 * inflate or bind that layout. Each public final field is set once in the constructor from an
 * argument the subclass supplies, so a binding's views never change after construction. The
 * inflate overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call inflateInternal with R.layout.fragment_schedule_list. The
 * bind overloads follow the same route for a view that already exists.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.schedule.scheduleview.ScheduleView;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonsWrap;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final LinearLayout contentWrapView;

  @NonNull
  public final FrameLayout contentsListWrap;

  @NonNull
  public final FrameLayout daysContainer;

  @NonNull
  public final ProgressBar daysProgressBar;

  @NonNull
  public final RecyclerView daysView;

  @NonNull
  public final DefiniteTextView emptyText;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final MaterialIconTextView filterByIcon;

  @NonNull
  public final DefiniteTextView filterByText;

  @NonNull
  public final LinearLayout filterByWrap;

  @NonNull
  public final ConstraintLayout filterableRootLayout;

  @NonNull
  public final ProgressBar scheduleProgressBar;

  @NonNull
  public final ScheduleView scheduleView;

  @NonNull
  public final FrameLayout scheduleViewContainer;

  @NonNull
  public final LinearLayout topViewWrap;

  /**
   * Parameters are sorted by field name, not by layout order, and the subclass fills them by
   * position. Three ProgressBar and two RecyclerView parameters share a type, so swapping
   * contentProgressBar with daysProgressBar would still compile but bind the wrong view.
   */
  protected FragmentScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buttonsWrap, RecyclerView contentListView, ProgressBar contentProgressBar,
      LinearLayout contentWrapView, FrameLayout contentsListWrap, FrameLayout daysContainer,
      ProgressBar daysProgressBar, RecyclerView daysView, DefiniteTextView emptyText,
      MaterialIconTextView expandBtn, MaterialIconTextView filterByIcon,
      DefiniteTextView filterByText, LinearLayout filterByWrap,
      ConstraintLayout filterableRootLayout, ProgressBar scheduleProgressBar,
      ScheduleView scheduleView, FrameLayout scheduleViewContainer,
      LinearLayout topViewWrap) {
    // _localFieldCount tells the superclass how many observed fields to track;
    // FragmentScheduleListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrap = buttonsWrap;
    this.contentListView = contentListView;
    this.contentProgressBar = contentProgressBar;
    this.contentWrapView = contentWrapView;
    this.contentsListWrap = contentsListWrap;
    this.daysContainer = daysContainer;
    this.daysProgressBar = daysProgressBar;
    this.daysView = daysView;
    this.emptyText = emptyText;
    this.expandBtn = expandBtn;
    this.filterByIcon = filterByIcon;
    this.filterByText = filterByText;
    this.filterByWrap = filterByWrap;
    this.filterableRootLayout = filterableRootLayout;
    this.scheduleProgressBar = scheduleProgressBar;
    this.scheduleView = scheduleView;
    this.scheduleViewContainer = scheduleViewContainer;
    this.topViewWrap = topViewWrap;
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and has no
    // parent-supplied layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every factory here uses the same R.layout.fragment_schedule_list id, so each produces a
    // binding for that one layout.
    return (FragmentScheduleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_list, null, false, component);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, LayoutInflater takes layout params from it; with attachToRoot true the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScheduleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleListBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_schedule_list instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleListBinding)bind(component, view, R.layout.fragment_schedule_list);
  }
}
