/*
 * Holds typed references to the three views of the fragment_banner layout, and offers two ways to
 * get a binding: inflate a new tree with one of the inflate overloads, or wrap an existing view
 * with bind. Both go through ViewDataBinding with the default binding component, which builds the
 * concrete binding and fills these final fields through the protected constructor.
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

public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bannerWrapView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageContainer;

  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bannerImage,
      androidx.constraintlayout.widget.ConstraintLayout bannerWrapView,
      com.google.android.material.card.MaterialCardView imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerWrapView = bannerWrapView;
    this.imageContainer = imageContainer;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree unattached, so the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentBannerBinding bind(@NonNull View view) {
    // The layout id tells the base class which binding to build for the view.
    return (FragmentBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_banner);
  }
}
