/*
 * Exposes the empty_scanned_badges layout as typed fields: two TextViews and the LinearLayout
 * noScannedBadgesContainer, which the concrete subclass takes from slot 0, the root of the layout.
 * Instances come from the static inflate overloads or from bind on an existing view, each resolved
 * through the default data binding component.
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

public abstract class EmptyScannedBadgesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView info;

  /**
   * Because it is taken from the root slot, this field refers to the same view the binding was
   * built on.
   */
  @NonNull
  public final android.widget.LinearLayout noScannedBadgesContainer;

  @NonNull
  public final android.widget.TextView title;

  protected EmptyScannedBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView info,
      android.widget.LinearLayout noScannedBadgesContainer,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.noScannedBadgesContainer = noScannedBadgesContainer;
    this.title = title;
  }

  @NonNull
  public static EmptyScannedBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EmptyScannedBadgesBinding>inflateInternal(inflater, R.layout.empty_scanned_badges, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyScannedBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns the tree without adding it to a container.
    return inflate(inflater, null, false);
  }

  public static EmptyScannedBadgesBinding bind(@NonNull View view) {
    return (EmptyScannedBadgesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_scanned_badges);
  }
}
