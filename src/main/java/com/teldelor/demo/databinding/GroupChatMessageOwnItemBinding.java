/*
 * Offers typed access to the three views of a group_chat_message_own_item row: the message text,
 * its card container and the time text. The inflate overloads and bind both resolve the binding
 * from this layout id through ViewDataBinding and the default component.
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

public abstract class GroupChatMessageOwnItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView textContainer;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Each argument is one located view, passed in field-name order by the subclass.
   */
  protected GroupChatMessageOwnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView messageText,
      com.google.android.material.card.MaterialCardView textContainer,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.textContainer = textContainer;
    this.time = time;
  }

  @NonNull
  public static GroupChatMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false with a parent lets the parent size the row without adding it.
    return ViewDataBinding.<GroupChatMessageOwnItemBinding>inflateInternal(inflater, R.layout.group_chat_message_own_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  public static GroupChatMessageOwnItemBinding bind(@NonNull View view) {
    // The view must be the root of a group_chat_own_item hierarchy for the cast to succeed.
    return (GroupChatMessageOwnItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.group_chat_message_own_item);
  }
}
