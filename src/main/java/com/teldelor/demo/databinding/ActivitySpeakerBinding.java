/*
 * Declares typed view references for the speaker profile layout, R.layout.activity_speaker, plus
 * two bound variables: a SpeakerProfileViewModel and a SpeakerProfileInteraction handler. The
 * static inflate and bind methods go through ViewDataBinding and return an instance of a concrete
 * subclass, since this class is abstract. That subclass passes each view into the constructor,
 * which stores it in a final field. The model and handler change only through the abstract setters
 * the subclass implements, and are read back through the getters.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.session.SpeakerProfileInteraction;
import com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.teldelor.demo.ui.widget.StarProgressGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so every instance is a subclass that supplies the two setters and the constructor's
 * view arguments.
 */
public abstract class ActivitySpeakerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout buttonsWrap;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView customFieldsList;

  @NonNull
  public final AppCompatTextView expandMatchmakingBtn;

  @NonNull
  public final ConstraintLayout headerWrap;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ConstraintLayout matchmakingContainer;

  @NonNull
  public final DefiniteTextView matchmakingTitle;

  @NonNull
  public final AppCompatTextView meetingIcon;

  @NonNull
  public final MaterialCardView meetingIconView;

  @NonNull
  public final AppCompatTextView messageIcon;

  @NonNull
  public final MaterialCardView messageIconView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout sessionsContent;

  @NonNull
  public final ProgressBar sessionsProgressBar;

  @NonNull
  public final DefiniteTextView sessionsTitle;

  @NonNull
  public final RelativeLayout sessionsTitleWrap;

  @NonNull
  public final ConstraintLayout sessionsWrap;

  @NonNull
  public final DefiniteTextView speakerCompany;

  @NonNull
  public final LinearLayout speakerContentContainer;

  @NonNull
  public final MaterialIconTextView speakerInfoExpand;

  @NonNull
  public final ExpandableTextView speakerInfoText;

  @NonNull
  public final DefiniteTextView speakerInfoTitle;

  @NonNull
  public final LinearLayout speakerInfoWrap;

  @NonNull
  public final DefiniteTextView speakerLocation;

  @NonNull
  public final DefiniteTextView speakerPosition;

  @NonNull
  public final CacheableExternalImage speakerProfileImage;

  @NonNull
  public final DefiniteTextView speakerTitle;

  @NonNull
  public final StateIconButton starButton;

  @NonNull
  public final StarProgressGroup starButtonGroup;

  @NonNull
  public final ProgressBar starProgress;

  @NonNull
  public final LinearLayout titleWrap;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getModel; this class never writes it outside its declaration, so it stays null
   * until subclass code stores a model.
   */
  protected SpeakerProfileViewModel mModel;

  /**
   * Returned by getHandler; as with mModel, only subclass code writes it, so it is null until a
   * handler is stored.
   */
  protected SpeakerProfileInteraction mHandler;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The views arrive in alphabetical order of
   * field name and are stored as given. Many neighbours share a type, such as speakerLocation and
   * speakerPosition, so swapped arguments would still compile and silently store the wrong views.
   */
  protected ActivitySpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout buttonsWrap, CoordinatorLayout container,
      RecyclerView customFieldsList, AppCompatTextView expandMatchmakingBtn,
      ConstraintLayout headerWrap, MaterialCardView imageWrap, FrameLayout logoContainer,
      ConstraintLayout matchmakingContainer, DefiniteTextView matchmakingTitle,
      AppCompatTextView meetingIcon, MaterialCardView meetingIconView,
      AppCompatTextView messageIcon, MaterialCardView messageIconView, NestedScrollView scrollView,
      FrameLayout sessionsContent, ProgressBar sessionsProgressBar, DefiniteTextView sessionsTitle,
      RelativeLayout sessionsTitleWrap, ConstraintLayout sessionsWrap,
      DefiniteTextView speakerCompany, LinearLayout speakerContentContainer,
      MaterialIconTextView speakerInfoExpand, ExpandableTextView speakerInfoText,
      DefiniteTextView speakerInfoTitle, LinearLayout speakerInfoWrap,
      DefiniteTextView speakerLocation, DefiniteTextView speakerPosition,
      CacheableExternalImage speakerProfileImage, DefiniteTextView speakerTitle,
      StateIconButton starButton, StarProgressGroup starButtonGroup, ProgressBar starProgress,
      LinearLayout titleWrap, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonsWrap = buttonsWrap;
    this.container = container;
    this.customFieldsList = customFieldsList;
    this.expandMatchmakingBtn = expandMatchmakingBtn;
    this.headerWrap = headerWrap;
    this.imageWrap = imageWrap;
    this.logoContainer = logoContainer;
    this.matchmakingContainer = matchmakingContainer;
    this.matchmakingTitle = matchmakingTitle;
    this.meetingIcon = meetingIcon;
    this.meetingIconView = meetingIconView;
    this.messageIcon = messageIcon;
    this.messageIconView = messageIconView;
    this.scrollView = scrollView;
    this.sessionsContent = sessionsContent;
    this.sessionsProgressBar = sessionsProgressBar;
    this.sessionsTitle = sessionsTitle;
    this.sessionsTitleWrap = sessionsTitleWrap;
    this.sessionsWrap = sessionsWrap;
    this.speakerCompany = speakerCompany;
    this.speakerContentContainer = speakerContentContainer;
    this.speakerInfoExpand = speakerInfoExpand;
    this.speakerInfoText = speakerInfoText;
    this.speakerInfoTitle = speakerInfoTitle;
    this.speakerInfoWrap = speakerInfoWrap;
    this.speakerLocation = speakerLocation;
    this.speakerPosition = speakerPosition;
    this.speakerProfileImage = speakerProfileImage;
    this.speakerTitle = speakerTitle;
    this.starButton = starButton;
    this.starButtonGroup = starButtonGroup;
    this.starProgress = starProgress;
    this.titleWrap = titleWrap;
    this.toolbar = toolbar;
  }

  /**
   * How the model is stored and applied is left to the subclass; getModel only returns whatever
   * mModel holds.
   */
  public abstract void setModel(@Nullable SpeakerProfileViewModel model);

  @Nullable
  public SpeakerProfileViewModel getModel() {
    return mModel;
  }

  /**
   * Same split as the model: the subclass stores the handler, and getHandler returns mHandler.
   */
  public abstract void setHandler(@Nullable SpeakerProfileInteraction handler);

  @Nullable
  public SpeakerProfileInteraction getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view group; the four-argument overload passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil; with a null root,
    // LayoutInflater has no parent and attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_speaker and returns its binding typed as this class; component
    // may be null.
    return ViewDataBinding.<ActivitySpeakerBinding>inflateInternal(inflater, R.layout.activity_speaker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the new view
    // tree is never attached.
    return ViewDataBinding.<ActivitySpeakerBinding>inflateInternal(inflater, R.layout.activity_speaker, null, false, component);
  }

  public static ActivitySpeakerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.activity_speaker so the binding built matches this layout; the returned
    // ViewDataBinding is cast to this type.
    return (ActivitySpeakerBinding)bind(component, view, R.layout.activity_speaker);
  }
}
