/*
 * Declares the typed view fields of the products_list_item_simple layout: a check button, name and
 * description texts, and an image inside a card. The protected constructor stores the views a
 * subclass supplies in final fields. The static inflate and bind methods obtain the binding
 * through ViewDataBinding, using R.layout.products_list_item_simple and the default binding
 * component.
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

public abstract class ProductsListItemSimpleBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton checkButton;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  @NonNull
  public final android.widget.TextView name;

  /**
   * A subclass passes views positionally, so the argument order must match the field order. Both
   * TextView parameters, description and name, would accept each other's view without a compile
   * error.
   */
  protected ProductsListItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.StateIconButton checkButton,
      android.widget.TextView description,
      com.teldelor.demo.ui.views.CacheableExternalImage image,
      com.google.android.material.card.MaterialCardView imageWrap,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.description = description;
    this.image = image;
    this.imageWrap = imageWrap;
    this.name = name;
  }

  @NonNull
  public static ProductsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProductsListItemSimpleBinding>inflateInternal(inflater, R.layout.products_list_item_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductsListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductsListItemSimpleBinding bind(@NonNull View view) {
    // The cast relies on view being the root of a products_list_item_simple hierarchy, since bind
    // resolves the binding by that layout id.
    return (ProductsListItemSimpleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.products_list_item_simple);
  }
}
