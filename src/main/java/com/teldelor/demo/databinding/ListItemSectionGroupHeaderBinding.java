/*
 * Typed holder for the section group header layout that exposes its title text view, with static
 * factories to inflate the layout or bind an existing root.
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

public abstract class ListItemSectionGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * The title passed here is the only child view the binding keeps; the root is held by the base
   * class.
   */
  protected ListItemSectionGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListItemSectionGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemSectionGroupHeaderBinding>inflateInternal(inflater, R.layout.list_item_section_group_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSectionGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of list_item_section_group_header for the cast to hold.
   */
  public static ListItemSectionGroupHeaderBinding bind(@NonNull View view) {
    return (ListItemSectionGroupHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_section_group_header);
  }
}
