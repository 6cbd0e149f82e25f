/*
 * Holds typed, non-null references to the eleven views of the meeting request time card layout, so
 * callers reach them as fields rather than by id lookup. Every static inflate and bind method ends
 * in ViewDataBinding with R.layout.meeting_request_time_card_item. A concrete subclass finds the
 * views in the inflated tree and passes them to the protected constructor, which stores each one
 * once in its final field.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class MeetingRequestTimeCardItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView busyTitle;

  @NonNull
  public final DefiniteTextView dateLocal;

  @NonNull
  public final FrameLayout meetingTimeContainer;

  @NonNull
  public final MaterialCardView timeCardWrap;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final DefiniteTextView timeEvent;

  @NonNull
  public final FrameLayout timeEventContainer;

  @NonNull
  public final DefiniteTextView timeEventLabel;

  @NonNull
  public final DefiniteTextView timeLocal;

  @NonNull
  public final FrameLayout timeLocalContainer;

  @NonNull
  public final DefiniteTextView timeLocalLabel;

  /**
   * The superclass first records the binding component, the root view and the count of observed
   * local fields. Each view argument is then assigned to its same-named final field. Subclasses
   * must pass views already cast to the declared types.
   */
  protected MeetingRequestTimeCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefiniteTextView busyTitle, DefiniteTextView dateLocal,
      FrameLayout meetingTimeContainer, MaterialCardView timeCardWrap, LinearLayout timeContainer,
      DefiniteTextView timeEvent, FrameLayout timeEventContainer, DefiniteTextView timeEventLabel,
      DefiniteTextView timeLocal, FrameLayout timeLocalContainer, DefiniteTextView timeLocalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyTitle = busyTitle;
    this.dateLocal = dateLocal;
    this.meetingTimeContainer = meetingTimeContainer;
    this.timeCardWrap = timeCardWrap;
    this.timeContainer = timeContainer;
    this.timeEvent = timeEvent;
    this.timeEventContainer = timeEventContainer;
    this.timeEventLabel = timeEventLabel;
    this.timeLocal = timeLocal;
    this.timeLocalContainer = timeLocalContainer;
    this.timeLocalLabel = timeLocalLabel;
  }

  /**
   * Uses the default binding component and, through the two-argument overload, inflates with no
   * parent and without attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static MeetingRequestTimeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged. With a non-null root and attachToRoot false,
   * the root still supplies layout parameters but the view is not added to it.
   */
  @NonNull
  public static MeetingRequestTimeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next differ only in whether a parent is passed. inflateInternal
    // inflates the card layout and returns the binding typed as this class.
    return ViewDataBinding.<MeetingRequestTimeCardItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingRequestTimeCardItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_card_item, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from the card layout instead of inflating a new
   * one, using the default binding component.
   */
  public static MeetingRequestTimeCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRequestTimeCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so the result is cast to this type for the
    // caller.
    return (MeetingRequestTimeCardItemBinding)bind(component, view, R.layout.meeting_request_time_card_item);
  }
}
