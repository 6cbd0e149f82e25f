/*
 * Holds typed references to the 26 views of the fragment_launch_login layout, from the logo and
 * background images through the user and password fields to the login, forgot and register
 * buttons. It also holds three bindable variables: a click handler, an enter-key editor action and
 * a login view model. Eight of the view fields are marked nullable and may hold null, so code that
 * reaches them must check first; the rest are marked non-null. The getters return the protected
 * variable fields directly, while the abstract setters leave storing and rebinding to a subclass.
 * inflate builds the views and the binding at once, and bind wraps a view that is already
 * inflated.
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

public abstract class FragmentLaunchLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final com.google.android.material.card.MaterialCardView disclaimerContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView disclaimerText;

  /**
   * May be null, so check before use. The same holds for leftWrap, rightWrap and scrollConent
   * below.
   */
  @Nullable
  public final android.widget.LinearLayout infoWrap;

  @Nullable
  public final android.widget.LinearLayout leftWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteButton loginButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View loginContentWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView loginEventInfo;

  @NonNull
  public final android.widget.LinearLayout loginEventInfoWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView loginEventTime;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteButton loginForgotButton;

  @NonNull
  public final android.widget.ImageView loginLogoImage;

  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText loginPasswordEditText;

  @NonNull
  public final android.widget.ProgressBar loginProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText loginUserEditText;

  /**
   * Nullable, like passwordWrap, userWrap and usernameContainer; each of these text input layouts
   * must be null-checked before use.
   */
  @Nullable
  public final com.google.android.material.textfield.TextInputLayout passwordContainer;

  @Nullable
  public final com.google.android.material.textfield.TextInputLayout passwordWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView powerText;

  @NonNull
  public final android.widget.LinearLayout powered;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteButton registerButton;

  @Nullable
  public final android.widget.LinearLayout rightWrap;

  @Nullable
  public final android.widget.LinearLayout scrollConent;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView tvPasswordHint;

  @Nullable
  public final com.google.android.material.textfield.TextInputLayout userWrap;

  @Nullable
  public final com.google.android.material.textfield.TextInputLayout usernameContainer;

  /**
   * Null until setHandler runs, and getHandler returns it unchanged.
   */
  @Bindable
  protected com.teldelor.demo.launch.login.LoginFullClickInteraction mHandler;

  @Bindable
  protected com.teldelor.demo.tools.utils.OnEditorEnterAction mOnEditorGoLogin;

  /**
   * Holds the login view model, which stays null until setViewModel runs.
   */
  @Bindable
  protected com.teldelor.demo.launch.login.LoginViewModel mViewModel;

  /**
   * The 26 view arguments are stored one to one, in the order listed, which sorts them by field
   * name. A subclass must pass them in exactly this order. Several share a type (five
   * DefiniteTextView, six LinearLayout), so a swapped argument would still compile and would bind
   * the wrong view.
   */
  protected FragmentLaunchLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundImage,
      com.google.android.material.card.MaterialCardView disclaimerContainer,
      com.teldelor.demo.ui.views.DefiniteTextView disclaimerText,
      android.widget.LinearLayout infoWrap,
      android.widget.LinearLayout leftWrap,
      com.teldelor.demo.ui.views.DefiniteButton loginButton,
      android.view.View loginContentWrap,
      com.teldelor.demo.ui.views.DefiniteTextView loginEventInfo,
      android.widget.LinearLayout loginEventInfoWrap,
      com.teldelor.demo.ui.views.DefiniteTextView loginEventTime,
      com.teldelor.demo.ui.views.DefiniteButton loginForgotButton,
      android.widget.ImageView loginLogoImage,
      com.teldelor.demo.ui.views.CustomTextInputEditText loginPasswordEditText,
      android.widget.ProgressBar loginProgressBar,
      com.teldelor.demo.ui.views.CustomTextInputEditText loginUserEditText,
      com.google.android.material.textfield.TextInputLayout passwordContainer,
      com.google.android.material.textfield.TextInputLayout passwordWrap,
      com.teldelor.demo.ui.views.DefiniteTextView powerText,
      android.widget.LinearLayout powered,
      com.teldelor.demo.ui.views.DefiniteButton registerButton,
      android.widget.LinearLayout rightWrap,
      android.widget.LinearLayout scrollConent,
      android.widget.ScrollView scrollView,
      com.teldelor.demo.ui.views.DefiniteTextView tvPasswordHint,
      com.google.android.material.textfield.TextInputLayout userWrap,
      com.google.android.material.textfield.TextInputLayout usernameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.disclaimerContainer = disclaimerContainer;
    this.disclaimerText = disclaimerText;
    // Nullable arguments such as this one are stored as given, null included.
    this.infoWrap = infoWrap;
    this.leftWrap = leftWrap;
    this.loginButton = loginButton;
    this.loginContentWrap = loginContentWrap;
    this.loginEventInfo = loginEventInfo;
    this.loginEventInfoWrap = loginEventInfoWrap;
    this.loginEventTime = loginEventTime;
    this.loginForgotButton = loginForgotButton;
    this.loginLogoImage = loginLogoImage;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginProgressBar = loginProgressBar;
    this.loginUserEditText = loginUserEditText;
    this.passwordContainer = passwordContainer;
    this.passwordWrap = passwordWrap;
    this.powerText = powerText;
    this.powered = powered;
    this.registerButton = registerButton;
    this.rightWrap = rightWrap;
    this.scrollConent = scrollConent;
    this.scrollView = scrollView;
    this.tvPasswordHint = tvPasswordHint;
    this.userWrap = userWrap;
    this.usernameContainer = usernameContainer;
  }

  /**
   * A subclass supplies the body, and the getter below reads only mHandler.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.launch.login.LoginFullClickInteraction handler);

  @Nullable
  public com.teldelor.demo.launch.login.LoginFullClickInteraction getHandler() {
    return mHandler;
  }

  /**
   * Implemented by a subclass; getOnEditorGoLogin returns mOnEditorGoLogin, which is null until it
   * is set.
   */
  public abstract void setOnEditorGoLogin(@Nullable com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorGoLogin);

  @Nullable
  public com.teldelor.demo.tools.utils.OnEditorEnterAction getOnEditorGoLogin() {
    return mOnEditorGoLogin;
  }

  /**
   * Implemented by a subclass; getViewModel returns mViewModel, which is null until it is set.
   */
  public abstract void setViewModel(@Nullable com.teldelor.demo.launch.login.LoginViewModel viewModel);

  @Nullable
  public com.teldelor.demo.launch.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLaunchLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_launch_login under the given parent and returns its binding,
    // using the default component.
    return ViewDataBinding.<FragmentLaunchLoginBinding>inflateInternal(inflater, R.layout.fragment_launch_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLaunchLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentLaunchLoginBinding bind(@NonNull View view) {
    // Wraps an existing view tree; the cast holds only if the binding for that view is of this
    // type.
    return (FragmentLaunchLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_launch_login);
  }
}
