/*
 * Holds typed references to four views of the person_child_list_item layout: an external image
 * view and three text views. It creates them by inflating that layout or by wrapping an inflated
 * root. The fields are final and set once in the protected constructor. Both creation paths use
 * DataBindingUtil's default component.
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

public abstract class PersonChildListItemBinding extends ViewDataBinding {
  /**
   * The image field is of the app's own view type rather than a platform ImageView, so callers use
   * that type's methods to show content.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage image;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView secondField;

  @NonNull
  public final android.widget.TextView thirdField;

  protected PersonChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.CacheableExternalImage image,
      android.widget.TextView name,
      android.widget.TextView secondField,
      android.widget.TextView thirdField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.secondField = secondField;
    this.thirdField = thirdField;
  }

  @NonNull
  public static PersonChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates the layout and builds the concrete binding registered for its id; when
    // attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<PersonChildListItemBinding>inflateInternal(inflater, R.layout.person_child_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the row comes back detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static PersonChildListItemBinding bind(@NonNull View view) {
    // The view must be the root of a person_child_list_item layout; the result is cast to this
    // type.
    return (PersonChildListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.person_child_list_item);
  }
}
