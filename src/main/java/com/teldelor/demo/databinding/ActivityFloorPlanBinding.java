/*
 * Holds the views of the activity_floor_plan layout: an app bar and toolbar, a ViewPager2, a
 * progress bar, and a navigation row with previous and next buttons and a TextSwitcher title. It
 * also holds a bindable HallPlanHandler variable. The protected constructor stores the views once.
 * The concrete subclass implements setHandler, and getHandler reads the stored value back. The
 * static factories inflate the layout or bind an existing root, and both return this abstract
 * type.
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

public abstract class ActivityFloorPlanBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.google.android.material.button.MaterialButton nextPage;

  @NonNull
  public final android.widget.LinearLayout pageNav;

  @NonNull
  public final android.widget.TextSwitcher pageTitleSwitcher;

  @NonNull
  public final com.google.android.material.button.MaterialButton previousPage;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.teldelor.demo.floorplan.HallPlanHandler mHandler;

  protected ActivityFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.google.android.material.button.MaterialButton nextPage,
      android.widget.LinearLayout pageNav,
      android.widget.TextSwitcher pageTitleSwitcher,
      com.google.android.material.button.MaterialButton previousPage,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it sizes the
    // base class's listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.nextPage = nextPage;
    this.pageNav = pageNav;
    this.pageTitleSwitcher = pageTitleSwitcher;
    this.previousPage = previousPage;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The concrete subclass defines what storing a handler triggers, including any rebind of views
   * that use it.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.floorplan.HallPlanHandler handler);

  @Nullable
  public com.teldelor.demo.floorplan.HallPlanHandler getHandler() {
    // Returns whatever setHandler last stored, possibly null.
    return mHandler;
  }

  @NonNull
  public static ActivityFloorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFloorPlanBinding>inflateInternal(inflater, R.layout.activity_floor_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityFloorPlanBinding bind(@NonNull View view) {
    // Fails with a cast error if the view belongs to a binding of another type.
    return (ActivityFloorPlanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_floor_plan);
  }
}
