/*
 * Declares typed references to sixteen views of the user-badge layout. They include image views
 * for a QR code, a bar code and a photo, text views for badge, role and code, and constraint
 * blocks that group them. Static factories inflate R.layout.fragment_user_badge or bind an
 * existing view of it. Subclasses find the views and pass them to the protected constructor in
 * field-name order, and FragmentUserBadgeBindingLandImpl is one such subclass.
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

public abstract class FragmentUserBadgeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView badgeBackground;

  @NonNull
  public final android.widget.LinearLayout badgeContentWrap;

  @NonNull
  public final android.widget.TextView badgeName;

  @NonNull
  public final android.widget.ProgressBar badgeProgressBar;

  @NonNull
  public final android.widget.ImageView barCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBadgeTypeBlock;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBarQrBlock;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPersonalData;

  @NonNull
  public final android.widget.TextView code;

  /**
   * In FragmentUserBadgeBindingLandImpl this is slot 2, a child of the root LinearLayout, not the
   * root itself.
   */
  @NonNull
  public final android.widget.FrameLayout mainContent;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage photo;

  @NonNull
  public final android.widget.ImageView qrCode;

  @NonNull
  public final android.widget.TextView tvBadgeTitle;

  @NonNull
  public final android.widget.TextView tvRoleHint;

  @NonNull
  public final android.widget.TextView tvRoleTitle;

  @NonNull
  public final android.widget.LinearLayout userInfoWrap;

  protected FragmentUserBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView badgeBackground,
      android.widget.LinearLayout badgeContentWrap,
      android.widget.TextView badgeName,
      android.widget.ProgressBar badgeProgressBar,
      android.widget.ImageView barCode,
      androidx.constraintlayout.widget.ConstraintLayout clBadgeTypeBlock,
      androidx.constraintlayout.widget.ConstraintLayout clBarQrBlock,
      androidx.constraintlayout.widget.ConstraintLayout clPersonalData,
      android.widget.TextView code,
      android.widget.FrameLayout mainContent,
      com.teldelor.demo.ui.views.CacheableExternalImage photo,
      android.widget.ImageView qrCode,
      android.widget.TextView tvBadgeTitle,
      android.widget.TextView tvRoleHint,
      android.widget.TextView tvRoleTitle,
      android.widget.LinearLayout userInfoWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBackground = badgeBackground;
    this.badgeContentWrap = badgeContentWrap;
    this.badgeName = badgeName;
    this.badgeProgressBar = badgeProgressBar;
    this.barCode = barCode;
    this.clBadgeTypeBlock = clBadgeTypeBlock;
    this.clBarQrBlock = clBarQrBlock;
    this.clPersonalData = clPersonalData;
    this.code = code;
    this.mainContent = mainContent;
    this.photo = photo;
    this.qrCode = qrCode;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvRoleHint = tvRoleHint;
    this.tvRoleTitle = tvRoleTitle;
    this.userInfoWrap = userInfoWrap;
  }

  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal chooses the binding for the inflated layout, which is why
    // FragmentUserBadgeBindingLandImpl can be returned under this base type.
    return ViewDataBinding.<FragmentUserBadgeBinding>inflateInternal(inflater, R.layout.fragment_user_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentUserBadgeBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_user_badge inflation; the result is cast to the base
    // type whichever subclass the library builds.
    return (FragmentUserBadgeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_badge);
  }
}
