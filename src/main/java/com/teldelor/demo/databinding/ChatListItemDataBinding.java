/*
 * Binds the chat_list_item_data layout and exposes its one TextView as dateTitle. inflate and bind
 * both resolve through ViewDataBinding with the default binding component, which yields a
 * ChatListItemDataBindingImpl that supplies the view.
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

public abstract class ChatListItemDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateTitle;

  /**
   * Protected so that a subclass can pass in the view it located. ChatListItemDataBindingImpl
   * passes 0 observed fields.
   */
  protected ChatListItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
  }

  @NonNull
  public static ChatListItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ChatListItemDataBinding>inflateInternal(inflater, R.layout.chat_list_item_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatListItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  public static ChatListItemDataBinding bind(@NonNull View view) {
    // The layout id decides which binding class is created for the view, so the cast matches.
    return (ChatListItemDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_list_item_data);
  }
}
