/*
 * Gives typed access to the six views of the dialog_error_layout: the root RelativeLayout, an
 * icon, a title, a message and two text views used as confirm and negative buttons. The static
 * inflate and bind factories each pass this layout id to ViewDataBinding, which returns the
 * concrete subclass with the final fields filled. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component
 * explicitly.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class DialogErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView confirmButton;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final MaterialIconTextView errorIcon;

  @NonNull
  public final DefiniteTextView message;

  @NonNull
  public final DefiniteTextView negativeButton;

  @NonNull
  public final DefiniteTextView title;

  /**
   * Each field is assigned once from views the subclass already looked up, and _localFieldCount is
   * only forwarded to ViewDataBinding.
   */
  protected DialogErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView confirmButton, RelativeLayout content, MaterialIconTextView errorIcon,
      DefiniteTextView message, DefiniteTextView negativeButton, DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.content = content;
    this.errorIcon = errorIcon;
    this.message = message;
    this.negativeButton = negativeButton;
    this.title = title;
  }

  @NonNull
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller gets the unattached tree, for example to hand to a
    // dialog as its content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error_layout, null, false, component);
  }

  @NonNull
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, root receives the inflated tree and must not be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorLayoutBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from dialog_error_layout, since the binding class is
    // looked up by that layout id.
    return (DialogErrorLayoutBinding)bind(component, view, R.layout.dialog_error_layout);
  }
}
