/*
 * Holds typed references to the views of the filterable screen layout and offers static factories
 * to inflate or bind R.layout.fragment_filterable. The views cover a content list, a
 * recommendation list, filter and sorting controls, an app bar area, a banner fragment container
 * and an empty-state area. Each overload without a component argument looks up DataBindingUtil's
 * default component and delegates to the overload that takes one. That overload calls
 * ViewDataBinding's inflateInternal or bind. The 27 view fields are final and set once, by a
 * constructor that a concrete subclass calls after locating the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFilterableBinding extends ViewDataBinding {
  /**
   * Each field's type fixes the widget class the matching constructor argument must have;
   * additionalButton, expandBtn, filterByIcon and sortingIcon share the MaterialIconTextView
   * class.
   */
  @NonNull
  public final MaterialIconTextView additionalButton;

  /**
   * additionalButtonView and buttonsWrap are both MaterialCardView, so the type alone does not
   * tell them apart.
   */
  @NonNull
  public final MaterialCardView additionalButtonView;

  @NonNull
  public final FrameLayout additionalButtonWrap;

  /**
   * This binding holds only the container; the fragment shown inside it is added elsewhere.
   */
  @NonNull
  public final FragmentContainerView bannerFragmentContainer;

  @NonNull
  public final MaterialCardView buttonsWrap;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutView;

  /**
   * Typed as plain View, so the slot accepts any widget class.
   */
  @NonNull
  public final View dividerView;

  /**
   * The empty-state container and its text are separate fields, so each can be changed on its own.
   */
  @NonNull
  public final FrameLayout emptyListContainer;

  @NonNull
  public final DefiniteTextView emptyText;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final MaterialIconTextView filterByIcon;

  @NonNull
  public final DefiniteTextView filterByText;

  @NonNull
  public final LinearLayout filterByWrap;

  /**
   * The root-level ConstraintLayout is exposed as a field like any other view.
   */
  @NonNull
  public final ConstraintLayout filterableRootLayout;

  /**
   * A ConstraintLayout helper used for positioning; it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout recommendationContainerView;

  /**
   * A second RecyclerView, separate from contentListView, so the two lists can be handled
   * independently.
   */
  @NonNull
  public final RecyclerView recommendationListView;

  @NonNull
  public final DefiniteTextView recommendationTitle;

  @NonNull
  public final MaterialIconTextView sortingIcon;

  @NonNull
  public final DefiniteTextView sortingText;

  @NonNull
  public final LinearLayout sortingWrap;

  /**
   * The app bar and its collapsing toolbar are separate fields, so each can be reached directly.
   */
  @NonNull
  public final AppBarLayout supplementAppBar;

  @NonNull
  public final CollapsingToolbarLayout supplementToolbar;

  @NonNull
  public final FrameLayout supplementViewWrap;

  @NonNull
  public final LinearLayout topViewWrap;

  /**
   * Argument order is alphabetical by field name, and a subclass must pass views in exactly this
   * order because adjacent parameters share types.
   */
  protected FragmentFilterableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconTextView additionalButton, MaterialCardView additionalButtonView,
      FrameLayout additionalButtonWrap, FragmentContainerView bannerFragmentContainer,
      MaterialCardView buttonsWrap, RecyclerView contentListView, ProgressBar contentProgressBar,
      CoordinatorLayout coordinatorLayoutView, View dividerView, FrameLayout emptyListContainer,
      DefiniteTextView emptyText, MaterialIconTextView expandBtn,
      MaterialIconTextView filterByIcon, DefiniteTextView filterByText, LinearLayout filterByWrap,
      ConstraintLayout filterableRootLayout, Guideline guideline,
      LinearLayout recommendationContainerView, RecyclerView recommendationListView,
      DefiniteTextView recommendationTitle, MaterialIconTextView sortingIcon,
      DefiniteTextView sortingText, LinearLayout sortingWrap, AppBarLayout supplementAppBar,
      CollapsingToolbarLayout supplementToolbar, FrameLayout supplementViewWrap,
      LinearLayout topViewWrap) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalButton = additionalButton;
    this.additionalButtonView = additionalButtonView;
    this.additionalButtonWrap = additionalButtonWrap;
    this.bannerFragmentContainer = bannerFragmentContainer;
    this.buttonsWrap = buttonsWrap;
    this.contentListView = contentListView;
    this.contentProgressBar = contentProgressBar;
    this.coordinatorLayoutView = coordinatorLayoutView;
    this.dividerView = dividerView;
    this.emptyListContainer = emptyListContainer;
    this.emptyText = emptyText;
    this.expandBtn = expandBtn;
    this.filterByIcon = filterByIcon;
    this.filterByText = filterByText;
    this.filterByWrap = filterByWrap;
    this.filterableRootLayout = filterableRootLayout;
    this.guideline = guideline;
    this.recommendationContainerView = recommendationContainerView;
    this.recommendationListView = recommendationListView;
    this.recommendationTitle = recommendationTitle;
    this.sortingIcon = sortingIcon;
    this.sortingText = sortingText;
    this.sortingWrap = sortingWrap;
    this.supplementAppBar = supplementAppBar;
    this.supplementToolbar = supplementToolbar;
    this.supplementViewWrap = supplementViewWrap;
    this.topViewWrap = topViewWrap;
  }

  @NonNull
  public static FragmentFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, since the delegate passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated result is typed as this class, so the layout id must be this binding's layout.
    return ViewDataBinding.<FragmentFilterableBinding>inflateInternal(inflater, R.layout.fragment_filterable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterableBinding>inflateInternal(inflater, R.layout.fragment_filterable, null, false, component);
  }

  @NonNull
  public static FragmentFilterableBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_filterable layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterableBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the layout id
    // fragment_filterable.
    return (FragmentFilterableBinding)bind(component, view, R.layout.fragment_filterable);
  }
}
