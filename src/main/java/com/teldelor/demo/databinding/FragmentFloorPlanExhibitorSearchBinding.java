/*
 * Holds typed references to the three views of the fragment_floor_plan_exhibitor_search layout: a
 * list, a progress bar and an empty-list text. The static inflate methods build the view tree and
 * its binding in one step, while bind wraps a view tree that already exists. Both paths go through
 * the library's default binding component. The three views are handed in once by the constructor
 * and are never reassigned.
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

public abstract class FragmentFloorPlanExhibitorSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView exhibitorList;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The three view arguments are stored as given, in the order text, list, progress bar, so a
   * subclass must pass them in that order.
   */
  protected FragmentFloorPlanExhibitorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyList,
      androidx.recyclerview.widget.RecyclerView exhibitorList,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.exhibitorList = exhibitorList;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentFloorPlanExhibitorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFloorPlanExhibitorSearchBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_exhibitor_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloorPlanExhibitorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, for a caller that adds it
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentFloorPlanExhibitorSearchBinding bind(@NonNull View view) {
    // The cast holds only if the binding made for this view is of this type.
    return (FragmentFloorPlanExhibitorSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_floor_plan_exhibitor_search);
  }
}
