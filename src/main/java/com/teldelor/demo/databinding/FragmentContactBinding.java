/*
 * Gives typed access to the single LinearLayout of the fragment_contact layout. A binding comes
 * either from inflating the layout through ViewDataBinding with the default binding component, or
 * from wrapping an existing view with bind.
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

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contactsRootView;

  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contactsRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRootView = contactsRootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal builds the concrete binding for R.layout.fragment_contact and adds the tree
    // to root when attachToRoot is true.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    // The cast holds because the layout id selects a binding of this type.
    return (FragmentContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact);
  }
}
