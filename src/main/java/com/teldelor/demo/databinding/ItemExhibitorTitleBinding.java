/*
 * Exposes the views of the item_exhibitor_title layout as final fields, with static factories that
 * either inflate that layout or attach to an already inflated root. Both paths go through the data
 * binding library, which builds ItemExhibitorTitleBindingImpl and fills these fields through the
 * protected constructor. No variables are declared, so the object only holds typed views.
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

public abstract class ItemExhibitorTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage logoImage;

  @NonNull
  public final android.widget.TextView tvExhibitorTitle;

  /**
   * Fields are set once here and never reassigned. _localFieldCount is forwarded so the base class
   * can size its table of observed fields.
   */
  protected ItemExhibitorTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.google.android.material.card.MaterialCardView imageWrap,
      com.teldelor.demo.ui.views.CacheableExternalImage logoImage,
      android.widget.TextView tvExhibitorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageWrap = imageWrap;
    this.logoImage = logoImage;
    this.tvExhibitorTitle = tvExhibitorTitle;
  }

  @NonNull
  public static ItemExhibitorTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemExhibitorTitleBinding>inflateInternal(inflater, R.layout.item_exhibitor_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExhibitorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false returns a detached view, and no parent supplies its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_exhibitor_title inflation for the cast to hold.
   */
  public static ItemExhibitorTitleBinding bind(@NonNull View view) {
    return (ItemExhibitorTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_exhibitor_title);
  }
}
