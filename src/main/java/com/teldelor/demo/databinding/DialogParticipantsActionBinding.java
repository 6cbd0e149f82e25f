/*
 * Exposes the views of the dialog_participants_action layout as typed fields, here a single
 * LinearLayout. Callers get an instance from the static inflate overloads or from bind on an
 * existing view. Both go through the default data binding component, which picks the concrete
 * subclass that locates the views and passes them to the protected constructor.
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

public abstract class DialogParticipantsActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  protected DialogParticipantsActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogParticipantsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogParticipantsActionBinding>inflateInternal(inflater, R.layout.dialog_participants_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogParticipantsActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the view unattached.
    return inflate(inflater, null, false);
  }

  public static DialogParticipantsActionBinding bind(@NonNull View view) {
    return (DialogParticipantsActionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_participants_action);
  }
}
