/*
 * Exposes the document_list_item layout's ImageView and TextView as typed fields. The static
 * inflate overloads create the view tree and bind wraps an existing one. Both use the default data
 * binding component to build the concrete subclass, which finds the two views and stores them
 * through the protected constructor.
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

public abstract class DocumentListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  protected DocumentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView title) {
    // The parent records the root view and the count of observed fields, 0 in the concrete
    // subclass, before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DocumentListItemBinding>inflateInternal(inflater, R.layout.document_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DocumentListItemBinding bind(@NonNull View view) {
    return (DocumentListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.document_list_item);
  }
}
