/*
 * Exposes the two views of the meeting request time column layout, a label and its enclosing
 * FrameLayout, as final fields. It also offers static factories that inflate or wrap that layout
 * through ViewDataBinding with R.layout.meeting_request_time_column_item.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRequestTimeColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView columnTimeLabel;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the label and container handed over by a subclass after the superclass records the
   * component, root and observed-field count.
   */
  protected MeetingRequestTimeColumnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefiniteTextView columnTimeLabel, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnTimeLabel = columnTimeLabel;
    this.container = container;
  }

  /**
   * Default-component shortcut that inflates with no parent and does not attach the result.
   */
  @NonNull
  public static MeetingRequestTimeColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload but with the default binding component.
   */
  @NonNull
  public static MeetingRequestTimeColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parented inflation ends here, where inflateInternal inflates the column layout and types
    // the binding.
    return ViewDataBinding.<MeetingRequestTimeColumnItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_column_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<MeetingRequestTimeColumnItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_column_item, null, false, component);
  }

  /**
   * Binds an existing column-layout view instead of inflating one.
   */
  public static MeetingRequestTimeColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRequestTimeColumnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding to this type.
    return (MeetingRequestTimeColumnItemBinding)bind(component, view, R.layout.meeting_request_time_column_item);
  }
}
