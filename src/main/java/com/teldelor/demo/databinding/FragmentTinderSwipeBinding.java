/*
 * Declares typed references to the swipe screen's views: a card stack, four card buttons each with
 * a text view, empty and error texts, a progress bar and a matches row. It also declares two
 * @Bindable properties, a handler and a view model. Their setters are abstract, so a subclass
 * stores each value in the protected field and decides what to rebind. The getters here just
 * return that field, which is null until a setter has stored something. Static factories inflate
 * R.layout.fragment_tinder_swipe or bind an existing view of it with the default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class FragmentTinderSwipeBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView emptyText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView errorText;

  @NonNull
  public final android.widget.ProgressBar matchingProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView showMyMatchesArrow;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView showMyMatchesText;

  @NonNull
  public final android.widget.RelativeLayout showMyMatchesWrap;

  @NonNull
  public final android.widget.LinearLayout tinderButtonsWrap;

  @NonNull
  public final com.google.android.material.card.MaterialCardView tinderConfirmButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tinderConfirmButtonText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView tinderMeetingButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tinderMeetingButtonText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView tinderMessageButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tinderMessageButtonText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView tinderRejectButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tinderRejectButtonText;

  @NonNull
  public final com.yuyakaido.android.cardstackview.CardStackView tinderSwipeView;

  @Bindable
  protected com.teldelor.demo.matching.TinderSwipeHandler mHandler;

  /**
   * Backing field for getViewModel; like mHandler, it is null until the subclass's setter stores a
   * value.
   */
  @Bindable
  protected com.teldelor.demo.matching.TinderSwipeViewModel mViewModel;

  protected FragmentTinderSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView emptyText,
      com.teldelor.demo.ui.views.DefiniteTextView errorText,
      android.widget.ProgressBar matchingProgressBar,
      com.teldelor.demo.ui.views.MaterialIconTextView showMyMatchesArrow,
      com.teldelor.demo.ui.views.DefiniteTextView showMyMatchesText,
      android.widget.RelativeLayout showMyMatchesWrap,
      android.widget.LinearLayout tinderButtonsWrap,
      com.google.android.material.card.MaterialCardView tinderConfirmButton,
      androidx.appcompat.widget.AppCompatTextView tinderConfirmButtonText,
      com.google.android.material.card.MaterialCardView tinderMeetingButton,
      androidx.appcompat.widget.AppCompatTextView tinderMeetingButtonText,
      com.google.android.material.card.MaterialCardView tinderMessageButton,
      androidx.appcompat.widget.AppCompatTextView tinderMessageButtonText,
      com.google.android.material.card.MaterialCardView tinderRejectButton,
      androidx.appcompat.widget.AppCompatTextView tinderRejectButtonText,
      com.yuyakaido.android.cardstackview.CardStackView tinderSwipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.matchingProgressBar = matchingProgressBar;
    this.showMyMatchesArrow = showMyMatchesArrow;
    this.showMyMatchesText = showMyMatchesText;
    this.showMyMatchesWrap = showMyMatchesWrap;
    this.tinderButtonsWrap = tinderButtonsWrap;
    this.tinderConfirmButton = tinderConfirmButton;
    this.tinderConfirmButtonText = tinderConfirmButtonText;
    this.tinderMeetingButton = tinderMeetingButton;
    this.tinderMeetingButtonText = tinderMeetingButtonText;
    this.tinderMessageButton = tinderMessageButton;
    this.tinderMessageButtonText = tinderMessageButtonText;
    this.tinderRejectButton = tinderRejectButton;
    this.tinderRejectButtonText = tinderRejectButtonText;
    this.tinderSwipeView = tinderSwipeView;
  }

  /**
   * getHandler returns mHandler, so an implementation must store the value there for the getter to
   * see it. A null argument is allowed.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.matching.TinderSwipeHandler handler);

  @Nullable
  public com.teldelor.demo.matching.TinderSwipeHandler getHandler() {
    // Returns the value last stored, or null if no setter has run yet.
    return mHandler;
  }

  /**
   * As with setHandler, the implementation must store the value in mViewModel for getViewModel to
   * return it.
   */
  public abstract void setViewModel(@Nullable com.teldelor.demo.matching.TinderSwipeViewModel viewModel);

  @Nullable
  public com.teldelor.demo.matching.TinderSwipeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTinderSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the binding for fragment_tinder_swipe typed as this class; root only
    // lends layout parameters when attachToRoot is false.
    return ViewDataBinding.<FragmentTinderSwipeBinding>inflateInternal(inflater, R.layout.fragment_tinder_swipe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTinderSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentTinderSwipeBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_tinder_swipe inflation; handler and view model stay
    // null until set on the returned binding.
    return (FragmentTinderSwipeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tinder_swipe);
  }
}
