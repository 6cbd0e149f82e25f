/*
 * Holds typed references to the exhibitors list and the route button of the
 * fragment_florplan_select_stand layout. The inflate methods create the view tree and its binding
 * at once, while bind wraps a view tree that is already inflated. Both use the library's default
 * binding component. The fields are set only in the constructor and never change afterwards.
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

public abstract class FragmentFlorplanSelectStandBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView exhibitorsList;

  @NonNull
  public final com.google.android.material.button.MaterialButton route;

  /**
   * The list comes first and the button second, and a subclass must keep this order.
   */
  protected FragmentFlorplanSelectStandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView exhibitorsList,
      com.google.android.material.button.MaterialButton route) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exhibitorsList = exhibitorsList;
    this.route = route;
  }

  @NonNull
  public static FragmentFlorplanSelectStandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFlorplanSelectStandBinding>inflateInternal(inflater, R.layout.fragment_florplan_select_stand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlorplanSelectStandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a root that is not yet attached.
    return inflate(inflater, null, false);
  }

  public static FragmentFlorplanSelectStandBinding bind(@NonNull View view) {
    return (FragmentFlorplanSelectStandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_florplan_select_stand);
  }
}
