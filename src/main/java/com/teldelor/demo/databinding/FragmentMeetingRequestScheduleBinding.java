/*
 * Declares the view fields and the view model variable for the meeting-request schedule layout,
 * with static factories that inflate or bind that layout and return an instance whose concrete
 * subclass fills the fields. Each view field is assigned once in the constructor. mViewModel is
 * written only through the abstract setViewModel and read through getViewModel.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class FragmentMeetingRequestScheduleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView daysGridView;
  @NonNull
  public final com.google.android.material.card.MaterialCardView doneButton;
  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView doneButtonText;
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView requestInfo;
  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage requestLogo;
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView selectDayTitle;
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView selectTimeTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timesGridView;
  @NonNull
  public final android.widget.LinearLayout wrapTopRequest;
  // variables
  @Bindable
  protected com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for this binding;
   * the views arrive already located in the inflated layout.
   */
  protected FragmentMeetingRequestScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView daysGridView,
      com.google.android.material.card.MaterialCardView doneButton,
      com.teldelor.demo.ui.views.MaterialIconTextView doneButtonText,
      com.teldelor.demo.ui.views.DefiniteTextView requestInfo,
      com.teldelor.demo.ui.views.CacheableExternalImage requestLogo,
      com.teldelor.demo.ui.views.DefiniteTextView selectDayTitle,
      com.teldelor.demo.ui.views.DefiniteTextView selectTimeTitle,
      androidx.recyclerview.widget.RecyclerView timesGridView,
      android.widget.LinearLayout wrapTopRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysGridView = daysGridView;
    this.doneButton = doneButton;
    this.doneButtonText = doneButtonText;
    this.requestInfo = requestInfo;
    this.requestLogo = requestLogo;
    this.selectDayTitle = selectDayTitle;
    this.selectTimeTitle = selectTimeTitle;
    this.timesGridView = timesGridView;
    this.wrapTopRequest = wrapTopRequest;
  }

  /**
   * Implemented by the concrete binding, which also registers the view model for change callbacks
   * and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel ViewModel);

  @Nullable
  public com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMeetingRequestScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; attachToRoot adds the inflated view
    // to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeetingRequestScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view is returned on its own.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeetingRequestScheduleBinding bind(@NonNull View view) {
    // Binds a view already inflated from the schedule layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingRequestScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is typed Object here and handed to inflateInternal together with the schedule
    // layout id.
    return ViewDataBinding.<FragmentMeetingRequestScheduleBinding>inflateInternal(inflater, R.layout.fragment_meeting_request_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingRequestScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentMeetingRequestScheduleBinding>inflateInternal(inflater, R.layout.fragment_meeting_request_schedule, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingRequestScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, which holds for the schedule layout id passed here.
    return (FragmentMeetingRequestScheduleBinding)bind(component, view, R.layout.fragment_meeting_request_schedule);
  }
}
