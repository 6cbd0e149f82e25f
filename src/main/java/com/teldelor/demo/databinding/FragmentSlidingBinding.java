/*
 * Declares the typed views of the sliding layout and static factories for it. The views are a tab
 * layout, a ViewPager2, a supplementary frame, a no-data text, a progress bar and a large icon
 * card. Fields are final and assigned once from constructor arguments that the subclass casts from
 * its binding slots. Each non-deprecated factory looks up DataBindingUtil's default component and
 * forwards to a deprecated overload, which inflates or binds R.layout.fragment_sliding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelor.demo.R;
import com.teldelor.demo.fragments.sliding.FullWidthTabLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSlidingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView bigIcon;

  @NonNull
  public final MaterialCardView bigIconView;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final DefiniteTextView slidingNoDataText;

  @NonNull
  public final ProgressBar slidingProgressBar;

  @NonNull
  public final FullWidthTabLayout slidingTabs;

  @NonNull
  public final ViewPager2 slidingViewpager;

  @NonNull
  public final FrameLayout supplementViewWrap;

  /**
   * Parameters are sorted by field name and the subclass matches them by position, so reordering
   * them here means changing its cast list in step.
   */
  protected FragmentSlidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconTextView bigIcon, MaterialCardView bigIconView, CoordinatorLayout content,
      DefiniteTextView slidingNoDataText, ProgressBar slidingProgressBar,
      FullWidthTabLayout slidingTabs, ViewPager2 slidingViewpager,
      FrameLayout supplementViewWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigIcon = bigIcon;
    this.bigIconView = bigIconView;
    this.content = content;
    this.slidingNoDataText = slidingNoDataText;
    this.slidingProgressBar = slidingProgressBar;
    this.slidingTabs = slidingTabs;
    this.slidingViewpager = slidingViewpager;
    this.supplementViewWrap = supplementViewWrap;
  }

  @NonNull
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSlidingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sliding, null, false, component);
  }

  @NonNull
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSlidingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sliding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlidingBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlidingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlidingBinding)bind(component, view, R.layout.fragment_sliding);
  }
}
