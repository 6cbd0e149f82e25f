/*
 * Gives typed fields for the meeting_product_listitem views: a container card, a logo image inside
 * a logo card, a selected-state TextView and a title. The static inflate methods create the layout
 * with the default binding component, and bind wraps an existing tree. ViewDataBinding returns the
 * concrete subclass, which assigns these fields through the protected constructor.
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

public abstract class MeetingProductListitemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView container;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage logoImage;

  @NonNull
  public final com.google.android.material.card.MaterialCardView logoWrap;

  @NonNull
  public final android.widget.TextView selectedIcon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Two MaterialCardViews (container, logoWrap) and two TextViews (selectedIcon, title) are passed
   * here, so arguments in the wrong order compile and silently swap those fields.
   */
  protected MeetingProductListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView container,
      com.teldelor.demo.ui.views.CacheableExternalImage logoImage,
      com.google.android.material.card.MaterialCardView logoWrap,
      android.widget.TextView selectedIcon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logoImage = logoImage;
    this.logoWrap = logoWrap;
    this.selectedIcon = selectedIcon;
    this.title = title;
  }

  @NonNull
  public static MeetingProductListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<MeetingProductListitemBinding>inflateInternal(inflater, R.layout.meeting_product_listitem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingProductListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the item is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static MeetingProductListitemBinding bind(@NonNull View view) {
    // Casts the binding for a view already inflated from this layout. The result carries no
    // @NonNull annotation.
    return (MeetingProductListitemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meeting_product_listitem);
  }
}
