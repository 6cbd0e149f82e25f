/*
 * Holds typed references to the seven views of one group_chat_message_item row. These are a linear
 * info group, the logo image, the message and person title texts, a reaction text, a card
 * container and a time text. inflate builds the row from the layout. bind wraps a row that is
 * already inflated. Both go through ViewDataBinding with the default binding component, which
 * returns the subclass that assigns these fields.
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

public abstract class GroupChatMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout infoGroup;

  /**
   * This is a custom view type from the app's ui.views package, held like the other fields.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage logo;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.TextView personTitle;

  @NonNull
  public final android.widget.TextView reactionClick;

  @NonNull
  public final com.google.android.material.card.MaterialCardView textContainer;

  @NonNull
  public final android.widget.TextView time;

  /**
   * The parameters arrive in field-name order. A subclass supplies them after casting each located
   * view.
   */
  protected GroupChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout infoGroup,
      com.teldelor.demo.ui.views.CacheableExternalImage logo,
      android.widget.TextView messageText,
      android.widget.TextView personTitle,
      android.widget.TextView reactionClick,
      com.google.android.material.card.MaterialCardView textContainer,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoGroup = infoGroup;
    this.logo = logo;
    this.messageText = messageText;
    this.personTitle = personTitle;
    this.reactionClick = reactionClick;
    this.textContainer = textContainer;
    this.time = time;
  }

  @NonNull
  public static GroupChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inside a list, pass the parent with attachToRoot false so the row gets the parent's layout
    // parameters but is not added to it.
    return ViewDataBinding.<GroupChatMessageItemBinding>inflateInternal(inflater, R.layout.group_chat_message_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout parameters declared on the row's root element are not applied.
    return inflate(inflater, null, false);
  }

  public static GroupChatMessageItemBinding bind(@NonNull View view) {
    // The cast holds only when the view's hierarchy was inflated from group_chat_message_item.
    return (GroupChatMessageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.group_chat_message_item);
  }
}
