/*
 * Holds typed references to the thirteen views of the select_event_item layout, plus the static
 * ways to obtain a binding for it. Inflate overloads reach inflateInternal with
 * R.layout.select_event_item, and bind overloads reach ViewDataBinding.bind with the same id, so
 * the library supplies a concrete binding whose constructor fills these fields. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class SelectEventItemBinding extends ViewDataBinding {
  /**
   * The outer card; SelectEventItemBindingImpl passes the root view here.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llChildrenContainer;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llEventSwitcher;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialCardView logoWrap;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvEventCount;

  @NonNull
  public final AppCompatTextView tvEventSwitcher;

  @NonNull
  public final AppCompatTextView tvIconSwitcher;

  /**
   * Fields are filled in parameter order, so callers must pass views in exactly this sequence.
   * Types are fixed here, e.g. tvEventCount is a plain TextView while the other text views are
   * AppCompatTextView.
   */
  protected SelectEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, AppCompatTextView date, View divider,
      LinearLayout llChildrenContainer, LinearLayout llCommunity, LinearLayout llEventSwitcher,
      AppCompatTextView location, ImageView logoImage, MaterialCardView logoWrap,
      AppCompatTextView title, TextView tvEventCount, AppCompatTextView tvEventSwitcher,
      AppCompatTextView tvIconSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.divider = divider;
    this.llChildrenContainer = llChildrenContainer;
    this.llCommunity = llCommunity;
    this.llEventSwitcher = llEventSwitcher;
    this.location = location;
    this.logoImage = logoImage;
    this.logoWrap = logoWrap;
    this.title = title;
    this.tvEventCount = tvEventCount;
    this.tvEventSwitcher = tvEventSwitcher;
    this.tvIconSwitcher = tvIconSwitcher;
  }

  @NonNull
  public static SelectEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the default-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectEventItemBinding>inflateInternal(inflater, R.layout.select_event_item, null, false, component);
  }

  @NonNull
  public static SelectEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout params and may be null.
    return ViewDataBinding.<SelectEventItemBinding>inflateInternal(inflater, R.layout.select_event_item, parent, attachToParent, component);
  }

  @NonNull
  public static SelectEventItemBinding bind(@NonNull View view) {
    // Delegates with the default component, so a component set globally still applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for the view, and the cast narrows
    // that result to this type.
    return (SelectEventItemBinding)ViewDataBinding.bind(component, view, R.layout.select_event_item);
  }
}
