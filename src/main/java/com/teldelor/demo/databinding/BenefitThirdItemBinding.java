/*
 * Holds six views of the benefit_third_item layout: two wrapper layouts named headerWrapView and
 * expandWrapView, an icon text view, and title, arrow and description texts. A subclass supplies
 * the views through the protected constructor, and the static methods inflate the layout or bind
 * an existing tree with the default binding component.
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

public abstract class BenefitThirdItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView arrowView;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.LinearLayout expandWrapView;

  @NonNull
  public final android.widget.LinearLayout headerWrapView;

  @NonNull
  public final com.teldelor.demo.ui.widget.FontAwesomeTextView iconView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Views arrive in alphabetical field order, arrowView to titleTextView, and a subclass passing
   * them in another order would set the wrong fields.
   */
  protected BenefitThirdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView arrowView,
      android.widget.TextView descriptionTextView,
      android.widget.LinearLayout expandWrapView,
      android.widget.LinearLayout headerWrapView,
      com.teldelor.demo.ui.widget.FontAwesomeTextView iconView,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.descriptionTextView = descriptionTextView;
    this.expandWrapView = expandWrapView;
    this.headerWrapView = headerWrapView;
    this.iconView = iconView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BenefitThirdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // All inflate paths reach this call with the benefit_third_item layout id.
    return ViewDataBinding.<BenefitThirdItemBinding>inflateInternal(inflater, R.layout.benefit_third_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BenefitThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  public static BenefitThirdItemBinding bind(@NonNull View view) {
    // For a view that already holds this layout, so nothing new is inflated.
    return (BenefitThirdItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.benefit_third_item);
  }
}
