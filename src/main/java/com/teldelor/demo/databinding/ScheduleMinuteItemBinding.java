/*
 * Exposes the single TextView of the schedule_minute_item layout as a typed field, and offers two
 * static entry points that inflate the layout and one that wraps a view that already exists, each
 * handing off to the data binding library with its default binding component.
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

public abstract class ScheduleMinuteItemBinding extends ViewDataBinding {
  /**
   * Assigned once, by the constructor, from the view that the subclass matched to this id.
   */
  @NonNull
  public final android.widget.TextView timeText;

  protected ScheduleMinuteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  @NonNull
  public static ScheduleMinuteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScheduleMinuteItemBinding>inflateInternal(inflater, R.layout.schedule_minute_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleMinuteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is detached and does not pick up a parent's layout params.
    return inflate(inflater, null, false);
  }

  public static ScheduleMinuteItemBinding bind(@NonNull View view) {
    return (ScheduleMinuteItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_minute_item);
  }
}
