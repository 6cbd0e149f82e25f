/*
 * Binds the connection_big_button layout and exposes three non-null handles: a StateIconButton,
 * the StarProgressGroup around it, and a ProgressBar. inflate and bind resolve through
 * ViewDataBinding with the default binding component, giving a ConnectionBigButtonBindingImpl
 * whose constructor supplies all three views.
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

public abstract class ConnectionBigButtonBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton starButton;

  @NonNull
  public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonWrap;

  @NonNull
  public final android.widget.ProgressBar starProgress;

  /**
   * Protected so that a subclass can pass in the views it found. The order is starButton,
   * starButtonWrap, then starProgress, and ConnectionBigButtonBindingImpl follows that order
   * rather than the order of its slots. It passes 0 observed fields.
   */
  protected ConnectionBigButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.StateIconButton starButton,
      com.teldelor.demo.ui.widget.StarProgressGroup starButtonWrap,
      android.widget.ProgressBar starProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starButton = starButton;
    this.starButtonWrap = starButtonWrap;
    this.starProgress = starProgress;
  }

  @NonNull
  public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ConnectionBigButtonBinding>inflateInternal(inflater, R.layout.connection_big_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and its layout params are not resolved; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  public static ConnectionBigButtonBinding bind(@NonNull View view) {
    // The layout id determines which binding class is built for the view, so the cast holds.
    return (ConnectionBigButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.connection_big_button);
  }
}
