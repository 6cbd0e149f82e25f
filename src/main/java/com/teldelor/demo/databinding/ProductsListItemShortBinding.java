/*
 * Declares the typed view fields of the products_list_item_short layout: two text views, an image
 * inside a card, a star button with its progress bar and wrapper group, and the outer
 * MaterialCardView wrapper. The protected constructor stores the views a subclass supplies in
 * final fields. The static inflate and bind methods reach the concrete binding through
 * ViewDataBinding, keyed by R.layout.products_list_item_short and the default binding component.
 * Callers read the fields to set text, images and button state directly, since the binding carries
 * no variables of its own.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class ProductsListItemShortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final com.teldelor.demo.ui.widget.StarProgressGroup productStarIconWrapView;

  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton starButton;

  @NonNull
  public final android.widget.ProgressBar starProgress;

  @NonNull
  public final com.google.android.material.card.MaterialCardView wrapper;

  /**
   * The order of the view arguments matters, because a subclass passes views positionally.
   * Swapping two views of the same type would compile but would wire the wrong view to a field.
   */
  protected ProductsListItemShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      com.teldelor.demo.ui.views.CacheableExternalImage image,
      com.google.android.material.card.MaterialCardView imageWrap,
      android.widget.TextView name,
      com.teldelor.demo.ui.widget.StarProgressGroup productStarIconWrapView,
      com.teldelor.demo.ui.views.StateIconButton starButton,
      android.widget.ProgressBar starProgress,
      com.google.android.material.card.MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.imageWrap = imageWrap;
    this.name = name;
    this.productStarIconWrapView = productStarIconWrapView;
    this.starButton = starButton;
    this.starProgress = starProgress;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ProductsListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProductsListItemShortBinding>inflateInternal(inflater, R.layout.products_list_item_short, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductsListItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToRoot false, so the caller gets a detached
    // root it must attach itself.
    return inflate(inflater, null, false);
  }

  public static ProductsListItemShortBinding bind(@NonNull View view) {
    // view must be the root of a products_list_item_short hierarchy, because the lookup is keyed
    // by that layout id before the cast.
    return (ProductsListItemShortBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.products_list_item_short);
  }
}
