/*
 * Exposes the six views of social_item (two ImageViews, a LinearLayout and three TextViews) as
 * public fields that callers fill directly, since no bindable variable is declared. Static methods
 * inflate the layout or bind an existing view with the default DataBindingComponent.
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

public abstract class SocialItemBinding extends ViewDataBinding {
  /**
   * icon and image are two separate ImageViews, so loading one never changes the other.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.LinearLayout postWrap;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView textPosted;

  @NonNull
  public final android.widget.TextView title;

  protected SocialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.ImageView image,
      android.widget.LinearLayout postWrap,
      android.widget.TextView text,
      android.widget.TextView textPosted,
      android.widget.TextView title) {
    // Each view is stored in the field with the same name, following the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.image = image;
    this.postWrap = postWrap;
    this.text = text;
    this.textPosted = textPosted;
    this.title = title;
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates social_item with the default component; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SocialItemBinding>inflateInternal(inflater, R.layout.social_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the item unattached, without its root layout_ attributes applied.
    return inflate(inflater, null, false);
  }

  public static SocialItemBinding bind(@NonNull View view) {
    // Casts the binding made for a view already inflated from social_item.
    return (SocialItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.social_item);
  }
}
