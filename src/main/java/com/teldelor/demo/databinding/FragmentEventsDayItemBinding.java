/*
 * Exposes the card and the two TextViews, dayTextView and monthTextView, of the
 * fragment_events_day_item layout, along with the static inflate and bind methods that produce a
 * binding for it. Each of these delegates to ViewDataBinding with the default binding component,
 * which creates the concrete binding and fills the fields through the protected constructor.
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

public abstract class FragmentEventsDayItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView dateWrapView;

  @NonNull
  public final android.widget.TextView dayTextView;

  @NonNull
  public final android.widget.TextView monthTextView;

  protected FragmentEventsDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView dateWrapView,
      android.widget.TextView dayTextView,
      android.widget.TextView monthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateWrapView = dateWrapView;
    this.dayTextView = dayTextView;
    this.monthTextView = monthTextView;
  }

  @NonNull
  public static FragmentEventsDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies the layout parameters, but
    // the tree is returned unattached.
    return ViewDataBinding.<FragmentEventsDayItemBinding>inflateInternal(inflater, R.layout.fragment_events_day_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventsDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEventsDayItemBinding bind(@NonNull View view) {
    return (FragmentEventsDayItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_events_day_item);
  }
}
