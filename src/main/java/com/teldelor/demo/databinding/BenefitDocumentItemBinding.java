/*
 * Holds the views of the benefit_document_item layout, a single title text field, and offers
 * static ways to inflate that layout or bind an already inflated tree, each through the default
 * binding component.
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

public abstract class BenefitDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView documentTitle;

  protected BenefitDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView documentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTitle = documentTitle;
  }

  @NonNull
  public static BenefitDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BenefitDocumentItemBinding>inflateInternal(inflater, R.layout.benefit_document_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BenefitDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static BenefitDocumentItemBinding bind(@NonNull View view) {
    // Casts the base bind result to this type for a view of the benefit_document_item layout.
    return (BenefitDocumentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.benefit_document_item);
  }
}
