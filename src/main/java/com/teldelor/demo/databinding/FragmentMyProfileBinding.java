/*
 * Declares the views and two bindable variables, a UserProfileSwipeHandler and a
 * UserProfileViewModel, for the my-profile layout, plus static factories that inflate or bind that
 * layout. The constructor stores each view once in a public final field. The variables are written
 * only through the abstract setters, which a concrete subclass implements, and are read back
 * through the getters.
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

/**
 * Exposes nineteen views, each final and annotated non-null.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView buttonsWrap;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentWrapView;
  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView editIcon;
  @NonNull
  public final com.google.android.material.card.MaterialCardView editIconView;
  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView favoritesIcon;
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView favoritesText;
  @NonNull
  public final android.widget.LinearLayout favoritesWrap;
  /**
   * A ConstraintLayout Guideline, kept as a field like the other views even though it draws
   * nothing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  @NonNull
  public final android.widget.LinearLayout headerWrap;
  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView infoListView;
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView personLocation;
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView personTitle;
  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage profileImage;
  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView scheduleIcon;
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView scheduleText;
  @NonNull
  public final android.widget.LinearLayout scheduleWrap;
  @NonNull
  public final android.widget.LinearLayout titleWrap;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout userProfileOverlay;
  // variables
  @Bindable
  protected com.teldelor.demo.participant.UserProfileSwipeHandler mHandler;
  /**
   * Written through setViewModel and null until then.
   */
  @Bindable
  protected com.teldelor.demo.participant.UserProfileViewModel mViewModel;

  /**
   * _localFieldCount passes straight to the base class; the view arguments are assigned one to one
   * to the fields of the same name.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView buttonsWrap,
      androidx.constraintlayout.widget.ConstraintLayout contentWrapView,
      com.teldelor.demo.ui.views.MaterialIconTextView editIcon,
      com.google.android.material.card.MaterialCardView editIconView,
      com.teldelor.demo.ui.views.MaterialIconTextView favoritesIcon,
      com.teldelor.demo.ui.views.DefiniteTextView favoritesText,
      android.widget.LinearLayout favoritesWrap,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.LinearLayout headerWrap,
      com.google.android.material.card.MaterialCardView imageWrap,
      androidx.recyclerview.widget.RecyclerView infoListView,
      com.teldelor.demo.ui.views.DefiniteTextView personLocation,
      com.teldelor.demo.ui.views.DefiniteTextView personTitle,
      com.teldelor.demo.ui.views.CacheableExternalImage profileImage,
      com.teldelor.demo.ui.views.MaterialIconTextView scheduleIcon,
      com.teldelor.demo.ui.views.DefiniteTextView scheduleText,
      android.widget.LinearLayout scheduleWrap, android.widget.LinearLayout titleWrap,
      androidx.coordinatorlayout.widget.CoordinatorLayout userProfileOverlay) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrap = buttonsWrap;
    this.contentWrapView = contentWrapView;
    this.editIcon = editIcon;
    this.editIconView = editIconView;
    this.favoritesIcon = favoritesIcon;
    this.favoritesText = favoritesText;
    this.favoritesWrap = favoritesWrap;
    this.guideline = guideline;
    this.headerWrap = headerWrap;
    this.imageWrap = imageWrap;
    this.infoListView = infoListView;
    this.personLocation = personLocation;
    this.personTitle = personTitle;
    this.profileImage = profileImage;
    this.scheduleIcon = scheduleIcon;
    this.scheduleText = scheduleText;
    this.scheduleWrap = scheduleWrap;
    this.titleWrap = titleWrap;
    this.userProfileOverlay = userProfileOverlay;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setHandler(
      @Nullable com.teldelor.demo.participant.UserProfileSwipeHandler Handler);

  @Nullable
  public com.teldelor.demo.participant.UserProfileSwipeHandler getHandler() {
    // Null until setHandler has been called.
    return mHandler;
  }

  /**
   * Implemented by the concrete subclass; the handler and the view model are set independently of
   * each other.
   */
  public abstract void setViewModel(
      @Nullable com.teldelor.demo.participant.UserProfileViewModel ViewModel);

  @Nullable
  public com.teldelor.demo.participant.UserProfileViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and inflates fragment_my_profile into root
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view comes back on its own.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated my-profile view instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed as Object to inflateInternal together with the my-profile layout id.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params from the layout's root element are not applied.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for the my-profile layout id passed to bind.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
