/*
 * Holds five views of dialog_change_password_layout and three bindable variables: a click handler,
 * an editor action and a view model. The views are two password inputs, a progress bar, a change
 * button and a content container. Each variable is written only by an abstract setter that a
 * subclass provides, and read back through a plain getter. Bindings are created by the static
 * inflate and bind methods, all using the default DataBindingComponent.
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

public abstract class DialogChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteButton changeButtonWrap;

  @NonNull
  public final android.widget.RelativeLayout content;

  /**
   * userProfileFirstPassword and userProfileSecondPassword share a type; the constructor tells
   * them apart only by parameter position.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText userProfileFirstPassword;

  @NonNull
  public final android.widget.ProgressBar userProfilePasswordProgress;

  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText userProfileSecondPassword;

  /**
   * The handler is typed as LoginClickInteraction from the launch.login package, though the
   * binding belongs to a password dialog.
   */
  @Bindable
  protected com.teldelor.demo.launch.login.LoginClickInteraction mHandler;

  /**
   * Holds the OnEditorEnterAction the layout can attach to an input's editor action; null until
   * setOnEditorGoLogin runs.
   */
  @Bindable
  protected com.teldelor.demo.tools.utils.OnEditorEnterAction mOnEditorGoLogin;

  /**
   * The view model the layout's expressions read; null until setViewModel is called.
   */
  @Bindable
  protected com.teldelor.demo.participant.dialog.ChangePassDialogViewModel mViewModel;

  /**
   * The parameters come in the same order as the fields. A subclass must pass views in this exact
   * order, since the two CustomTextInputEditText arguments would compile if swapped but wire the
   * wrong fields.
   */
  protected DialogChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteButton changeButtonWrap,
      android.widget.RelativeLayout content,
      com.teldelor.demo.ui.views.CustomTextInputEditText userProfileFirstPassword,
      android.widget.ProgressBar userProfilePasswordProgress,
      com.teldelor.demo.ui.views.CustomTextInputEditText userProfileSecondPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButtonWrap = changeButtonWrap;
    this.content = content;
    this.userProfileFirstPassword = userProfileFirstPassword;
    this.userProfilePasswordProgress = userProfilePasswordProgress;
    this.userProfileSecondPassword = userProfileSecondPassword;
  }

  public abstract void setHandler(@Nullable com.teldelor.demo.launch.login.LoginClickInteraction handler);

  @Nullable
  public com.teldelor.demo.launch.login.LoginClickInteraction getHandler() {
    return mHandler;
  }

  /**
   * A subclass stores the action and requests a rebind, so the layout picks up the new listener.
   */
  public abstract void setOnEditorGoLogin(@Nullable com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorGoLogin);

  @Nullable
  public com.teldelor.demo.tools.utils.OnEditorEnterAction getOnEditorGoLogin() {
    return mOnEditorGoLogin;
  }

  public abstract void setViewModel(@Nullable com.teldelor.demo.participant.dialog.ChangePassDialogViewModel viewModel);

  @Nullable
  public com.teldelor.demo.participant.dialog.ChangePassDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is inflated and bound in one step; the parent is used for layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<DialogChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_password_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static DialogChangePasswordLayoutBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout; the cast relies on the
    // layout id matching this class.
    return (DialogChangePasswordLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_password_layout);
  }
}
