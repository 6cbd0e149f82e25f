/*
 * Exposes the title text view of the notification_list_header layout. The binding is created
 * either by inflating that layout or by binding a root view built from it, and both ways use the
 * default binding component.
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

public abstract class NotificationListHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the concrete class maps under the
   * titleView id.
   */
  @NonNull
  public final android.widget.TextView titleView;

  protected NotificationListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static NotificationListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NotificationListHeaderBinding>inflateInternal(inflater, R.layout.notification_list_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the header root comes back detached and without
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static NotificationListHeaderBinding bind(@NonNull View view) {
    return (NotificationListHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_header);
  }
}
