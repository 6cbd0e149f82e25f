/*
 * Holds typed references to the views of the meeting_request_time_row_item layout and creates them
 * in one of two ways: by inflating that layout, or by wrapping a root view already inflated from
 * it. The three fields are final and set once in the protected constructor, so callers can read
 * them as soon as inflate or bind returns. A concrete subclass supplies the binding work itself.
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

public abstract class MeetingRequestTimeRowItemBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView columnTimeLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Unlike the other two fields, this is a nested binding for an included block rather than a
   * plain view, so the views inside that block are reached through its own fields.
   */
  @NonNull
  public final com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding timeBlock;

  protected MeetingRequestTimeRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView columnTimeLabel,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding timeBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnTimeLabel = columnTimeLabel;
    this.container = container;
    this.timeBlock = timeBlock;
  }

  @NonNull
  public static MeetingRequestTimeRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is false, a non-null root
    // only lends layout parameters, as with LayoutInflater.
    return ViewDataBinding.<MeetingRequestTimeRowItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_row_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingRequestTimeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeetingRequestTimeRowItemBinding bind(@NonNull View view) {
    return (MeetingRequestTimeRowItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meeting_request_time_row_item);
  }
}
