/*
 * Gives typed access to the toolbar and the frame content area of activity_floor_plan_filter, with
 * static factories that inflate the layout or bind an existing root. The protected constructor
 * receives both views from the concrete subclass; there are no bindable variables.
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

public abstract class ActivityFloorPlanFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityFloorPlanFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout content,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFloorPlanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the library with the default component, and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFloorPlanFilterBinding>inflateInternal(inflater, R.layout.activity_floor_plan_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloorPlanFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityFloorPlanFilterBinding bind(@NonNull View view) {
    return (ActivityFloorPlanFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_floor_plan_filter);
  }
}
