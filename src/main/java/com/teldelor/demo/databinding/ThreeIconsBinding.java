/*
 * Declares typed access to the three_icons layout: the root LinearLayout, two material buttons,
 * the star button with its StarProgressGroup wrapper, and a progress bar. The static inflate and
 * bind methods build a concrete binding from the layout resource or from an already inflated view.
 * Two subclasses, ThreeIconsBindingImpl and ThreeIconsBindingLandImpl, extend this class. Both
 * fill these fields from the same slot numbers, so code using the fields works the same with
 * either.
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

public abstract class ThreeIconsBinding extends ViewDataBinding {
  /**
   * Both implementations fill this from slot 0, the root of the layout.
   */
  @NonNull
  public final android.widget.LinearLayout iconsContextWrap;

  @NonNull
  public final com.google.android.material.button.MaterialButton meetingButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton messageButton;

  /**
   * Slot 4, a child of starButtonWrap, which is slot 3.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton starButton;

  @NonNull
  public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonWrap;

  /**
   * Slot 5, the last of the six slots.
   */
  @NonNull
  public final android.widget.ProgressBar starProgress;

  /**
   * Views arrive in declaration order, which does not match their slot numbers. For example,
   * meetingButton is slot 2 but comes before messageButton, which is slot 1.
   */
  protected ThreeIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout iconsContextWrap,
      com.google.android.material.button.MaterialButton meetingButton,
      com.google.android.material.button.MaterialButton messageButton,
      com.teldelor.demo.ui.views.StateIconButton starButton,
      com.teldelor.demo.ui.widget.StarProgressGroup starButtonWrap,
      android.widget.ProgressBar starProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconsContextWrap = iconsContextWrap;
    this.meetingButton = meetingButton;
    this.messageButton = messageButton;
    this.starButton = starButton;
    this.starButtonWrap = starButtonWrap;
    this.starProgress = starProgress;
  }

  @NonNull
  public static ThreeIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library picks the implementation that matches the layout variant it inflated.
    return ViewDataBinding.<ThreeIconsBinding>inflateInternal(inflater, R.layout.three_icons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ThreeIconsBinding bind(@NonNull View view) {
    // Fails unless view is the root of a three_icons layout.
    return (ThreeIconsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.three_icons);
  }
}
