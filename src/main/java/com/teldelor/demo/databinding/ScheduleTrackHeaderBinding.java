/*
 * Gives typed access to the title TextView and the MaterialCardView of the schedule_track_header
 * layout. The static methods inflate that layout or wrap an existing view, using the data binding
 * library's default component.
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

public abstract class ScheduleTrackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView trackTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView trackTitleWrapCard;

  /**
   * Title comes before the card here, while the subclass maps the card to slot 1 and the title to
   * slot 2, so argument order and slot order differ.
   */
  protected ScheduleTrackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView trackTitle,
      com.google.android.material.card.MaterialCardView trackTitleWrapCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackTitle = trackTitle;
    this.trackTitleWrapCard = trackTitleWrapCard;
  }

  @NonNull
  public static ScheduleTrackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScheduleTrackHeaderBinding>inflateInternal(inflater, R.layout.schedule_track_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleTrackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ScheduleTrackHeaderBinding bind(@NonNull View view) {
    return (ScheduleTrackHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_track_header);
  }
}
