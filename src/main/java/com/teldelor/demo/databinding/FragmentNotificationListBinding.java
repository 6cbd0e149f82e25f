/*
 * Gives typed access to the four views of fragment_notification_list, among them a MenuOverlayView
 * from this app's ui.views package. The static inflate and bind methods route through
 * ViewDataBinding, which builds the concrete class and assigns each final field once through the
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

public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentListView;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * Custom view type; the concrete binding casts the view with ID menu_overlay to this class, so
   * the layout must use it at that ID.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.MenuOverlayView menuOverlay;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The order here fixes the order in which a subclass must pass the views.
   */
  protected FragmentNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contentListView,
      android.widget.TextView emptyText,
      com.teldelor.demo.ui.views.MenuOverlayView menuOverlay,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentListView = contentListView;
    this.emptyText = emptyText;
    this.menuOverlay = menuOverlay;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and attaches to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationListBinding bind(@NonNull View view) {
    // Casts the base bind result for a view already inflated from this layout.
    return (FragmentNotificationListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_list);
  }
}
