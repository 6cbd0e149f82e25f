/*
 * Declares the typed view fields of the products_list_item_new layout, together with the static
 * entry points that inflate or bind it. A subclass passes each view to the protected constructor,
 * which stores it in a final field, so the fields cannot change once the binding exists. The
 * inflate and bind methods resolve everything through the layout id and the default binding
 * component. The starContainer field holds an object of a binding type rather than a view.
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

public abstract class ProductsListItemNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier2;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView description;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView name;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView productCheckIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView productCheckIconWrap;

  @NonNull
  public final android.widget.FrameLayout productCheckIconWrapView;

  /**
   * Typed as StarContainerBinding rather than as a view class, so callers reach the views beneath
   * it through that object's own fields.
   */
  @NonNull
  public final com.teldelor.demo.databinding.StarContainerBinding starContainer;

  @NonNull
  public final android.widget.FrameLayout starWrap;

  @NonNull
  public final com.google.android.material.card.MaterialCardView wrapper;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments arrive in the same order as the fields above.
   */
  protected ProductsListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier2,
      com.teldelor.demo.ui.views.DefiniteTextView description,
      com.teldelor.demo.ui.views.CacheableExternalImage image,
      com.google.android.material.card.MaterialCardView imageWrap,
      com.teldelor.demo.ui.views.DefiniteTextView name,
      com.teldelor.demo.ui.views.MaterialIconTextView productCheckIcon,
      com.google.android.material.card.MaterialCardView productCheckIconWrap,
      android.widget.FrameLayout productCheckIconWrapView,
      com.teldelor.demo.databinding.StarContainerBinding starContainer,
      android.widget.FrameLayout starWrap,
      com.google.android.material.card.MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.description = description;
    this.image = image;
    this.imageWrap = imageWrap;
    this.name = name;
    this.productCheckIcon = productCheckIcon;
    this.productCheckIconWrap = productCheckIconWrap;
    this.productCheckIconWrapView = productCheckIconWrapView;
    this.starContainer = starContainer;
    this.starWrap = starWrap;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ProductsListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.products_list_item_new using root as the parent and
    // returns its binding. attachToRoot decides whether the inflated view is also added to root.
    return ViewDataBinding.<ProductsListItemNewBinding>inflateInternal(inflater, R.layout.products_list_item_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductsListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductsListItemNewBinding bind(@NonNull View view) {
    // The cast expects view to be the root of a products_list_item_new hierarchy, because bind
    // looks the binding up by that layout id.
    return (ProductsListItemNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.products_list_item_new);
  }
}
