/*
 * Binding for the fragment_floor_plan_renlevex layout that exposes no child views, only the root
 * held by the base class. The inflate methods create the view tree and the binding together, and
 * bind attaches a binding to an already inflated view. All of these go through the library's
 * default binding component.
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

public abstract class FragmentFloorPlanRenlevexBinding extends ViewDataBinding {
  /**
   * Only forwards to the base, since there are no view fields to set.
   */
  protected FragmentFloorPlanRenlevexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFloorPlanRenlevexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFloorPlanRenlevexBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_renlevex, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloorPlanRenlevexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentFloorPlanRenlevexBinding bind(@NonNull View view) {
    return (FragmentFloorPlanRenlevexBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_floor_plan_renlevex);
  }
}
