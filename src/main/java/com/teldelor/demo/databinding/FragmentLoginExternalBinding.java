/*
 * Holds typed references to a container frame and a progress bar in the fragment_login_external
 * layout. The inflate methods build the view tree and the binding together, while bind attaches to
 * a tree that is already inflated. Both use the library's default binding component. The two
 * fields are assigned once, in the constructor.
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

public abstract class FragmentLoginExternalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ProgressBar progressBarExtLogin;

  /**
   * Stores the container first and the progress bar second, in the order a subclass passes them.
   */
  protected FragmentLoginExternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ProgressBar progressBarExtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBarExtLogin = progressBarExtLogin;
  }

  @NonNull
  public static FragmentLoginExternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLoginExternalBinding>inflateInternal(inflater, R.layout.fragment_login_external, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  public static FragmentLoginExternalBinding bind(@NonNull View view) {
    return (FragmentLoginExternalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login_external);
  }
}
