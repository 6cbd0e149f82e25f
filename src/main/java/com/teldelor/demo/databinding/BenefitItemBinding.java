/*
 * Holds the views of the benefit_item layout: title, description and documents title texts plus a
 * nested list view. The protected constructor receives them from a subclass, and the static
 * methods inflate the layout or bind an existing tree through the default binding component.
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

public abstract class BenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView childRecyclerView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView documentsTitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters run in alphabetical field order, so childRecyclerView comes first and title last,
   * and subclasses must match this order.
   */
  protected BenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView childRecyclerView,
      android.widget.TextView description,
      android.widget.TextView documentsTitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
    this.description = description;
    this.documentsTitle = documentsTitle;
    this.title = title;
  }

  @NonNull
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BenefitItemBinding>inflateInternal(inflater, R.layout.benefit_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and not attached, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  public static BenefitItemBinding bind(@NonNull View view) {
    // Binds a tree that already holds benefit_item instead of inflating one.
    return (BenefitItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.benefit_item);
  }
}
