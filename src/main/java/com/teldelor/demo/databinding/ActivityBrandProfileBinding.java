/*
 * Declares the binding for the activity_brand_profile layout. It holds twenty-three final view
 * references and one bindable BrandProfileHandler variable. Two of the references,
 * bigButtonIncluded and exhibitorCellView, are themselves bindings of included layouts rather than
 * plain views. A concrete subclass fills every field through the protected constructor and
 * implements setHandler, while getHandler only reads the stored field. Callers get an instance
 * through the static inflate or bind methods. The short overloads supply DataBindingUtil's default
 * component and route to deprecated overloads that inflate or bind
 * R.layout.activity_brand_profile.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.brand.BrandProfileHandler;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("ALL")
public abstract class ActivityBrandProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the included layout's binding, so its own views and variables are reached through
   * this object rather than as a bare view.
   */
  @NonNull
  public final ConnectionBigButtonBinding bigButtonIncluded;

  @NonNull
  public final CacheableExternalImage brandImage;

  @NonNull
  public final DefiniteTextView brandTitle;

  @NonNull
  public final FlexboxLayout categoriesFlexbox;

  @NonNull
  public final DefiniteTextView categoriesTitle;

  @NonNull
  public final LinearLayout categoriesWrap;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final DefiniteTextView descriptionTitle;

  @NonNull
  public final LinearLayout descriptionWrap;

  /**
   * Also a nested binding, of type PersonListItemBinding; its fields, not this class, hold that
   * layout's views.
   */
  @NonNull
  public final PersonListItemBinding exhibitorCellView;

  @NonNull
  public final LinearLayout exhibitorWrap;

  @NonNull
  public final DefiniteTextView exhibitorsTitle;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final ConstraintLayout headerWrap;

  @NonNull
  public final MaterialCardView imageWrap;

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
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wrapper;

  @Bindable
  protected BrandProfileHandler mHandler;

  /**
   * Every argument is stored unchanged, so the argument order must match the subclass's call. Five
   * DefiniteTextView and five LinearLayout parameters share types, so swapping two neighbours
   * would still compile but misassign views.
   */
  protected ActivityBrandProfileBinding(Object bindingComponent,
      View root, int localFieldCount, AppBarLayout appBar,
      ConnectionBigButtonBinding bigButtonIncluded, CacheableExternalImage brandImage,
      DefiniteTextView brandTitle, FlexboxLayout categoriesFlexbox,
      DefiniteTextView categoriesTitle, LinearLayout categoriesWrap,
      ExpandableTextView descriptionText, DefiniteTextView descriptionTitle,
      LinearLayout descriptionWrap, PersonListItemBinding exhibitorCellView,
      LinearLayout exhibitorWrap, DefiniteTextView exhibitorsTitle, MaterialIconTextView expandBtn,
      ConstraintLayout headerWrap, MaterialCardView imageWrap, FrameLayout productsList,
      ProgressBar productsProgressBar, DefiniteTextView productsTitle, LinearLayout productsWrap,
      NestedScrollView scrollView, Toolbar toolbar, LinearLayout wrapper) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.bigButtonIncluded = bigButtonIncluded;
    this.brandImage = brandImage;
    this.brandTitle = brandTitle;
    this.categoriesFlexbox = categoriesFlexbox;
    this.categoriesTitle = categoriesTitle;
    this.categoriesWrap = categoriesWrap;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.descriptionWrap = descriptionWrap;
    this.exhibitorCellView = exhibitorCellView;
    this.exhibitorWrap = exhibitorWrap;
    this.exhibitorsTitle = exhibitorsTitle;
    this.expandBtn = expandBtn;
    this.headerWrap = headerWrap;
    this.imageWrap = imageWrap;
    this.productsList = productsList;
    this.productsProgressBar = productsProgressBar;
    this.productsTitle = productsTitle;
    this.productsWrap = productsWrap;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.wrapper = wrapper;
  }

  /**
   * Abstract, so the concrete binding decides how storing a new handler marks bindings dirty; null
   * is accepted.
   */
  public abstract void setHandler(@Nullable BrandProfileHandler handler);

  /**
   * Returns the handler last stored, or null before any handler has been set.
   */
  @Nullable
  public BrandProfileHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrandProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityBrandProfileBinding>inflateInternal(inflater, R.layout.activity_brand_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding's root comes back without a parent, so the caller must attach it.
    return ViewDataBinding.<ActivityBrandProfileBinding>inflateInternal(inflater, R.layout.activity_brand_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrandProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type because the layout id passed is
    // activity_brand_profile.
    return (ActivityBrandProfileBinding)bind(component, view, R.layout.activity_brand_profile);
  }
}
