/*
 * Binds the contact_layout layout and exposes nine non-null handles: five TextViews for
 * department, email, name, phone and position, three LinearLayout wrappers, and one ImageView.
 * inflate and bind resolve through ViewDataBinding with the default binding component, yielding a
 * ContactLayoutBindingImpl that locates each view and passes them in.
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

public abstract class ContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contactDepartment;

  @NonNull
  public final android.widget.TextView contactEmail;

  @NonNull
  public final android.widget.LinearLayout contactEmailWrap;

  @NonNull
  public final android.widget.ImageView contactLogo;

  @NonNull
  public final android.widget.TextView contactName;

  @NonNull
  public final android.widget.TextView contactPhone;

  /**
   * The name contactPhonenWrap matches the view id R.id.contactPhonenWrap, so renaming the field
   * alone breaks the link to the view.
   */
  @NonNull
  public final android.widget.LinearLayout contactPhonenWrap;

  @NonNull
  public final android.widget.TextView contactPosition;

  @NonNull
  public final android.widget.LinearLayout contactPositionWrap;

  /**
   * Arguments follow the field order. Several share a type (five TextViews, three LinearLayouts),
   * so a misordered call still compiles but attaches handles to the wrong views.
   */
  protected ContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contactDepartment,
      android.widget.TextView contactEmail,
      android.widget.LinearLayout contactEmailWrap,
      android.widget.ImageView contactLogo,
      android.widget.TextView contactName,
      android.widget.TextView contactPhone,
      android.widget.LinearLayout contactPhonenWrap,
      android.widget.TextView contactPosition,
      android.widget.LinearLayout contactPositionWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDepartment = contactDepartment;
    this.contactEmail = contactEmail;
    this.contactEmailWrap = contactEmailWrap;
    this.contactLogo = contactLogo;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactPhonenWrap = contactPhonenWrap;
    this.contactPosition = contactPosition;
    this.contactPositionWrap = contactPositionWrap;
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContactLayoutBinding>inflateInternal(inflater, R.layout.contact_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with unresolved layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static ContactLayoutBinding bind(@NonNull View view) {
    // The layout id tells ViewDataBinding which binding class to build, so the cast holds.
    return (ContactLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contact_layout);
  }
}
