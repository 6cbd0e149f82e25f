/*
 * Holds typed references to the login button and the user and password fields of the
 * fragment_launch_auth layout. It also holds three bindable variables: a click handler, an editor
 * action for the enter key and a view model. Variables are read through the getters here, which
 * return the protected fields directly. They are written through abstract setters, so storing a
 * value and scheduling a rebind are left to a subclass. Instances come from inflate, which builds
 * the views and the binding together, or from bind, which wraps an inflated view; both use the
 * library's default binding component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class FragmentLaunchAuthBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteButton loginButton;

  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText loginPasswordEditText;

  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText loginUserEditText;

  /**
   * Stays null until setHandler is called, and getHandler returns it as is.
   */
  @Bindable
  protected com.teldelor.demo.launch.login.LoginClickInteraction mHandler;

  @Bindable
  protected com.teldelor.demo.tools.utils.OnEditorEnterAction mOnEditorGoLogin;

  @Bindable
  protected com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel mViewModel;

  /**
   * Views are stored in the order button, password field, user field, matching the parameters. The
   * two fields share a type, so a swapped argument would still compile.
   */
  protected FragmentLaunchAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteButton loginButton,
      com.teldelor.demo.ui.views.CustomTextInputEditText loginPasswordEditText,
      com.teldelor.demo.ui.views.CustomTextInputEditText loginUserEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginUserEditText = loginUserEditText;
  }

  /**
   * A subclass implements this. The getter below only reads mHandler, so a value reaches it only
   * if the subclass stores it there.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.launch.login.LoginClickInteraction handler);

  @Nullable
  public com.teldelor.demo.launch.login.LoginClickInteraction getHandler() {
    return mHandler;
  }

  public abstract void setOnEditorGoLogin(@Nullable com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorGoLogin);

  @Nullable
  public com.teldelor.demo.tools.utils.OnEditorEnterAction getOnEditorGoLogin() {
    return mOnEditorGoLogin;
  }

  public abstract void setViewModel(@Nullable com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLaunchAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLaunchAuthBinding>inflateInternal(inflater, R.layout.fragment_launch_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLaunchAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static FragmentLaunchAuthBinding bind(@NonNull View view) {
    return (FragmentLaunchAuthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_launch_auth);
  }
}
