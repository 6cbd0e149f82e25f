/*
 * Declares the typed view holder for the activity_exhibitor_profile layout: one final field per
 * view reachable from that layout, plus storage and accessors for the handler and view-model
 * variables the layout declares. A concrete subclass resolves the views, hands them to the
 * protected constructor in field order, and implements the two abstract setters. The static
 * inflate and bind factories route through ViewDataBinding, using either the default binding
 * component or one passed explicitly. Because every factory passes
 * R.layout.activity_exhibitor_profile itself, a caller cannot pair this binding type with a
 * different layout through them. The view fields are public but final, so other code can read any
 * view but cannot replace it.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler;
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileViewModel;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.teldelor.demo.ui.widget.StarProgressGroup;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that the per-layout binding logic (dirty tracking, listener wiring) lives in a
 * subclass, while this type fixes the public surface: views, variable accessors and factories.
 */
public abstract class ActivityExhibitorProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The brands, content, products, tags, team and categories sections each follow the same shape:
   * a wrap, a title and a list container or flexbox. Brands, content, products and team also carry
   * a progress bar.
   */
  @NonNull
  public final FrameLayout brandsListFragment;

  @NonNull
  public final ProgressBar brandsProgressBar;

  @NonNull
  public final DefiniteTextView brandsTitle;

  @NonNull
  public final LinearLayout brandsWrap;

  @NonNull
  public final LinearLayout buttonsWrap;

  @NonNull
  public final FlexboxLayout categoriesFlexbox;

  @NonNull
  public final DefiniteTextView categoriesTitle;

  @NonNull
  public final LinearLayout categoriesWrap;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final DefiniteTextView contentTitle;

  @NonNull
  public final LinearLayout contentWrap;

  @NonNull
  public final FrameLayout contentsList;

  @NonNull
  public final RecyclerView customFieldsList;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final DefiniteTextView descriptionTitle;

  @NonNull
  public final LinearLayout descriptionWrap;

  @NonNull
  public final CacheableExternalImage exhibitorImage;

  @NonNull
  public final DefiniteTextView exhibitorTitle;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final AppCompatTextView expandMatchmakingBtn;

  /**
   * Not a View but a nested binding for another layout; reach its views through that binding's own
   * fields rather than through this class.
   */
  @NonNull
  public final FragmentExhibitorHeaderBinding header;

  @NonNull
  public final LinearLayout headerWrap;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final DefiniteTextView locations;

  @NonNull
  public final ConstraintLayout matchmakingContainer;

  @NonNull
  public final DefiniteTextView matchmakingTitle;

  @NonNull
  public final MaterialCardView meetingBtnContainer;

  @NonNull
  public final AppCompatTextView meetingIcon;

  @NonNull
  public final MaterialCardView messageBtnContainer;

  @NonNull
  public final AppCompatTextView messageIcon;

  @NonNull
  public final FrameLayout productsList;

  @NonNull
  public final ProgressBar productsProgressBar;

  @NonNull
  public final DefiniteTextView productsTitle;

  @NonNull
  public final LinearLayout productsWrap;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final FlexboxLayout standsFlexBoxView;

  /**
   * The star button, its group and its progress bar are separate fields, so visibility or state
   * changes must be applied to each one that needs them.
   */
  @NonNull
  public final StateIconButton starButton;

  @NonNull
  public final StarProgressGroup starButtonGroup;

  @NonNull
  public final ProgressBar starProgress;

  @NonNull
  public final MaterialIconTextView tagsExpandBtn;

  @NonNull
  public final FlexboxLayout tagsFlexbox;

  @NonNull
  public final DefiniteTextView tagsTitle;

  @NonNull
  public final LinearLayout tagsWrap;

  @NonNull
  public final FrameLayout teamListFragment;

  @NonNull
  public final ProgressBar teamProgressBar;

  @NonNull
  public final DefiniteTextView teamTitle;

  @NonNull
  public final LinearLayout teamWrap;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFb;

  @NonNull
  public final AppCompatTextView tvInstagram;

  @NonNull
  public final AppCompatTextView tvLinkedIn;

  @NonNull
  public final AppCompatTextView tvTwitter;

  @NonNull
  public final AppCompatTextView tvYoutube;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  @NonNull
  public final DefiniteTextView videoTitle;

  @NonNull
  public final ConstraintLayout webContainer;

  @NonNull
  public final AppCompatTextView webIcon;

  @NonNull
  public final DefiniteTextView webLink;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Backing store for the handler variable, written by the subclass's setHandler and returned
   * unchanged by getHandler; null until a handler is set or after null is set.
   */
  @Bindable
  protected ExhibitorProfileHandler mHandler;

  /**
   * Backing store for the model variable, written by the subclass's setModel and returned
   * unchanged by getModel; null until set.
   */
  @Bindable
  protected ExhibitorProfileViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The remaining arguments are stored exactly as passed, with no checks, and must appear in the
   * same order as the field declarations above.
   */
  protected ActivityExhibitorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout brandsListFragment, ProgressBar brandsProgressBar,
      DefiniteTextView brandsTitle, LinearLayout brandsWrap, LinearLayout buttonsWrap,
      FlexboxLayout categoriesFlexbox, DefiniteTextView categoriesTitle,
      LinearLayout categoriesWrap, ProgressBar contentProgressBar, DefiniteTextView contentTitle,
      LinearLayout contentWrap, FrameLayout contentsList, RecyclerView customFieldsList,
      ExpandableTextView descriptionText, DefiniteTextView descriptionTitle,
      LinearLayout descriptionWrap, CacheableExternalImage exhibitorImage,
      DefiniteTextView exhibitorTitle, MaterialIconTextView expandBtn,
      AppCompatTextView expandMatchmakingBtn, FragmentExhibitorHeaderBinding header,
      LinearLayout headerWrap, MaterialCardView imageWrap, DefiniteTextView locations,
      ConstraintLayout matchmakingContainer, DefiniteTextView matchmakingTitle,
      MaterialCardView meetingBtnContainer, AppCompatTextView meetingIcon,
      MaterialCardView messageBtnContainer, AppCompatTextView messageIcon,
      FrameLayout productsList, ProgressBar productsProgressBar, DefiniteTextView productsTitle,
      LinearLayout productsWrap, NestedScrollView scrollView, LinearLayout socialContainer,
      FlexboxLayout standsFlexBoxView, StateIconButton starButton,
      StarProgressGroup starButtonGroup, ProgressBar starProgress, MaterialIconTextView tagsExpandBtn,
      FlexboxLayout tagsFlexbox, DefiniteTextView tagsTitle, LinearLayout tagsWrap,
      FrameLayout teamListFragment, ProgressBar teamProgressBar, DefiniteTextView teamTitle,
      LinearLayout teamWrap, Toolbar toolbar, AppCompatTextView tvFb, AppCompatTextView tvInstagram,
      AppCompatTextView tvLinkedIn, AppCompatTextView tvTwitter, AppCompatTextView tvYoutube,
      ConstraintLayout videoContainer, FrameLayout videoFragmentContainer,
      DefiniteTextView videoTitle, ConstraintLayout webContainer, AppCompatTextView webIcon,
      DefiniteTextView webLink, LinearLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.brandsListFragment = brandsListFragment;
    this.brandsProgressBar = brandsProgressBar;
    this.brandsTitle = brandsTitle;
    this.brandsWrap = brandsWrap;
    this.buttonsWrap = buttonsWrap;
    this.categoriesFlexbox = categoriesFlexbox;
    this.categoriesTitle = categoriesTitle;
    this.categoriesWrap = categoriesWrap;
    this.contentProgressBar = contentProgressBar;
    this.contentTitle = contentTitle;
    this.contentWrap = contentWrap;
    this.contentsList = contentsList;
    this.customFieldsList = customFieldsList;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.descriptionWrap = descriptionWrap;
    this.exhibitorImage = exhibitorImage;
    this.exhibitorTitle = exhibitorTitle;
    this.expandBtn = expandBtn;
    this.expandMatchmakingBtn = expandMatchmakingBtn;
    this.header = header;
    this.headerWrap = headerWrap;
    this.imageWrap = imageWrap;
    this.locations = locations;
    this.matchmakingContainer = matchmakingContainer;
    this.matchmakingTitle = matchmakingTitle;
    this.meetingBtnContainer = meetingBtnContainer;
    this.meetingIcon = meetingIcon;
    this.messageBtnContainer = messageBtnContainer;
    this.messageIcon = messageIcon;
    this.productsList = productsList;
    this.productsProgressBar = productsProgressBar;
    this.productsTitle = productsTitle;
    this.productsWrap = productsWrap;
    this.scrollView = scrollView;
    this.socialContainer = socialContainer;
    this.standsFlexBoxView = standsFlexBoxView;
    this.starButton = starButton;
    this.starButtonGroup = starButtonGroup;
    this.starProgress = starProgress;
    this.tagsExpandBtn = tagsExpandBtn;
    this.tagsFlexbox = tagsFlexbox;
    this.tagsTitle = tagsTitle;
    this.tagsWrap = tagsWrap;
    this.teamListFragment = teamListFragment;
    this.teamProgressBar = teamProgressBar;
    this.teamTitle = teamTitle;
    this.teamWrap = teamWrap;
    this.toolbar = toolbar;
    this.tvFb = tvFb;
    this.tvInstagram = tvInstagram;
    this.tvLinkedIn = tvLinkedIn;
    this.tvTwitter = tvTwitter;
    this.tvYoutube = tvYoutube;
    this.videoContainer = videoContainer;
    this.videoFragmentContainer = videoFragmentContainer;
    this.videoTitle = videoTitle;
    this.webContainer = webContainer;
    this.webIcon = webIcon;
    this.webLink = webLink;
    this.wrapper = wrapper;
  }

  /**
   * Passing null is allowed and leaves getModel returning null; whether anything is redrawn is up
   * to the implementation.
   */
  public abstract void setModel(@Nullable ExhibitorProfileViewModel model);

  /**
   * Passing null is allowed; it leaves getHandler returning null.
   */
  public abstract void setHandler(@Nullable ExhibitorProfileHandler handler);

  /**
   * Returns whatever setHandler last stored, or null.
   */
  @Nullable
  public ExhibitorProfileHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public ExhibitorProfileViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view is
   * not added to it. Delegates to the deprecated overload with the default component, so both
   * produce the same kind of binding.
   */
  @NonNull
  public static ActivityExhibitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the returned root view has no parent and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityExhibitorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from activity_exhibitor_profile; the work, including the
   * cast, is done by the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityExhibitorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-default component lets binding adapters be supplied for this instance only; the layout
   * id is fixed here rather than taken from the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitorProfileBinding>inflateInternal(inflater, R.layout.activity_exhibitor_profile, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitorProfileBinding>inflateInternal(inflater, R.layout.activity_exhibitor_profile, null, false, component);
  }

  @Deprecated
  @Nullable
  public static ActivityExhibitorProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; its generic result
    // is cast to this type.
    return (ActivityExhibitorProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_exhibitor_profile);
  }
}
