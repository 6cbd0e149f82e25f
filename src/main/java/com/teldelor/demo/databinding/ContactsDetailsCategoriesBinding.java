/*
 * Binds the contacts_details_categories layout and exposes a FlexboxLayout and a title TextView.
 * inflate and bind resolve through ViewDataBinding with the default binding component, which
 * builds a ContactsDetailsCategoriesBindingImpl that finds both views and passes them to this
 * constructor.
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

public abstract class ContactsDetailsCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexBox;

  @NonNull
  public final android.widget.TextView title;

  /**
   * flexBox comes before title. ContactsDetailsCategoriesBindingImpl passes slot 2 and then slot 1
   * to match that order, and it declares 0 observed fields.
   */
  protected ContactsDetailsCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.flexbox.FlexboxLayout flexBox,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBox = flexBox;
    this.title = title;
  }

  @NonNull
  public static ContactsDetailsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContactsDetailsCategoriesBinding>inflateInternal(inflater, R.layout.contacts_details_categories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsDetailsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout params are unresolved and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  public static ContactsDetailsCategoriesBinding bind(@NonNull View view) {
    // The layout id selects the binding class for the view, so the cast is valid.
    return (ContactsDetailsCategoriesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contacts_details_categories);
  }
}
