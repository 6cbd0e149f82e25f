/*
 * Binds the action_buttons layout to two MaterialButton fields, meet and message, and offers the
 * static ways to get an instance. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads that take an explicit component. Those overloads
 * ask ViewDataBinding to inflate or bind R.layout.action_buttons. Concrete subclasses supply the
 * two button views through the protected constructor.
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
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonMeet;

  @NonNull
  public final MaterialButton buttonMessage;

  /**
   * localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * subclass tracks, and both buttons are stored exactly as passed.
   */
  protected ActionButtonsBinding(Object bindingComponent, View root,
      int localFieldCount, MaterialButton buttonMeet, MaterialButton buttonMessage) {
    super(bindingComponent, root, localFieldCount);
    this.buttonMeet = buttonMeet;
    this.buttonMessage = buttonMessage;
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.action_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root view is detached, so the
    // caller must add it to a container.
    return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.action_buttons, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type, since the layout id passed is
    // action_buttons.
    return (ActionButtonsBinding)bind(component, view, R.layout.action_buttons);
  }
}
