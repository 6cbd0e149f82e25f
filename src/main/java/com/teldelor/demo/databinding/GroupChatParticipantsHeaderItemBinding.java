/*
 * Exposes the single title TextView of a group_chat_participants_header_item row. inflate builds
 * the row and bind wraps an existing root, both through ViewDataBinding with the default
 * component.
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

public abstract class GroupChatParticipantsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass supplies the title view already cast.
   */
  protected GroupChatParticipantsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static GroupChatParticipantsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes the parent's layout parameters without
    // being added.
    return ViewDataBinding.<GroupChatParticipantsHeaderItemBinding>inflateInternal(inflater, R.layout.group_chat_participants_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatParticipantsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the header detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static GroupChatParticipantsHeaderItemBinding bind(@NonNull View view) {
    // Works only on a root inflated from group_chat_participants_header_item.
    return (GroupChatParticipantsHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.group_chat_participants_header_item);
  }
}
