/*
 * Holds the views of the badge_item_photo layout behind one image field and offers static ways to
 * get an instance: inflate a new tree of that layout, or bind to a tree that is already inflated.
 * Every path uses the default binding component.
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

public abstract class BadgeItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage photo;

  protected BadgeItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.CacheableExternalImage photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  @NonNull
  public static BadgeItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BadgeItemPhotoBinding>inflateInternal(inflater, R.layout.badge_item_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is not attached and the caller adds it
    // wherever needed.
    return inflate(inflater, null, false);
  }

  public static BadgeItemPhotoBinding bind(@NonNull View view) {
    return (BadgeItemPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.badge_item_photo);
  }
}
