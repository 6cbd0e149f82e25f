/*
 * Exposes the meeting_ratings_item_list views as typed fields: a card wrapping three TextViews for
 * title, contacts and time, plus an icon TextView inside its own card. inflate creates the layout
 * with the default binding component, and bind attaches to one already inflated. Both hand back
 * the concrete subclass from ViewDataBinding, and that subclass sets these fields through the
 * protected constructor.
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

public abstract class MeetingRatingsItemListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView iconView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView iconsWrap;

  @NonNull
  public final com.google.android.material.card.MaterialCardView meetingCardWrap;

  @NonNull
  public final android.widget.TextView meetingContacts;

  @NonNull
  public final android.widget.TextView meetingTime;

  @NonNull
  public final android.widget.TextView meetingTitle;

  /**
   * The four TextView arguments share a type, as do the two card arguments, so any reordering
   * compiles yet mislabels the fields.
   */
  protected MeetingRatingsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView iconView,
      com.google.android.material.card.MaterialCardView iconsWrap,
      com.google.android.material.card.MaterialCardView meetingCardWrap,
      android.widget.TextView meetingContacts,
      android.widget.TextView meetingTime,
      android.widget.TextView meetingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.iconsWrap = iconsWrap;
    this.meetingCardWrap = meetingCardWrap;
    this.meetingContacts = meetingContacts;
    this.meetingTime = meetingTime;
    this.meetingTitle = meetingTitle;
  }

  @NonNull
  public static MeetingRatingsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is the parent for layout parameters, and attachToRoot says whether to add the inflated
    // view to it.
    return ViewDataBinding.<MeetingRatingsItemListBinding>inflateInternal(inflater, R.layout.meeting_ratings_item_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingRatingsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the row view is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static MeetingRatingsItemListBinding bind(@NonNull View view) {
    // Casts the binding for a view inflated from this layout. Unlike inflate, it is not marked
    // @NonNull.
    return (MeetingRatingsItemListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meeting_ratings_item_list);
  }
}
