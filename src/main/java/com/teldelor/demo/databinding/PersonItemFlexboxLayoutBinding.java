/*
 * Exposes three views of the person_item_flexbox_layout layout (a remove button, a title and the
 * card that wraps the title) together with static factories that inflate or bind it. Each factory
 * reaches inflateInternal or the base bind with R.layout.person_item_flexbox_layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and the result is
 * cast to this type.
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
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class PersonItemFlexboxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView itemRemoveButton;

  @NonNull
  public final DefiniteTextView itemTitle;

  @NonNull
  public final MaterialCardView titleWrap;

  protected PersonItemFlexboxLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialIconTextView itemRemoveButton, DefiniteTextView itemTitle,
      MaterialCardView titleWrap) {
    // The three views are fixed at construction and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRemoveButton = itemRemoveButton;
    this.itemTitle = itemTitle;
    this.titleWrap = titleWrap;
  }

  @NonNull
  public static PersonItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on with no parent and attachToRoot false, so the item stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<PersonItemFlexboxLayoutBinding>inflateInternal(inflater, R.layout.person_item_flexbox_layout, null, false, component);
  }

  public static PersonItemFlexboxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemFlexboxLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding of an already inflated view under this layout id and casts it.
    return (PersonItemFlexboxLayoutBinding)bind(component, view, R.layout.person_item_flexbox_layout);
  }

  @NonNull
  @Deprecated
  public static PersonItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared endpoint for the overloads that take a parent. attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<PersonItemFlexboxLayoutBinding>inflateInternal(inflater, R.layout.person_item_flexbox_layout, root, attachToRoot, component);
  }
}
