/*
 * Exposes the five views of the fragment_maps_navigation layout as final fields: four TextViews
 * and a ViewPager2. The inflate overloads and bind all go through ViewDataBinding, which creates
 * the concrete subclass that fills these fields through the protected constructor.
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

public abstract class FragmentMapsNavigationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView arrowBack;

  @NonNull
  public final android.widget.TextView arrowNext;

  @NonNull
  public final android.widget.TextView distanceTxt;

  @NonNull
  public final android.widget.TextView infoTxt;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * arrowBack, arrowNext, distanceTxt and infoTxt share one type, so passing them out of order
   * still compiles; a subclass must follow this sequence.
   */
  protected FragmentMapsNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView arrowBack,
      android.widget.TextView arrowNext,
      android.widget.TextView distanceTxt,
      android.widget.TextView infoTxt,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.arrowNext = arrowNext;
    this.distanceTxt = distanceTxt;
    this.infoTxt = infoTxt;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMapsNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by layout resource with the default component; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMapsNavigationBinding>inflateInternal(inflater, R.layout.fragment_maps_navigation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapsNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are left unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentMapsNavigationBinding bind(@NonNull View view) {
    // Expects the root of a hierarchy already inflated from fragment_maps_navigation, and casts
    // the base result.
    return (FragmentMapsNavigationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_maps_navigation);
  }
}
