/*
 * Exposes the views of the dialog_select_category layout as typed fields: a RadioGroup, four
 * RadioButtons and two MaterialButtons. Instances come from the static inflate overloads or from
 * bind on an already inflated view, each resolved through the default data binding component. The
 * concrete subclass finds the seven views and passes them, in the constructor's parameter order,
 * to be stored here.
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

public abstract class DialogSelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final android.widget.RadioButton categoryClient;

  @NonNull
  public final android.widget.RadioGroup categoryGroup;

  @NonNull
  public final android.widget.RadioButton categoryOther;

  @NonNull
  public final android.widget.RadioButton categoryPartner;

  @NonNull
  public final android.widget.RadioButton categorySupplier;

  @NonNull
  public final com.google.android.material.button.MaterialButton okButton;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so the subclass must
   * cast each array slot to the matching position.
   */
  protected DialogSelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton cancelButton,
      android.widget.RadioButton categoryClient,
      android.widget.RadioGroup categoryGroup,
      android.widget.RadioButton categoryOther,
      android.widget.RadioButton categoryPartner,
      android.widget.RadioButton categorySupplier,
      com.google.android.material.button.MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.categoryClient = categoryClient;
    this.categoryGroup = categoryGroup;
    this.categoryOther = categoryOther;
    this.categoryPartner = categoryPartner;
    this.categorySupplier = categorySupplier;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogSelectCategoryBinding>inflateInternal(inflater, R.layout.dialog_select_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached view whose layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  public static DialogSelectCategoryBinding bind(@NonNull View view) {
    return (DialogSelectCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_category);
  }
}
