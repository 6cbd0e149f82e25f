/*
 * Gives the group_chat_participants_fragment screen typed access to its two views: a
 * MaterialButton and a RecyclerView. Instances come from inflate, with or without a parent, or
 * from bind on an inflated root. Each route uses ViewDataBinding with this layout id and the
 * default component.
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

public abstract class GroupChatParticipantsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addParticipants;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  /**
   * Subclasses pass the button and list already cast. Both fields are fixed once set.
   */
  protected GroupChatParticipantsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton addParticipants,
      androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParticipants = addParticipants;
    this.listView = listView;
  }

  @NonNull
  public static GroupChatParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent, if any, supplies layout parameters. attachToRoot controls whether the view is
    // added to it.
    return ViewDataBinding.<GroupChatParticipantsFragmentBinding>inflateInternal(inflater, R.layout.group_chat_participants_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  public static GroupChatParticipantsFragmentBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from group_chat_participants_fragment.
    return (GroupChatParticipantsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.group_chat_participants_fragment);
  }
}
