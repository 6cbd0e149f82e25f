/*
 * Holds typed references to the views of the fragment_maps_indoor layout, so callers reach each
 * view through a field instead of a lookup by ID. The static inflate methods build the hierarchy
 * from that layout, and bind wraps a hierarchy that already exists. Both paths go through
 * ViewDataBinding, which creates a concrete subclass and hands the found views to the protected
 * constructor. Every field is final and is set once in that constructor, so it stays fixed for the
 * life of the binding.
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

public abstract class FragmentMapsIndoorBinding extends ViewDataBinding {
  /**
   * Hosts a child fragment in the lower part of the screen; like every field here it is annotated
   * non-null and is read straight from the constructor argument.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView bottomSheetFragment;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnStartRoute;

  @NonNull
  public final android.widget.LinearLayout destinationBlock;

  @NonNull
  public final android.widget.LinearLayout errorContainer;

  @NonNull
  public final android.widget.LinearLayout infoContainer;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapContainer;

  @NonNull
  public final android.view.View maskDestination;

  @NonNull
  public final android.view.View maskOrigin;

  @NonNull
  public final android.widget.TextView origin;

  @NonNull
  public final android.widget.TextView destination;

  @NonNull
  public final android.widget.TextView routeType;

  @NonNull
  public final com.google.android.material.button.MaterialButton retryButton;

  @NonNull
  public final android.widget.LinearLayout routeWaitingHint;

  @NonNull
  public final android.widget.FrameLayout standardBottomSheet;

  /**
   * Parameters arrive in the same order as the fields, and a subclass must pass views in exactly
   * this order. Several parameters share a type, such as the LinearLayouts, TextViews and
   * MaterialButtons, so swapping two of them still compiles but fills the wrong fields.
   */
  protected FragmentMapsIndoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView bottomSheetFragment,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnStartRoute,
      android.widget.LinearLayout destinationBlock,
      android.widget.LinearLayout errorContainer,
      android.widget.LinearLayout infoContainer,
      androidx.fragment.app.FragmentContainerView mapContainer,
      android.view.View maskDestination,
      android.view.View maskOrigin,
      android.widget.TextView origin,
      android.widget.TextView destination,
      android.widget.TextView routeType,
      com.google.android.material.button.MaterialButton retryButton,
      android.widget.LinearLayout routeWaitingHint,
      android.widget.FrameLayout standardBottomSheet) {
    // The base class receives the count of observed fields it must track; the fields below are
    // then assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFragment = bottomSheetFragment;
    this.btnCancel = btnCancel;
    this.btnStartRoute = btnStartRoute;
    this.destinationBlock = destinationBlock;
    this.errorContainer = errorContainer;
    this.infoContainer = infoContainer;
    this.mapContainer = mapContainer;
    this.maskDestination = maskDestination;
    this.maskOrigin = maskOrigin;
    this.origin = origin;
    this.destination = destination;
    this.routeType = routeType;
    this.retryButton = retryButton;
    this.routeWaitingHint = routeWaitingHint;
    this.standardBottomSheet = standardBottomSheet;
  }

  @NonNull
  public static FragmentMapsIndoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout by its resource ID with the default binding component; the new tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMapsIndoorBinding>inflateInternal(inflater, R.layout.fragment_maps_indoor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapsIndoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root view's layout parameters are not resolved
    // against any container; callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  public static FragmentMapsIndoorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and casts the base result to this type; the
    // view passed in should be the layout's root.
    return (FragmentMapsIndoorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_maps_indoor);
  }
}
