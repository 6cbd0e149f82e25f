/*
 * Holds typed references to the container frame and the floor plan progress bar of the
 * fragment_floor_plan_standard layout. Callers get an instance from inflate, which builds the
 * views and the binding together, or from bind, which attaches to a view that is already inflated.
 * Both use the library's default binding component. The two fields are fixed once the constructor
 * runs.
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

public abstract class FragmentFloorPlanStandardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ProgressBar floorPlanProgress;

  /**
   * Arguments are stored in the order container, then progress bar, and a subclass passes them
   * from its bindings array in that order.
   */
  protected FragmentFloorPlanStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ProgressBar floorPlanProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.floorPlanProgress = floorPlanProgress;
  }

  @NonNull
  public static FragmentFloorPlanStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFloorPlanStandardBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_standard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloorPlanStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach, so the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  public static FragmentFloorPlanStandardBinding bind(@NonNull View view) {
    return (FragmentFloorPlanStandardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_floor_plan_standard);
  }
}
