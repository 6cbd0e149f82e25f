/*
 * Exposes seven views of the schedule_view layout as typed fields: a top panel, a left panel and a
 * content panel as LinearLayouts, with scroll containers alongside them. The scroll containers are
 * a NestedScrollView for the left panel, the app's ObservableHorizontalScrollView for the top
 * panel, and one of each kind for the content panel. The static methods inflate the layout or wrap
 * an existing view through the data binding library with its default component.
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

public abstract class ScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentPanel;

  @NonNull
  public final androidx.core.widget.NestedScrollView contentPanelScrollExternal;

  /**
   * Typed as the app's own scroll view class, so callers reach its members without casting.
   */
  @NonNull
  public final com.teldelor.demo.ui.ObservableHorizontalScrollView contentPanelScrollInternal;

  @NonNull
  public final android.widget.LinearLayout leftPanel;

  @NonNull
  public final androidx.core.widget.NestedScrollView leftPanelScroll;

  @NonNull
  public final android.widget.LinearLayout topPanel;

  @NonNull
  public final com.teldelor.demo.ui.ObservableHorizontalScrollView topPanelScroll;

  /**
   * Views arrive in alphabetical parameter order. The subclass fills them from slots 7, 5, 6, 4,
   * 3, 2, 1 in that sequence.
   */
  protected ScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentPanel,
      androidx.core.widget.NestedScrollView contentPanelScrollExternal,
      com.teldelor.demo.ui.ObservableHorizontalScrollView contentPanelScrollInternal,
      android.widget.LinearLayout leftPanel,
      androidx.core.widget.NestedScrollView leftPanelScroll,
      android.widget.LinearLayout topPanel,
      com.teldelor.demo.ui.ObservableHorizontalScrollView topPanelScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.contentPanelScrollExternal = contentPanelScrollExternal;
    this.contentPanelScrollInternal = contentPanelScrollInternal;
    this.leftPanel = leftPanel;
    this.leftPanelScroll = leftPanelScroll;
    this.topPanel = topPanel;
    this.topPanelScroll = topPanelScroll;
  }

  @NonNull
  public static ScheduleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScheduleViewBinding>inflateInternal(inflater, R.layout.schedule_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScheduleViewBinding bind(@NonNull View view) {
    // The cast assumes the library maps schedule_view to a subclass of this type.
    return (ScheduleViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_view);
  }
}
