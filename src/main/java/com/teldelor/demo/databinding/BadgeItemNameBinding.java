/*
 * Holds a typed reference to the single TextView named name in the badge_item_name layout. Static
 * inflate and bind factories use that layout id and DataBindingUtil's default component, and no
 * bindable variable is declared.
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

public abstract class BadgeItemNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  protected BadgeItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static BadgeItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BadgeItemNameBinding>inflateInternal(inflater, R.layout.badge_item_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // where it is needed.
    return inflate(inflater, null, false);
  }

  public static BadgeItemNameBinding bind(@NonNull View view) {
    return (BadgeItemNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.badge_item_name);
  }
}
