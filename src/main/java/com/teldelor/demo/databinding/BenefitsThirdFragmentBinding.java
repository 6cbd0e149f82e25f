/*
 * Binds the benefits_third_fragment layout and keeps a typed, non-null handle on its RecyclerView.
 * Both inflate overloads and bind go through ViewDataBinding with the default binding component.
 * That call produces a BenefitsThirdFragmentBindingImpl, whose constructor locates the
 * RecyclerView and passes it up to this class.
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

public abstract class BenefitsThirdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView benefitsRecyclerView;

  /**
   * Protected so that a subclass can hand in the view it found. _localFieldCount is the number of
   * observed fields, and BenefitsThirdFragmentBindingImpl passes 0 for it.
   */
  protected BenefitsThirdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView benefitsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsRecyclerView = benefitsRecyclerView;
  }

  @NonNull
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BenefitsThirdFragmentBinding>inflateInternal(inflater, R.layout.benefits_third_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any parent, and the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static BenefitsThirdFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast holds because the layout id tells
    // ViewDataBinding which binding class to build for it.
    return (BenefitsThirdFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.benefits_third_fragment);
  }
}
