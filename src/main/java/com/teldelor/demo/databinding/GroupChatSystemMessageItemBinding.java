/*
 * Holds typed references to the text and card container of a group_chat_system_message_item row.
 * Both inflate overloads and bind create or look up the binding through ViewDataBinding with this
 * layout id and the default component.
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

public abstract class GroupChatSystemMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final com.google.android.material.card.MaterialCardView textContainer;

  /**
   * The subclass passes the text first and its card container second, each already cast.
   */
  protected GroupChatSystemMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text,
      com.google.android.material.card.MaterialCardView textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textContainer = textContainer;
  }

  @NonNull
  public static GroupChatSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false gives the row layout parameters without adding it.
    return ViewDataBinding.<GroupChatSystemMessageItemBinding>inflateInternal(inflater, R.layout.group_chat_system_message_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  public static GroupChatSystemMessageItemBinding bind(@NonNull View view) {
    // The cast is valid only for a root inflated from group_chat_system_message_item.
    return (GroupChatSystemMessageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.group_chat_system_message_item);
  }
}
