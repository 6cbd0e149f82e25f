/*
 * Exposes the route-leg layout's single RecyclerView as routeListView. Static factories either
 * inflate R.layout.fragment_route_leg or bind a view already inflated from it, using the default
 * binding component set through DataBindingUtil, if any.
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

public abstract class FragmentRouteLegBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView routeListView;

  protected FragmentRouteLegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView routeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeListView = routeListView;
  }

  @NonNull
  public static FragmentRouteLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through inflateInternal so the result is typed as this class. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRouteLegBinding>inflateInternal(inflater, R.layout.fragment_route_leg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouteLegBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentRouteLegBinding bind(@NonNull View view) {
    // The view must come from fragment_route_leg; the cast holds because the binding created for
    // that layout id is of this type.
    return (FragmentRouteLegBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_route_leg);
  }
}
