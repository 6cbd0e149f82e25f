/*
 * Binds the contacts_details_item_rate layout and exposes four non-null TextViews: three star
 * buttons and a title. inflate and bind resolve through ViewDataBinding with the default binding
 * component, producing a ContactsDetailsItemRateBindingImpl that locates the views and passes them
 * to this constructor.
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

public abstract class ContactsDetailsItemRateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonStar1;

  @NonNull
  public final android.widget.TextView buttonStar2;

  @NonNull
  public final android.widget.TextView buttonStar3;

  @NonNull
  public final android.widget.TextView title;

  /**
   * All four arguments are TextViews, so the compiler cannot catch a swapped order.
   * ContactsDetailsItemRateBindingImpl passes slots 2, 3 and 4 for the stars and slot 1 for the
   * title, with 0 observed fields.
   */
  protected ContactsDetailsItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonStar1,
      android.widget.TextView buttonStar2,
      android.widget.TextView buttonStar3,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStar1 = buttonStar1;
    this.buttonStar2 = buttonStar2;
    this.buttonStar3 = buttonStar3;
    this.title = title;
  }

  @NonNull
  public static ContactsDetailsItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContactsDetailsItemRateBinding>inflateInternal(inflater, R.layout.contacts_details_item_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsDetailsItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given resolved layout params, so the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static ContactsDetailsItemRateBinding bind(@NonNull View view) {
    // The layout id tells ViewDataBinding which binding class to create, so the cast holds.
    return (ContactsDetailsItemRateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contacts_details_item_rate);
  }
}
