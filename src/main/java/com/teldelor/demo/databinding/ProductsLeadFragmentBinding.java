/*
 * Exposes the products_lead_fragment layout as a typed binding whose only view field is the
 * RecyclerView listView. The static inflate and bind methods pass that layout id and the default
 * binding component to ViewDataBinding, which returns the binding for the layout.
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

public abstract class ProductsLeadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  protected ProductsLeadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static ProductsLeadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProductsLeadFragmentBinding>inflateInternal(inflater, R.layout.products_lead_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductsLeadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static ProductsLeadFragmentBinding bind(@NonNull View view) {
    return (ProductsLeadFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.products_lead_fragment);
  }
}
