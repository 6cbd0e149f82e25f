/*
 * Exposes the title and expand icon text views of the section header layout, with static inflate
 * and bind factories that go through the data binding library; no variables are bound.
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

public abstract class ListItemSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView expandIcon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters follow alphabetical field order, so expandIcon comes before title, even though the
   * subclass gives title the lower slot.
   */
  protected ListItemSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView expandIcon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.title = title;
  }

  @NonNull
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListItemSectionHeaderBinding>inflateInternal(inflater, R.layout.list_item_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ListItemSectionHeaderBinding bind(@NonNull View view) {
    return (ListItemSectionHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_section_header);
  }
}
