/*
 * Declares the schedule_hour_row binding, with the LinearLayout hourRowWrapView and the TextView
 * hourTime as fields. The static inflate and bind methods reach the binding through
 * ViewDataBinding, using that layout id and the default binding component.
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

public abstract class ScheduleHourRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout hourRowWrapView;

  @NonNull
  public final android.widget.TextView hourTime;

  /**
   * Views arrive positionally, in field order. The LinearLayout comes before the TextView,
   * matching the concrete constructor's casts.
   */
  protected ScheduleHourRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout hourRowWrapView,
      android.widget.TextView hourTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourRowWrapView = hourRowWrapView;
    this.hourTime = hourTime;
  }

  @NonNull
  public static ScheduleHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScheduleHourRowBinding>inflateInternal(inflater, R.layout.schedule_hour_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleHourRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScheduleHourRowBinding bind(@NonNull View view) {
    // view must be the root of a schedule_hour_row hierarchy, because the lookup is keyed by that
    // layout id.
    return (ScheduleHourRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_hour_row);
  }
}
