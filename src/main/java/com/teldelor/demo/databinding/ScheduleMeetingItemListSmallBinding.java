/*
 * Declares the fifteen typed view references for the small meeting list item layout, plus the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.schedule_meeting_item_list_small, and both bind overloads go
 * through ViewDataBinding.bind with that same layout, so the library builds the concrete binding
 * that fills these fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ScheduleMeetingItemListSmallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dayAlertContainer;

  @NonNull
  public final DefiniteTextView dayAlertText;

  @NonNull
  public final DefiniteTextView eventTime;

  @NonNull
  public final LinearLayout eventTimeContainer;

  @NonNull
  public final AppCompatTextView eventTimeIcon;

  @NonNull
  public final DefiniteTextView localTime;

  @NonNull
  public final LinearLayout localTimeContainer;

  @NonNull
  public final AppCompatTextView localTimeIcon;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final MaterialCardView meetingCardWrap;

  @NonNull
  public final DefiniteTextView meetingLocation;

  @NonNull
  public final DefiniteTextView meetingTitle;

  @NonNull
  public final View meetingTypeView;

  @NonNull
  public final LinearLayout titleWrapView;

  @NonNull
  public final ConstraintLayout topHeaderContainer;

  /**
   * Each view lands in the final field of the same name, so callers must pass them in this
   * parameter order; _localFieldCount goes to the superclass as the number of observable fields it
   * tracks.
   */
  protected ScheduleMeetingItemListSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dayAlertContainer, DefiniteTextView dayAlertText,
      DefiniteTextView eventTime, LinearLayout eventTimeContainer, AppCompatTextView eventTimeIcon,
      DefiniteTextView localTime, LinearLayout localTimeContainer, AppCompatTextView localTimeIcon,
      CacheableExternalImage logoImage, MaterialCardView meetingCardWrap,
      DefiniteTextView meetingLocation, DefiniteTextView meetingTitle, View meetingTypeView,
      LinearLayout titleWrapView, ConstraintLayout topHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.eventTime = eventTime;
    this.eventTimeContainer = eventTimeContainer;
    this.eventTimeIcon = eventTimeIcon;
    this.localTime = localTime;
    this.localTimeContainer = localTimeContainer;
    this.localTimeIcon = localTimeIcon;
    this.logoImage = logoImage;
    this.meetingCardWrap = meetingCardWrap;
    this.meetingLocation = meetingLocation;
    this.meetingTitle = meetingTitle;
    this.meetingTypeView = meetingTypeView;
    this.titleWrapView = titleWrapView;
    this.topHeaderContainer = topHeaderContainer;
  }

  @NonNull
  public static ScheduleMeetingItemListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMeetingItemListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root is inflated detached and gets no
    // layout params from any parent.
    return ViewDataBinding.<ScheduleMeetingItemListSmallBinding>inflateInternal(inflater, R.layout.schedule_meeting_item_list_small, null, false, component);
  }

  @NonNull
  public static ScheduleMeetingItemListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMeetingItemListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent and the binding is still returned; with
    // false, parent only supplies layout params.
    return ViewDataBinding.<ScheduleMeetingItemListSmallBinding>inflateInternal(inflater, R.layout.schedule_meeting_item_list_small, parent, attachToParent, component);
  }

  @NonNull
  public static ScheduleMeetingItemListSmallBinding bind(@NonNull View view) {
    // Delegates with the default component, so a component set through DataBindingUtil still
    // applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMeetingItemListSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast narrows
    // the result to this type.
    return (ScheduleMeetingItemListSmallBinding)ViewDataBinding.bind(component, view, R.layout.schedule_meeting_item_list_small);
  }
}
