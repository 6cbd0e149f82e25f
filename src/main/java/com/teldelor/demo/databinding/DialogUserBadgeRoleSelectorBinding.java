/*
 * Gives typed access to the views of the dialog_user_badge_role_selector layout. It exposes a
 * cancel Button, a RadioGroup for choosing a role and a title text, and the layout root is not
 * exposed. The static inflate and bind factories hand this layout id to ViewDataBinding, which
 * returns the concrete subclass with the three final fields set. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class DialogUserBadgeRoleSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RadioGroup rgRole;

  @NonNull
  public final DefiniteTextView tvTitle;

  /**
   * Only the three child views are passed here; the root view is left for the subclass to keep.
   */
  protected DialogUserBadgeRoleSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, RadioGroup rgRole, DefiniteTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rgRole = rgRole;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUserBadgeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserBadgeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Returns an unattached tree, because the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_badge_role_selector, null, false, component);
  }

  @NonNull
  public static DialogUserBadgeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserBadgeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Setting attachToRoot true adds the result to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_badge_role_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserBadgeRoleSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserBadgeRoleSelectorBinding bind(@NonNull View view, Object component) {
    // The cast is valid only for a view inflated from dialog_user_badge_role_selector, because the
    // layout id decides which binding class the library creates.
    return (DialogUserBadgeRoleSelectorBinding)bind(component, view, R.layout.dialog_user_badge_role_selector);
  }
}
