/*
 * Exposes the views of the person_list_item layout as public fields: a card wrapper, an image with
 * its wrap, name, second and third text fields, a checked icon, a speaker icon wrap, a flexbox of
 * stands, a buttons wrap and a content wrap. It also holds threeButtonsIncluded, the binding of an
 * included layout. Static factories inflate or bind R.layout.person_list_item through
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and each result is cast to this type.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class PersonListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonsWrapView;

  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final DefiniteTextView name;

  @NonNull
  public final MaterialCardView personCheckedIcon;

  @NonNull
  public final RelativeLayout personContentWrap;

  @NonNull
  public final DefiniteTextView secondField;

  @NonNull
  public final MaterialCardView speakerIconWrap;

  @NonNull
  public final FlexboxLayout standsFlexBoxView;

  @NonNull
  public final DefiniteTextView thirdField;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. The views of the
   * included layout are reached through it, not directly from here.
   */
  @NonNull
  public final ThreeIconsBinding threeButtonsIncluded;

  @NonNull
  public final MaterialCardView wrapper;

  /**
   * Every field is final and assigned once. The parameter order is the order in which a subclass
   * must supply the views.
   */
  protected PersonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonsWrapView, CacheableExternalImage image, FrameLayout imageWrap,
      DefiniteTextView name, MaterialCardView personCheckedIcon,
      RelativeLayout personContentWrap, DefiniteTextView secondField,
      MaterialCardView speakerIconWrap, FlexboxLayout standsFlexBoxView,
      DefiniteTextView thirdField, ThreeIconsBinding threeButtonsIncluded,
      MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrapView = buttonsWrapView;
    this.image = image;
    this.imageWrap = imageWrap;
    this.name = name;
    this.personCheckedIcon = personCheckedIcon;
    this.personContentWrap = personContentWrap;
    this.secondField = secondField;
    this.speakerIconWrap = speakerIconWrap;
    this.standsFlexBoxView = standsFlexBoxView;
    this.thirdField = thirdField;
    this.threeButtonsIncluded = threeButtonsIncluded;
    this.wrapper = wrapper;
  }

  @NonNull
  public static PersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that accepts a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent, so the item comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the root without parent layout params.
    return ViewDataBinding.<PersonListItemBinding>inflateInternal(inflater, R.layout.person_list_item, null, false, component);
  }

  public static PersonListItemBinding bind(@NonNull View view) {
    // Wraps an existing inflated item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (PersonListItemBinding)bind(component, view, R.layout.person_list_item);
  }

  @NonNull
  @Deprecated
  public static PersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a parent end here. attachToRoot true also adds the item to root.
    return ViewDataBinding.<PersonListItemBinding>inflateInternal(inflater, R.layout.person_list_item, root, attachToRoot, component);
  }
}
