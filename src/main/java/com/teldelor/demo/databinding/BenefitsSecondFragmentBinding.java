/*
 * Holds the two views of the benefits_second_fragment layout, a list view and a text view named
 * emptyText. It offers static methods that inflate the layout or bind an existing tree through the
 * default binding component.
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

public abstract class BenefitsSecondFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView benefitsRecyclerView;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * The list view comes before emptyText, in alphabetical field order, and subclasses pass them
   * the same way.
   */
  protected BenefitsSecondFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView benefitsRecyclerView,
      android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static BenefitsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BenefitsSecondFragmentBinding>inflateInternal(inflater, R.layout.benefits_second_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BenefitsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static BenefitsSecondFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that already holds benefits_second_fragment.
    return (BenefitsSecondFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.benefits_second_fragment);
  }
}
