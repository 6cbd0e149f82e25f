/*
 * Gives typed access to the item_hall_plan layout's container frame and progress bar, with static
 * factories that inflate the layout or bind an existing root view; no variables are bound.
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

public abstract class ItemHallPlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Both view arguments are stored as final fields. _localFieldCount goes to the base class, which
   * uses it to track observed fields.
   */
  protected ItemHallPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemHallPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHallPlanBinding>inflateInternal(inflater, R.layout.item_hall_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHallPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_hall_plan inflation. The cast relies on the library
   * returning the binding registered for that layout.
   */
  public static ItemHallPlanBinding bind(@NonNull View view) {
    return (ItemHallPlanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hall_plan);
  }
}
