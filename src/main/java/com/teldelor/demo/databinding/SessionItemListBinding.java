/*
 * Declares the typed view references for the session_item_list layout and the static factories
 * that create or attach a binding for it. Each inflate or bind overload without a component
 * forwards to a deprecated overload with DataBindingUtil's default component, which calls into
 * ViewDataBinding with R.layout.session_item_list. The constructor only stores views a subclass
 * has already looked up. Every field is final and marked non-null, so a subclass must supply all
 * of them.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * SessionItemListBindingImpl is the subclass in this document; it fills every field from the array
 * built by mapBindings.
 */
public abstract class SessionItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatTextView dateIcon;

  @NonNull
  public final DefiniteTextView dateTitle;

  @NonNull
  public final LinearLayout dateWrap;

  /**
   * Typed only as View, so users can rely on View methods alone; the subclass casts slot 21 to
   * View for it.
   */
  @NonNull
  public final View dayAlertContainer;

  @NonNull
  public final DefiniteTextView dayAlertText;

  @NonNull
  public final AppCompatTextView expandButton;

  @NonNull
  public final FrameLayout expandContainer;

  @NonNull
  public final LinearLayout listLocationWrap;

  @NonNull
  public final LinearLayout listTypeWrap;

  @NonNull
  public final AppCompatTextView locationIcon;

  @NonNull
  public final DefiniteTextView locationTitle;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final MaterialCardView logoImageWrap;

  @NonNull
  public final ConstraintLayout moderatorsContainer;

  /**
   * A plain RecyclerView reference. Nothing in these bindings sets an adapter or layout manager on
   * it or on speakersList.
   */
  @NonNull
  public final RecyclerView moderatorsList;

  @NonNull
  public final DefiniteTextView moderatorsTitle;

  @NonNull
  public final AppCompatTextView paidIcon;

  @NonNull
  public final LinearLayout paidSessionWrap;

  @NonNull
  public final DefiniteTextView paidTitle;

  @NonNull
  public final AppCompatTextView sessionBasketIcon;

  @NonNull
  public final FrameLayout sessionStarWrapView;

  @NonNull
  public final DefiniteTextView sessionTitle;

  @NonNull
  public final ConstraintLayout speakersContainer;

  @NonNull
  public final RecyclerView speakersList;

  @NonNull
  public final DefiniteTextView speakersTitle;

  /**
   * A nested binding for the included star_container layout, not a view, so its own views are
   * reached through it. The subclass forwards invalidation, pending checks, the lifecycle owner
   * and binding passes to it.
   */
  @NonNull
  public final StarContainerBinding starContainer;

  @NonNull
  public final ConstraintLayout subjectTagsContainer;

  @NonNull
  public final FlexboxLayout subjectTagsFlexbox;

  @NonNull
  public final AppCompatTextView timeIcon;

  @NonNull
  public final AppCompatTextView timeLocalIcon;

  @NonNull
  public final DefiniteTextView timeLocalTitle;

  @NonNull
  public final LinearLayout timeLocalWrap;

  @NonNull
  public final DefiniteTextView timeTitle;

  @NonNull
  public final LinearLayout timeWrap;

  @NonNull
  public final DefiniteTextView trackTitle;

  @NonNull
  public final MaterialCardView trackWrapView;

  @NonNull
  public final AppCompatTextView typeIcon;

  @NonNull
  public final DefiniteTextView typeText;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields. The
   * subclass passes 1 for starContainer, whose changes then arrive at onFieldChange with id 0.
   */
  protected SessionItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, AppCompatTextView dateIcon, DefiniteTextView dateTitle,
      LinearLayout dateWrap, View dayAlertContainer, DefiniteTextView dayAlertText,
      AppCompatTextView expandButton, FrameLayout expandContainer, LinearLayout listLocationWrap,
      LinearLayout listTypeWrap, AppCompatTextView locationIcon, DefiniteTextView locationTitle,
      CacheableExternalImage logoImage, MaterialCardView logoImageWrap,
      ConstraintLayout moderatorsContainer, RecyclerView moderatorsList,
      DefiniteTextView moderatorsTitle, AppCompatTextView paidIcon, LinearLayout paidSessionWrap,
      DefiniteTextView paidTitle, AppCompatTextView sessionBasketIcon,
      FrameLayout sessionStarWrapView, DefiniteTextView sessionTitle,
      ConstraintLayout speakersContainer, RecyclerView speakersList, DefiniteTextView speakersTitle,
      StarContainerBinding starContainer, ConstraintLayout subjectTagsContainer,
      FlexboxLayout subjectTagsFlexbox, AppCompatTextView timeIcon,
      AppCompatTextView timeLocalIcon, DefiniteTextView timeLocalTitle,
      LinearLayout timeLocalWrap, DefiniteTextView timeTitle, LinearLayout timeWrap,
      DefiniteTextView trackTitle, MaterialCardView trackWrapView, AppCompatTextView typeIcon,
      DefiniteTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dateIcon = dateIcon;
    this.dateTitle = dateTitle;
    this.dateWrap = dateWrap;
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.expandButton = expandButton;
    this.expandContainer = expandContainer;
    this.listLocationWrap = listLocationWrap;
    this.listTypeWrap = listTypeWrap;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.logoImage = logoImage;
    this.logoImageWrap = logoImageWrap;
    this.moderatorsContainer = moderatorsContainer;
    this.moderatorsList = moderatorsList;
    this.moderatorsTitle = moderatorsTitle;
    this.paidIcon = paidIcon;
    this.paidSessionWrap = paidSessionWrap;
    this.paidTitle = paidTitle;
    this.sessionBasketIcon = sessionBasketIcon;
    this.sessionStarWrapView = sessionStarWrapView;
    this.sessionTitle = sessionTitle;
    this.speakersContainer = speakersContainer;
    this.speakersList = speakersList;
    this.speakersTitle = speakersTitle;
    this.starContainer = starContainer;
    this.subjectTagsContainer = subjectTagsContainer;
    this.subjectTagsFlexbox = subjectTagsFlexbox;
    this.timeIcon = timeIcon;
    this.timeLocalIcon = timeLocalIcon;
    this.timeLocalTitle = timeLocalTitle;
    this.timeLocalWrap = timeLocalWrap;
    this.timeTitle = timeTitle;
    this.timeWrap = timeWrap;
    this.trackTitle = trackTitle;
    this.trackWrapView = trackWrapView;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static SessionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static SessionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * v must be the root of a view inflated from session_item_list, for example an item view created
   * earlier.
   */
  @NonNull
  public static SessionItemListBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload inflates session_item_list. component may be null
    // and is passed through untyped.
    return ViewDataBinding.<SessionItemListBinding>inflateInternal(inflater, R.layout.session_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SessionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<SessionItemListBinding>inflateInternal(inflater, R.layout.session_item_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SessionItemListBinding bind(@NonNull View v, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fixed layout id and narrows the result to this
    // type.
    return (SessionItemListBinding)bind(component, v, R.layout.session_item_list);
  }
}
