/*
 * Exposes four text views of the notification_list_item layout and builds the binding either by
 * inflating that layout or by wrapping a view inflated from it. The four fields are final and set
 * once in the protected constructor in the order given, which is not the order of their slots in
 * the concrete class. Both creation paths use DataBindingUtil's default component.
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

public abstract class NotificationListItemBinding extends ViewDataBinding {
  /**
   * All four references are plain text views; this class sets no text or state on them, so callers
   * fill them after inflate or bind.
   */
  @NonNull
  public final android.widget.TextView iconReadStatus;

  @NonNull
  public final android.widget.TextView menuAction;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.TextView timeView;

  protected NotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView iconReadStatus,
      android.widget.TextView menuAction,
      android.widget.TextView messageText,
      android.widget.TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconReadStatus = iconReadStatus;
    this.menuAction = menuAction;
    this.messageText = messageText;
    this.timeView = timeView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root as part of
    // this call.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationListItemBinding bind(@NonNull View view) {
    // The view must be the root of a notification_list_item layout; the library builds or finds
    // the binding for that layout id, and the result is cast to this type.
    return (NotificationListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item);
  }
}
