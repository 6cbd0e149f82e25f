/*
 * Declares the routeleg_list_item binding, which has a single TextView field, maneuver. The static
 * inflate and bind methods go through ViewDataBinding with that layout id and the default binding
 * component.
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

public abstract class RoutelegListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView maneuver;

  protected RoutelegListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView maneuver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maneuver = maneuver;
  }

  @NonNull
  public static RoutelegListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RoutelegListItemBinding>inflateInternal(inflater, R.layout.routeleg_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoutelegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static RoutelegListItemBinding bind(@NonNull View view) {
    // The cast is valid only when view is the root of a routeleg_list_item hierarchy.
    return (RoutelegListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.routeleg_list_item);
  }
}
