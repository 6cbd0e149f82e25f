/*
 * Declares the views of session_rate_dialog_layout and a bindable SessionRatingViewModel variable,
 * along with static ways to inflate the layout or bind to it. The view fields are set once in the
 * constructor. The view model is stored only through the abstract setViewModel, which a subclass
 * implements, and getViewModel returns what that setter last stored. Because the five rating
 * options are separate fields, code that handles all of them has to name each one.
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

public abstract class SessionRateDialogLayoutBinding extends ViewDataBinding {
  /**
   * A MaterialIconTextView, the same type as the basket dialog's closeButtonView and a different
   * type from the session dialog's closeButtonView.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView closeButtonView;

  @NonNull
  public final android.widget.RelativeLayout content;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dialogTitle;

  /**
   * Five MaterialCardView fields numbered 1 to 5. Each rateNWrap has a matching starRateN below
   * with the same number, and both have to be changed together to keep a rating option consistent.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView rate1Wrap;

  @NonNull
  public final com.google.android.material.card.MaterialCardView rate2Wrap;

  @NonNull
  public final com.google.android.material.card.MaterialCardView rate3Wrap;

  @NonNull
  public final com.google.android.material.card.MaterialCardView rate4Wrap;

  @NonNull
  public final com.google.android.material.card.MaterialCardView rate5Wrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView rateBtnTitle;

  /**
   * The confirm control is a card (rateBtnWrap) holding a separate title view (rateBtnTitle), so
   * its label and its container are reached through two fields.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView rateBtnWrap;

  /**
   * The note field is typed as CustomTextInputEditText, so whatever the user types is read from
   * this view.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText rateNote;

  /**
   * The star icons are MaterialIconTextView fields numbered like the cards above, for example
   * starRate3 goes with rate3Wrap.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView starRate1;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView starRate2;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView starRate3;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView starRate4;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView starRate5;

  @NonNull
  public final android.widget.LinearLayout trackTitleWrap;

  /**
   * Bindable, so layout expressions can refer to it as viewModel; it is null until setViewModel is
   * called.
   */
  @Bindable
  protected com.teldelor.demo.session.dialogs.SessionRatingViewModel mViewModel;

  protected SessionRateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.MaterialIconTextView closeButtonView,
      android.widget.RelativeLayout content,
      com.teldelor.demo.ui.views.DefiniteTextView dialogTitle,
      com.google.android.material.card.MaterialCardView rate1Wrap,
      com.google.android.material.card.MaterialCardView rate2Wrap,
      com.google.android.material.card.MaterialCardView rate3Wrap,
      com.google.android.material.card.MaterialCardView rate4Wrap,
      com.google.android.material.card.MaterialCardView rate5Wrap,
      com.teldelor.demo.ui.views.DefiniteTextView rateBtnTitle,
      com.google.android.material.card.MaterialCardView rateBtnWrap,
      com.teldelor.demo.ui.views.CustomTextInputEditText rateNote,
      com.teldelor.demo.ui.views.MaterialIconTextView starRate1,
      com.teldelor.demo.ui.views.MaterialIconTextView starRate2,
      com.teldelor.demo.ui.views.MaterialIconTextView starRate3,
      com.teldelor.demo.ui.views.MaterialIconTextView starRate4,
      com.teldelor.demo.ui.views.MaterialIconTextView starRate5,
      android.widget.LinearLayout trackTitleWrap) {
    // The fields are stored in parameter order. A subclass has to pass rate1Wrap to rate5Wrap and
    // starRate1 to starRate5 in ascending order, or the numbers would no longer match.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonView = closeButtonView;
    this.content = content;
    this.dialogTitle = dialogTitle;
    this.rate1Wrap = rate1Wrap;
    this.rate2Wrap = rate2Wrap;
    this.rate3Wrap = rate3Wrap;
    this.rate4Wrap = rate4Wrap;
    this.rate5Wrap = rate5Wrap;
    this.rateBtnTitle = rateBtnTitle;
    this.rateBtnWrap = rateBtnWrap;
    this.rateNote = rateNote;
    this.starRate1 = starRate1;
    this.starRate2 = starRate2;
    this.starRate3 = starRate3;
    this.starRate4 = starRate4;
    this.starRate5 = starRate5;
    this.trackTitleWrap = trackTitleWrap;
  }

  /**
   * Abstract; the concrete binding defines how the view model is stored in mViewModel and which
   * bindings are marked dirty.
   */
  public abstract void setViewModel(@Nullable com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel);

  @Nullable
  public com.teldelor.demo.session.dialogs.SessionRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SessionRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates session_rate_dialog_layout with the default component; root gives the layout
    // parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<SessionRateDialogLayoutBinding>inflateInternal(inflater, R.layout.session_rate_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SessionRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog content is returned unattached and its root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static SessionRateDialogLayoutBinding bind(@NonNull View view) {
    // Casts the binding created for a view already inflated from session_rate_dialog_layout.
    return (SessionRateDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.session_rate_dialog_layout);
  }
}
