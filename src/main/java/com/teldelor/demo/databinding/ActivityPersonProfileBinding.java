/*
 * Holds typed references to the views of the activity_person_profile layout, including the binding
 * of its included connection_big_button layout, and provides the static inflate and bind entry
 * points that create an instance. Every inflate or bind path goes through ViewDataBinding, which
 * returns the concrete subclass. That subclass fills these fields through the protected
 * constructor and implements setModel, while getModel only reads the mModel field that setModel
 * writes.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.participant.PersonProfileViewModel;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that the layout's dirty flags, click callback and rebinding live in
 * ActivityPersonProfileBindingImpl; callers hold this type and reach views through its public
 * final fields.
 */
public abstract class ActivityPersonProfileBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from the view with id _btn_container (binding slot 20). The name
   * is kept exactly as declared, so renaming it means changing every caller.
   */
  public final MaterialCardView BtnContainer;

  public final ConstraintLayout aboutContainer;

  public final DefiniteTextView aboutText;

  public final DefiniteTextView aboutTitle;

  public final AppBarLayout appBar;

  /**
   * This is a binding for the included connection_big_button layout, not a View. The subclass
   * registers it as a contained binding, so its invalidation, pending-binding checks and lifecycle
   * owner follow this binding.
   */
  public final ConnectionBigButtonBinding bigButtonIncluded;

  public final LinearLayout buttonsWrap;

  public final FrameLayout container;

  public final ConstraintLayout contentWrapView;

  public final RecyclerView customFieldsList;

  public final AppCompatTextView expandMatchmakingBtn;

  public final LinearLayout headerWrap;

  public final MaterialCardView imageWrap;

  public final LinearLayout infoContainer;

  public final FlexboxLayout interestCategories;

  public final ConstraintLayout interestCategoriesContainer;

  public final DefiniteTextView interestCategoriesTitle;

  public final ConstraintLayout matchmakingContainer;

  public final DefiniteTextView matchmakingTitle;

  public final AppCompatTextView meetingIcon;

  public final FrameLayout meetingIconView;

  public final MaterialCardView messageBtnContainer;

  public final AppCompatTextView messageIcon;

  public final FrameLayout messageIconView;

  public final FlexboxLayout ownCategories;

  public final ConstraintLayout ownCategoriesContainer;

  public final DefiniteTextView ownCategoriesTitle;

  public final DefiniteTextView personCompany;

  public final DefiniteTextView personPosition;

  public final ProgressBar personProfileProgress;

  public final NestedScrollView personProfileScrollview;

  public final DefiniteTextView personProfileWrongText;

  public final DefiniteTextView personTitle;

  public final CacheableExternalImage profileImage;

  public final ConstraintLayout socialContainer;

  public final LinearLayout socialIcons;

  public final DefiniteTextView socialTitle;

  public final LinearLayout titleWrap;

  public final Toolbar toolbar;

  public final AppCompatTextView tvFb;

  public final AppCompatTextView tvInstagram;

  public final AppCompatTextView tvLinkedIn;

  public final AppCompatTextView tvTwitter;

  public final AppCompatTextView tvYoutube;

  /**
   * Holds the last value passed to setModel and may be null. The subclass's click handler reads it
   * again at click time rather than keeping its own copy.
   */
  protected PersonProfileViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to track; the subclass passes
   * 1, which is the slot used for bigButtonIncluded. The subclass passes the views by position
   * from its bindings array, so the parameter order must stay in step with those casts.
   */
  protected ActivityPersonProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView BtnContainer, ConstraintLayout aboutContainer, DefiniteTextView aboutText,
      DefiniteTextView aboutTitle, AppBarLayout appBar, ConnectionBigButtonBinding bigButtonIncluded,
      LinearLayout buttonsWrap, FrameLayout container, ConstraintLayout contentWrapView,
      RecyclerView customFieldsList, AppCompatTextView expandMatchmakingBtn, LinearLayout headerWrap,
      MaterialCardView imageWrap, LinearLayout infoContainer, FlexboxLayout interestCategories,
      ConstraintLayout interestCategoriesContainer, DefiniteTextView interestCategoriesTitle,
      ConstraintLayout matchmakingContainer, DefiniteTextView matchmakingTitle,
      AppCompatTextView meetingIcon, FrameLayout meetingIconView, MaterialCardView messageBtnContainer,
      AppCompatTextView messageIcon, FrameLayout messageIconView, FlexboxLayout ownCategories,
      ConstraintLayout ownCategoriesContainer, DefiniteTextView ownCategoriesTitle,
      DefiniteTextView personCompany, DefiniteTextView personPosition, ProgressBar personProfileProgress,
      NestedScrollView personProfileScrollview, DefiniteTextView personProfileWrongText,
      DefiniteTextView personTitle, CacheableExternalImage profileImage, ConstraintLayout socialContainer,
      LinearLayout socialIcons, DefiniteTextView socialTitle, LinearLayout titleWrap, Toolbar toolbar,
      AppCompatTextView tvFb, AppCompatTextView tvInstagram, AppCompatTextView tvLinkedIn,
      AppCompatTextView tvTwitter, AppCompatTextView tvYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnContainer = BtnContainer;
    this.aboutContainer = aboutContainer;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.appBar = appBar;
    this.bigButtonIncluded = bigButtonIncluded;
    this.buttonsWrap = buttonsWrap;
    this.container = container;
    this.contentWrapView = contentWrapView;
    this.customFieldsList = customFieldsList;
    this.expandMatchmakingBtn = expandMatchmakingBtn;
    this.headerWrap = headerWrap;
    this.imageWrap = imageWrap;
    this.infoContainer = infoContainer;
    this.interestCategories = interestCategories;
    this.interestCategoriesContainer = interestCategoriesContainer;
    this.interestCategoriesTitle = interestCategoriesTitle;
    this.matchmakingContainer = matchmakingContainer;
    this.matchmakingTitle = matchmakingTitle;
    this.meetingIcon = meetingIcon;
    this.meetingIconView = meetingIconView;
    this.messageBtnContainer = messageBtnContainer;
    this.messageIcon = messageIcon;
    this.messageIconView = messageIconView;
    this.ownCategories = ownCategories;
    this.ownCategoriesContainer = ownCategoriesContainer;
    this.ownCategoriesTitle = ownCategoriesTitle;
    this.personCompany = personCompany;
    this.personPosition = personPosition;
    this.personProfileProgress = personProfileProgress;
    this.personProfileScrollview = personProfileScrollview;
    this.personProfileWrongText = personProfileWrongText;
    this.personTitle = personTitle;
    this.profileImage = profileImage;
    this.socialContainer = socialContainer;
    this.socialIcons = socialIcons;
    this.socialTitle = socialTitle;
    this.titleWrap = titleWrap;
    this.toolbar = toolbar;
    this.tvFb = tvFb;
    this.tvInstagram = tvInstagram;
    this.tvLinkedIn = tvLinkedIn;
    this.tvTwitter = tvTwitter;
    this.tvYoutube = tvYoutube;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and schedules a rebind.
   * Callers should go through this method rather than writing mModel.
   */
  public abstract void setModel(PersonProfileViewModel model);

  public PersonProfileViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  public static ActivityPersonProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  public static ActivityPersonProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overload above delegates here. inflateInternal inflates
   * R.layout.activity_person_profile and returns the binding created for its root view.
   */
  @Deprecated
  public static ActivityPersonProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPersonProfileBinding>inflateInternal(inflater, R.layout.activity_person_profile, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPersonProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    // The same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPersonProfileBinding>inflateInternal(inflater, R.layout.activity_person_profile, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating one; the view is expected to be the root
   * of activity_person_profile.
   */
  public static ActivityPersonProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonProfileBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to the binding looked up
    // for this layout id.
    return (ActivityPersonProfileBinding)bind(component, view, R.layout.activity_person_profile);
  }
}
