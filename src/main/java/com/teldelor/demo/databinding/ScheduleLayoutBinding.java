/*
 * Declares the schedule_layout binding, which exposes no view fields. Its static inflate and bind
 * methods return the binding through ViewDataBinding, using that layout id and the default binding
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

public abstract class ScheduleLayoutBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the count of observable fields, because the layout maps
   * no views to fields.
   */
  protected ScheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScheduleLayoutBinding>inflateInternal(inflater, R.layout.schedule_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScheduleLayoutBinding bind(@NonNull View view) {
    return (ScheduleLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_layout);
  }
}
