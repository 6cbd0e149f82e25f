/*
 * Holds typed references to twelve views of the schedule_session_item_list_small layout. It has
 * the same shape as the full session item: a card wrapper, a type view, a title, two time rows and
 * a day-alert pair. Here the paid icon wrapper is named paidSessionIconWrap. The constructor only
 * stores the views, and the static methods inflate the layout or wrap an existing one through the
 * data binding library with its default component.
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

public abstract class ScheduleSessionItemListSmallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout dayAlertContainer;

  @NonNull
  public final android.widget.TextView dayAlertText;

  @NonNull
  public final android.widget.TextView eventTime;

  @NonNull
  public final android.widget.LinearLayout eventTimeContainer;

  @NonNull
  public final android.widget.TextView eventTimeIcon;

  @NonNull
  public final android.widget.TextView localTime;

  @NonNull
  public final android.widget.LinearLayout localTimeContainer;

  @NonNull
  public final android.widget.TextView localTimeIcon;

  /**
   * Named differently from the full item's paidIconWrap, so code that handles both layouts cannot
   * share a field reference.
   */
  @NonNull
  public final android.widget.FrameLayout paidSessionIconWrap;

  @NonNull
  public final com.google.android.material.card.MaterialCardView sessionCardWrap;

  @NonNull
  public final android.widget.TextView sessionTitle;

  @NonNull
  public final android.view.View sessionTypeView;

  /**
   * Arguments follow alphabetical field order. A subclass passing the wrong slot to one of the
   * seven TextView-typed parameters would still compile and would bind the wrong view.
   */
  protected ScheduleSessionItemListSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout dayAlertContainer,
      android.widget.TextView dayAlertText,
      android.widget.TextView eventTime,
      android.widget.LinearLayout eventTimeContainer,
      android.widget.TextView eventTimeIcon,
      android.widget.TextView localTime,
      android.widget.LinearLayout localTimeContainer,
      android.widget.TextView localTimeIcon,
      android.widget.FrameLayout paidSessionIconWrap,
      com.google.android.material.card.MaterialCardView sessionCardWrap,
      android.widget.TextView sessionTitle,
      android.view.View sessionTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.eventTime = eventTime;
    this.eventTimeContainer = eventTimeContainer;
    this.eventTimeIcon = eventTimeIcon;
    this.localTime = localTime;
    this.localTimeContainer = localTimeContainer;
    this.localTimeIcon = localTimeIcon;
    this.paidSessionIconWrap = paidSessionIconWrap;
    this.sessionCardWrap = sessionCardWrap;
    this.sessionTitle = sessionTitle;
    this.sessionTypeView = sessionTypeView;
  }

  @NonNull
  public static ScheduleSessionItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id fixes which XML is inflated. attachToRoot decides whether the result is added
    // to root or root only lends layout params.
    return ViewDataBinding.<ScheduleSessionItemListSmallBinding>inflateInternal(inflater, R.layout.schedule_session_item_list_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleSessionItemListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScheduleSessionItemListSmallBinding bind(@NonNull View view) {
    // The cast assumes the library resolves this layout id to a subclass of this type.
    return (ScheduleSessionItemListSmallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_session_item_list_small);
  }
}
