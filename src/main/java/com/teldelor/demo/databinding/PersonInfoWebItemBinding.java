/*
 * Gives typed references to a root container and two TextViews from the person_info_web_item
 * layout. inflate creates the tree through ViewDataBinding.inflateInternal with the default
 * component, and bind wraps an existing view of that layout.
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

public abstract class PersonInfoWebItemBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.InfoConstraintLayout container;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subclasses pass views in container, text, title order, whatever slot each one occupies.
   */
  protected PersonInfoWebItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.InfoConstraintLayout container,
      android.widget.TextView text,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PersonInfoWebItemBinding>inflateInternal(inflater, R.layout.person_info_web_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  public static PersonInfoWebItemBinding bind(@NonNull View view) {
    return (PersonInfoWebItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.person_info_web_item);
  }
}
