/*
 * Holds the views of the activity_edit_user_profile_web layout (a toolbar, a progress bar and a
 * frame container) as public final fields, and provides static factories that either inflate that
 * layout or attach to a root view that is already inflated. Subclasses pass the actual views in
 * through the protected constructor. No bindable variable is declared, so callers only read the
 * view fields.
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

public abstract class ActivityEditUserProfileWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ProgressBar progressEditWebView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityEditUserProfileWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ProgressBar progressEditWebView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressEditWebView = progressEditWebView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditUserProfileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding for its root. When attachToRoot
    // is true, the new root is added to root, following LayoutInflater rules.
    return ViewDataBinding.<ActivityEditUserProfileWebBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserProfileWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityEditUserProfileWebBinding bind(@NonNull View view) {
    // The view must be the root of activity_edit_user_profile_web, because the cast assumes the
    // binding found is of this type.
    return (ActivityEditUserProfileWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_user_profile_web);
  }
}
