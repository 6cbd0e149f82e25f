/*
 * Exposes the views of the exhibitor list item layout, with static inflate and bind factories.
 * These include an image card, a name and two further text fields, a new ribbon, two flexbox rows
 * and a frame around an action area. Unlike the other fields, buttonsWrap holds a
 * ThreeIconsBinding, so the included action area is reached through that object, while
 * buttonsWrapView holds a FrameLayout. All fields are final and assigned once in the protected
 * constructor, so a binding always points at the views of the one tree it was built from.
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

public abstract class ListItemExhibitorBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.databinding.ThreeIconsBinding buttonsWrap;

  @NonNull
  public final android.widget.FrameLayout buttonsWrapView;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage image;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView name;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView ribbonNew;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView secondField;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout standsFlexBoxView;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout tagsFlexbox;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView thirdField;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView wrapper;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The view arguments
   * are stored unchanged, in alphabetical field order.
   */
  protected ListItemExhibitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.databinding.ThreeIconsBinding buttonsWrap,
      android.widget.FrameLayout buttonsWrapView,
      com.teldelor.demo.ui.views.CacheableExternalImage image,
      com.google.android.material.card.MaterialCardView imageWrap,
      com.teldelor.demo.ui.views.DefiniteTextView name,
      com.teldelor.demo.ui.views.DefiniteTextView ribbonNew,
      com.teldelor.demo.ui.views.DefiniteTextView secondField,
      com.google.android.flexbox.FlexboxLayout standsFlexBoxView,
      com.google.android.flexbox.FlexboxLayout tagsFlexbox,
      com.teldelor.demo.ui.views.DefiniteTextView thirdField,
      androidx.constraintlayout.widget.ConstraintLayout topContainer,
      com.google.android.material.card.MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrap = buttonsWrap;
    this.buttonsWrapView = buttonsWrapView;
    this.image = image;
    this.imageWrap = imageWrap;
    this.name = name;
    this.ribbonNew = ribbonNew;
    this.secondField = secondField;
    this.standsFlexBoxView = standsFlexBoxView;
    this.tagsFlexbox = tagsFlexbox;
    this.thirdField = thirdField;
    this.topContainer = topContainer;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ListItemExhibitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates list_item_exhibitor with the default binding component and returns
    // the binding built for it; root may be null.
    return ViewDataBinding.<ListItemExhibitorBinding>inflateInternal(inflater, R.layout.list_item_exhibitor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied.
    return inflate(inflater, null, false);
  }

  public static ListItemExhibitorBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a list_item_exhibitor inflation.
    return (ListItemExhibitorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_exhibitor);
  }
}
