/*
 * Exposes two views of dialog_change_photo_layout, an upload button card and a progress bar, and
 * has no bound variables. The protected constructor stores the views a subclass passes in. The
 * static inflate and bind methods produce instances through ViewDataBinding with the default
 * DataBindingComponent.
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

public abstract class DialogChangePhotoLayoutBinding extends ViewDataBinding {
  /**
   * The card wrapping the upload action; its click handling is left to whoever holds the binding.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView uploadButtonWrap;

  @NonNull
  public final android.widget.ProgressBar userProfilePhotoProgress;

  /**
   * uploadButtonWrap comes first and userProfilePhotoProgress second; the subclass's casts must
   * follow this order.
   */
  protected DialogChangePhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView uploadButtonWrap,
      android.widget.ProgressBar userProfilePhotoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButtonWrap = uploadButtonWrap;
    this.userProfilePhotoProgress = userProfilePhotoProgress;
  }

  @NonNull
  public static DialogChangePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout with the default component, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogChangePhotoLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_photo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload, equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  public static DialogChangePhotoLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, selecting the binding class by the layout
    // id.
    return (DialogChangePhotoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_photo_layout);
  }
}
