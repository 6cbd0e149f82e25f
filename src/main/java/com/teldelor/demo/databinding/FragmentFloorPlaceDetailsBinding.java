/*
 * Abstract binding for the fragment_floor_place_details layout. It has no public view fields or
 * variables, so it only wraps the root. The inflate overloads create it, and bind attaches it to
 * an existing view, both through ViewDataBinding with the default binding component.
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

public abstract class FragmentFloorPlaceDetailsBinding extends ViewDataBinding {
  protected FragmentFloorPlaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFloorPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, and the binding is returned in both
    // cases.
    return ViewDataBinding.<FragmentFloorPlaceDetailsBinding>inflateInternal(inflater, R.layout.fragment_floor_place_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloorPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFloorPlaceDetailsBinding bind(@NonNull View view) {
    return (FragmentFloorPlaceDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_floor_place_details);
  }
}
