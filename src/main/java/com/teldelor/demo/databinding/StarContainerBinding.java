/*
 * Gives typed access to the star button, its StarProgressGroup wrapper and its progress bar in the
 * star_container layout. The static inflate and bind methods create a concrete binding either from
 * the layout resource or from a view already built from it. The fields are set once in the
 * constructor and never change.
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

public abstract class StarContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton starButton;

  /**
   * In StarContainerBindingImpl this is slot 1, the parent of starButton, while starButton itself
   * is slot 2.
   */
  @NonNull
  public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup;

  @NonNull
  public final android.widget.ProgressBar starProgress;

  /**
   * The view arguments must be non-null and come from the same inflated tree. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected StarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.StateIconButton starButton,
      com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup,
      android.widget.ProgressBar starProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starButton = starButton;
    this.starButtonGroup = starButtonGroup;
    this.starProgress = starProgress;
  }

  @NonNull
  public static StarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters resolve through it.
    return ViewDataBinding.<StarContainerBinding>inflateInternal(inflater, R.layout.star_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree that the caller must add to a parent.
    return inflate(inflater, null, false);
  }

  public static StarContainerBinding bind(@NonNull View view) {
    // Fails if view was not inflated from star_container, because no binding for that layout can
    // be produced.
    return (StarContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.star_container);
  }
}
