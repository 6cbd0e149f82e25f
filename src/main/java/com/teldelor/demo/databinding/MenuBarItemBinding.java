/*
 * Gives typed access to four views of the menu_bar_item layout: two frame layouts, a text view and
 * a material button. Instances come from inflate, which builds new views, or from bind, which
 * wraps views already inflated from that layout. The fields are final and are set once in the
 * protected constructor.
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

public abstract class MenuBarItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout badgeContainer;

  @NonNull
  public final android.widget.TextView badgeText;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.google.android.material.button.MaterialButton iconButton;

  protected MenuBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout badgeContainer,
      android.widget.TextView badgeText,
      android.widget.FrameLayout container,
      com.google.android.material.button.MaterialButton iconButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.badgeText = badgeText;
    this.container = container;
    this.iconButton = iconButton;
  }

  @NonNull
  public static MenuBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id and the default binding component are passed to the library, which inflates
    // the views and builds the matching concrete binding.
    return ViewDataBinding.<MenuBarItemBinding>inflateInternal(inflater, R.layout.menu_bar_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and takes no
    // layout parameters from a parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static MenuBarItemBinding bind(@NonNull View view) {
    // The view must be the root of a menu_bar_item layout; the library looks up the binding by
    // that layout id, and the result is cast to this type.
    return (MenuBarItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.menu_bar_item);
  }
}
