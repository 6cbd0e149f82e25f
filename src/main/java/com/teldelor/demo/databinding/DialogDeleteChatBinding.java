/*
 * Exposes the five views of dialog_delete_chat: cancel, close and confirm controls, a body text
 * and a title. There are no bound variables, so the holder only wires the views. The protected
 * constructor stores what a subclass passes in, and the static inflate and bind methods create
 * instances with the default DataBindingComponent.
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

public abstract class DialogDeleteChatBinding extends ViewDataBinding {
  /**
   * cancelButton and confirmButton are MaterialButtons, while closeButton is a plain TextView.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmButton;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters are in alphabetical field order; cancelButton and confirmButton share a type, as do
   * the three TextViews, so a swap would compile but wire the wrong views.
   */
  protected DialogDeleteChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton cancelButton,
      android.widget.TextView closeButton,
      com.google.android.material.button.MaterialButton confirmButton,
      android.widget.TextView text,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static DialogDeleteChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds its binding in one call, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogDeleteChatBinding>inflateInternal(inflater, R.layout.dialog_delete_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  public static DialogDeleteChatBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, chosen by the layout id.
    return (DialogDeleteChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delete_chat);
  }
}
