/*
 * Holds typed references to four views of the select_secondary_event_item layout: a LinearLayout
 * container, a date TextView, an ImageView for the logo and a title TextView. The static methods
 * inflate that layout or wrap an existing view, delegating to the data binding library with its
 * default component.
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

public abstract class SelectSecondaryEventItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clContainer;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView ivEventLogo;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters follow alphabetical field order. The two TextViews, date and title, share a type,
   * so passing them swapped would compile and bind the wrong view.
   */
  protected SelectSecondaryEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clContainer,
      android.widget.TextView date,
      android.widget.ImageView ivEventLogo,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.date = date;
    this.ivEventLogo = ivEventLogo;
    this.title = title;
  }

  @NonNull
  public static SelectSecondaryEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only to build layout
    // params.
    return ViewDataBinding.<SelectSecondaryEventItemBinding>inflateInternal(inflater, R.layout.select_secondary_event_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSecondaryEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectSecondaryEventItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast relies on the library returning a
    // subclass of this type.
    return (SelectSecondaryEventItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_secondary_event_item);
  }
}
