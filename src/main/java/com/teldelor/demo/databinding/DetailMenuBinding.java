/*
 * Holds typed references to four views of the detail_menu layout: an icon group, its image and
 * text, and a title. There are three ways to get one: inflate the layout into an optional parent,
 * inflate it detached, or attach to a view that is already inflated. All three go through
 * ViewDataBinding with the default DataBindingComponent, and a concrete subclass fills the view
 * fields through the protected constructor.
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

public abstract class DetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout iconGroup;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView iconText;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding; DetailMenuBindingImpl passes 0 because it
   * observes no fields.
   */
  protected DetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout iconGroup,
      android.widget.ImageView iconImage,
      android.widget.TextView iconText,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGroup = iconGroup;
    this.iconImage = iconImage;
    this.iconText = iconText;
    this.title = title;
  }

  @NonNull
  public static DetailMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build, and
    // the result is typed to this class.
    return ViewDataBinding.<DetailMenuBinding>inflateInternal(inflater, R.layout.detail_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a root view that is not added to any ViewGroup.
    return inflate(inflater, null, false);
  }

  public static DetailMenuBinding bind(@NonNull View view) {
    // The layout id picks the binding class to build for view, and the inherited result is cast to
    // this type.
    return (DetailMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_menu);
  }
}
