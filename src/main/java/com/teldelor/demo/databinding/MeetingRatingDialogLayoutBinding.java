/*
 * Declares typed handles to the views of the meeting rating dialog layout, plus the
 * MeetingRatingDialogViewModel slot that drives them, and offers the inflate and bind entry points
 * for that layout. The constructor only stores views its subclass has already located. Setting the
 * view model is left abstract so the subclass can register observers and schedule a rebind, while
 * getViewModel returns whatever was last stored in mViewModel. Overloads without a component
 * argument fill in DataBindingUtil's default component and lead into inflateInternal or the base
 * bind with the meeting_rating_dialog_layout id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class MeetingRatingDialogLayoutBinding extends ViewDataBinding {
  public final FrameLayout basketTitleWrap;

  public final MaterialIconTextView closeButtonView;

  public final MaterialCardView container;

  public final LinearLayout contentWrap;

  public final CustomTextInputEditText feedbackRatingEdit;

  public final LinearLayout feedbackWrap;

  public final AppCompatSpinner likeSpinner;

  public final LinearLayout likeWrap;

  public final DefiniteTextView meetingRatingSaveBtnTitle;

  public final MaterialCardView meetingRatingSaveBtnWrap;

  public final LinearLayout meetingRatingWrap;

  public final MaterialIconTextView notConfirmedIcon;

  public final LinearLayout notConfirmedWrap;

  public final ProgressBar progressBar;

  /**
   * The five star views, in order from one to five. The subclass tags each one with its digit and
   * wires each to its own click callback.
   */
  public final MaterialIconTextView star1MeetingRating;

  public final MaterialIconTextView star2MeetingRating;

  public final MaterialIconTextView star3MeetingRating;

  public final MaterialIconTextView star4MeetingRating;

  public final MaterialIconTextView star5MeetingRating;

  public final ConstraintLayout subjectContainer;

  public final DefiniteTextView subjectText;

  public final DefiniteTextView subjectTitle;

  public final LinearLayout teamMembersSelectWrap;

  public final AppCompatSpinner teamMembersSpinner;

  /**
   * Set only through setViewModel in the subclass and null until then. The subclass reads it again
   * on every click and on every rebind instead of caching it.
   */
  protected MeetingRatingDialogViewModel mViewModel;

  /**
   * The parameter order must match the argument order in the subclass constructor, which takes
   * each view from a fixed slot of the mapped bindings array. Swapping two parameters of the same
   * type, such as two stars or two LinearLayouts, would still compile but would bind the wrong
   * view.
   */
  protected MeetingRatingDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout basketTitleWrap, MaterialIconTextView closeButtonView,
      MaterialCardView container, LinearLayout contentWrap, CustomTextInputEditText feedbackRatingEdit,
      LinearLayout feedbackWrap, AppCompatSpinner likeSpinner, LinearLayout likeWrap,
      DefiniteTextView meetingRatingSaveBtnTitle, MaterialCardView meetingRatingSaveBtnWrap,
      LinearLayout meetingRatingWrap, MaterialIconTextView notConfirmedIcon,
      LinearLayout notConfirmedWrap, ProgressBar progressBar, MaterialIconTextView star1MeetingRating,
      MaterialIconTextView star2MeetingRating, MaterialIconTextView star3MeetingRating,
      MaterialIconTextView star4MeetingRating, MaterialIconTextView star5MeetingRating,
      ConstraintLayout subjectContainer, DefiniteTextView subjectText, DefiniteTextView subjectTitle,
      LinearLayout teamMembersSelectWrap, AppCompatSpinner teamMembersSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketTitleWrap = basketTitleWrap;
    this.closeButtonView = closeButtonView;
    this.container = container;
    this.contentWrap = contentWrap;
    this.feedbackRatingEdit = feedbackRatingEdit;
    this.feedbackWrap = feedbackWrap;
    this.likeSpinner = likeSpinner;
    this.likeWrap = likeWrap;
    this.meetingRatingSaveBtnTitle = meetingRatingSaveBtnTitle;
    this.meetingRatingSaveBtnWrap = meetingRatingSaveBtnWrap;
    this.meetingRatingWrap = meetingRatingWrap;
    this.notConfirmedIcon = notConfirmedIcon;
    this.notConfirmedWrap = notConfirmedWrap;
    this.progressBar = progressBar;
    this.star1MeetingRating = star1MeetingRating;
    this.star2MeetingRating = star2MeetingRating;
    this.star3MeetingRating = star3MeetingRating;
    this.star4MeetingRating = star4MeetingRating;
    this.star5MeetingRating = star5MeetingRating;
    this.subjectContainer = subjectContainer;
    this.subjectText = subjectText;
    this.subjectTitle = subjectTitle;
    this.teamMembersSelectWrap = teamMembersSelectWrap;
    this.teamMembersSpinner = teamMembersSpinner;
  }

  /**
   * The implementation registers the model in observed slot 0, stores it and requests a rebind.
   * Passing null drops the observation, and the views are then bound from null values.
   */
  public abstract void setViewModel(MeetingRatingDialogViewModel viewModel);

  /**
   * Returns null before setViewModel has been called.
   */
  public MeetingRatingDialogViewModel getViewModel() {
    return mViewModel;
  }

  public static MeetingRatingDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns an unattached root with no parent layout params, ready for the caller to place.
   */
  public static MeetingRatingDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingRatingDialogLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MeetingRatingDialogLayoutBinding>inflateInternal(inflater, R.layout.meeting_rating_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static MeetingRatingDialogLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MeetingRatingDialogLayoutBinding>inflateInternal(inflater, R.layout.meeting_rating_dialog_layout, null, false, component);
  }

  @Deprecated
  public static MeetingRatingDialogLayoutBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from meeting_rating_dialog_layout.
    return (MeetingRatingDialogLayoutBinding)bind(component, view, R.layout.meeting_rating_dialog_layout);
  }
}
