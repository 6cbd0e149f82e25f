/*
 * Binds the brand_list_item layout and exposes eight non-null handles: two text views, an image
 * view, two card views, a frame, a linear layout and a nested binding. inflate and bind resolve
 * through ViewDataBinding with the default binding component and return an instance of the
 * concrete subclass that this layout maps to.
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

public abstract class BrandListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView brandName;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView brandTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  /**
   * Holds a binding object rather than a view, so the views inside that part of the layout are
   * reached through its own fields.
   */
  @NonNull
  public final com.teldelor.demo.databinding.StarContainerBinding starContainer;

  @NonNull
  public final android.widget.FrameLayout starWrap;

  @NonNull
  public final android.widget.LinearLayout titleContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView wrapper;

  /**
   * Arguments run in the same order as the fields. brandName and brandTitle share a type, as do
   * imageWrap and wrapper, so swapping either pair still compiles but points the handles at the
   * wrong views.
   */
  protected BrandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView brandName,
      com.teldelor.demo.ui.views.DefiniteTextView brandTitle,
      com.teldelor.demo.ui.views.CacheableExternalImage image,
      com.google.android.material.card.MaterialCardView imageWrap,
      com.teldelor.demo.databinding.StarContainerBinding starContainer,
      android.widget.FrameLayout starWrap,
      android.widget.LinearLayout titleContainer,
      com.google.android.material.card.MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.brandTitle = brandTitle;
    this.image = image;
    this.imageWrap = imageWrap;
    this.starContainer = starContainer;
    this.starWrap = starWrap;
    this.titleContainer = titleContainer;
    this.wrapper = wrapper;
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BrandListItemBinding>inflateInternal(inflater, R.layout.brand_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached and its layout params
    // unresolved; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  public static BrandListItemBinding bind(@NonNull View view) {
    // Works on a view already inflated from brand_list_item; the layout id selects the binding
    // class, which makes the cast hold.
    return (BrandListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_list_item);
  }
}
