/*
 * Provides typed access to the meeting_request_day_card_item views: a card holding a date label
 * and a month label. inflate builds that layout with the default binding component, and bind wraps
 * an already inflated view. ViewDataBinding supplies the concrete subclass, which fills the three
 * fields through the protected constructor.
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

public abstract class MeetingRequestDayCardItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateLabel;

  @NonNull
  public final com.google.android.material.card.MaterialCardView dayWrapCard;

  @NonNull
  public final android.widget.TextView monthLabel;

  /**
   * dateLabel and monthLabel are both TextViews, so swapping the arguments compiles but exchanges
   * the fields.
   */
  protected MeetingRequestDayCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateLabel,
      com.google.android.material.card.MaterialCardView dayWrapCard,
      android.widget.TextView monthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.dayWrapCard = dayWrapCard;
    this.monthLabel = monthLabel;
  }

  @NonNull
  public static MeetingRequestDayCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When given, root provides layout parameters, and attachToRoot decides whether the day card
    // is added to it.
    return ViewDataBinding.<MeetingRequestDayCardItemBinding>inflateInternal(inflater, R.layout.meeting_request_day_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingRequestDayCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the card comes back detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static MeetingRequestDayCardItemBinding bind(@NonNull View view) {
    // Casts the binding of a view inflated from this layout. The result carries no @NonNull
    // annotation.
    return (MeetingRequestDayCardItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meeting_request_day_card_item);
  }
}
