/*
 * Exposes the eleven views of session_item_list_short as public fields: a MaterialCardView
 * wrapper, a title TextView and three numbered information lines. No bindable variable or setter
 * is declared, so callers fill these views directly instead of through binding expressions. Static
 * methods inflate the layout or bind to an existing view, using the default DataBindingComponent
 * each time.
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

public abstract class SessionItemListShortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView iconInfoLine0;

  @NonNull
  public final android.widget.TextView iconInfoLine1;

  @NonNull
  public final android.widget.TextView iconInfoLine2;

  @NonNull
  public final android.widget.LinearLayout infoLine0;

  @NonNull
  public final android.widget.LinearLayout infoLine1;

  @NonNull
  public final android.widget.LinearLayout infoLine2;

  @NonNull
  public final android.widget.TextView sessionTitle;

  @NonNull
  public final android.widget.TextView titleInfoLine0;

  @NonNull
  public final android.widget.TextView titleInfoLine1;

  @NonNull
  public final android.widget.TextView titleInfoLine2;

  /**
   * The card that wraps the item; the subclass fills this field from slot 0 of its bindings array,
   * which holds the root view.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView wrapper;

  protected SessionItemListShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView iconInfoLine0,
      android.widget.TextView iconInfoLine1,
      android.widget.TextView iconInfoLine2,
      android.widget.LinearLayout infoLine0,
      android.widget.LinearLayout infoLine1,
      android.widget.LinearLayout infoLine2,
      android.widget.TextView sessionTitle,
      android.widget.TextView titleInfoLine0,
      android.widget.TextView titleInfoLine1,
      android.widget.TextView titleInfoLine2,
      com.google.android.material.card.MaterialCardView wrapper) {
    // The fields are assigned in the order of the constructor parameters. A subclass has to pass
    // the views in this order, not in the order they appear in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconInfoLine0 = iconInfoLine0;
    this.iconInfoLine1 = iconInfoLine1;
    this.iconInfoLine2 = iconInfoLine2;
    this.infoLine0 = infoLine0;
    this.infoLine1 = infoLine1;
    this.infoLine2 = infoLine2;
    this.sessionTitle = sessionTitle;
    this.titleInfoLine0 = titleInfoLine0;
    this.titleInfoLine1 = titleInfoLine1;
    this.titleInfoLine2 = titleInfoLine2;
    this.wrapper = wrapper;
  }

  @NonNull
  public static SessionItemListShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates session_item_list_short with the default component; when attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<SessionItemListShortBinding>inflateInternal(inflater, R.layout.session_item_list_short, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SessionItemListShortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the item is returned unattached, and its root layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  public static SessionItemListShortBinding bind(@NonNull View view) {
    // Casts the binding that ViewDataBinding.bind creates for a view already inflated from
    // session_item_list_short.
    return (SessionItemListShortBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.session_item_list_short);
  }
}
