/*
 * Holds typed references to the views of the activity_product_pr layout and offers static
 * factories that inflate that layout or attach to an already inflated view through the Android
 * Data Binding library. Each public field is final and set once in the constructor, so a binding
 * instance points at the same views for its whole life. The non-deprecated factories supply the
 * library's default component and delegate to the deprecated overloads, which pass the layout id
 * to the base class. Two fields, bigButtonIncluded and exhibitorCellView, are nested bindings for
 * included layouts rather than plain views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because a concrete subclass maps the inflated view tree into the constructor arguments;
 * callers obtain instances only through inflate or bind.
 */
public abstract class ActivityProductPrBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for an included layout, not a view; its own views are reached through its
   * fields and its root through getRoot().
   */
  @NonNull
  public final ConnectionBigButtonBinding bigButtonIncluded;

  @NonNull
  public final FrameLayout brandsListFragment;

  @NonNull
  public final ProgressBar brandsProgressBar;

  @NonNull
  public final DefiniteTextView brandsTitle;

  @NonNull
  public final LinearLayout brandsWrap;

  @NonNull
  public final FlexboxLayout categoriesFlexbox;

  @NonNull
  public final NestedScrollView contentScrollWrap;

  @NonNull
  public final LinearLayout contentWrapView;

  @NonNull
  public final RecyclerView customInfoListView;

  @NonNull
  public final DefiniteTextView customInfoTitle;

  @NonNull
  public final LinearLayout customInfoWrapView;

  @NonNull
  public final LinearLayout descriptionWrap;

  /**
   * Also a nested binding for an included layout, so it carries its own fields and pending-binding
   * state.
   */
  @NonNull
  public final PersonListItemBinding exhibitorCellView;

  @NonNull
  public final DefiniteTextView exhibitorHeaderTitle;

  @NonNull
  public final LinearLayout exhibitorWrap;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final ExpandableTextView productDescription;

  @NonNull
  public final CacheableExternalImage productImage;

  @NonNull
  public final DefiniteTextView productTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  @NonNull
  public final DefiniteTextView videoTitle;

  /**
   * _localFieldCount sizes the base class's table of watched fields; the concrete subclass passes
   * one slot per nested binding it observes.
   */
  protected ActivityProductPrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConnectionBigButtonBinding bigButtonIncluded,
      FrameLayout brandsListFragment, ProgressBar brandsProgressBar,
      DefiniteTextView brandsTitle, LinearLayout brandsWrap, FlexboxLayout categoriesFlexbox,
      NestedScrollView contentScrollWrap, LinearLayout contentWrapView,
      RecyclerView customInfoListView, DefiniteTextView customInfoTitle,
      LinearLayout customInfoWrapView, LinearLayout descriptionWrap,
      PersonListItemBinding exhibitorCellView, DefiniteTextView exhibitorHeaderTitle,
      LinearLayout exhibitorWrap, MaterialIconTextView expandBtn,
      ExpandableTextView productDescription, CacheableExternalImage productImage,
      DefiniteTextView productTitle, Toolbar toolbar, LinearLayout videoContainer,
      FrameLayout videoFragmentContainer, DefiniteTextView videoTitle) {
    // The base constructor must run first; it keeps the root view and the component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bigButtonIncluded = bigButtonIncluded;
    this.brandsListFragment = brandsListFragment;
    this.brandsProgressBar = brandsProgressBar;
    this.brandsTitle = brandsTitle;
    this.brandsWrap = brandsWrap;
    this.categoriesFlexbox = categoriesFlexbox;
    this.contentScrollWrap = contentScrollWrap;
    this.contentWrapView = contentWrapView;
    this.customInfoListView = customInfoListView;
    this.customInfoTitle = customInfoTitle;
    this.customInfoWrapView = customInfoWrapView;
    this.descriptionWrap = descriptionWrap;
    this.exhibitorCellView = exhibitorCellView;
    this.exhibitorHeaderTitle = exhibitorHeaderTitle;
    this.exhibitorWrap = exhibitorWrap;
    this.expandBtn = expandBtn;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.toolbar = toolbar;
    this.videoContainer = videoContainer;
    this.videoFragmentContainer = videoFragmentContainer;
    this.videoTitle = videoTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new tree.
   */
  @NonNull
  public static ActivityProductPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static ActivityProductPrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already inflated activity_product_pr layout and returns the
   * binding for it.
   */
  @NonNull
  public static ActivityProductPrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; null is accepted in place of a
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityProductPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductPrBinding>inflateInternal(inflater, R.layout.activity_product_pr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<ActivityProductPrBinding>inflateInternal(inflater, R.layout.activity_product_pr, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductPrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityProductPrBinding)bind(component, view, R.layout.activity_product_pr);
  }
}
