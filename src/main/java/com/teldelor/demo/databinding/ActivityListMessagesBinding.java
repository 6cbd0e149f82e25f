/*
 * Holds typed references to the message list screen's views, plus four bindable variables: two
 * editor actions, a person action handler and the list's view model. The variables live in
 * protected fields that the concrete subclass writes through its abstract setters, and the public
 * getters just return those fields. The inflate and bind overloads resolve the
 * activity_list_messages layout and fall back to the default DataBindingUtil component when none
 * is given.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.messages.list.ActionHandler;
import com.teldelor.demo.messages.list.MessagesListViewModel;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MenuOverlayView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityListMessagesBinding extends ViewDataBinding {
  /**
   * These are the backing fields for the bindable variables. They are protected so the subclass's
   * setters can assign them, and this class never writes them, so each stays null until a setter
   * stores a value.
   */
  protected OnEditorEnterAction mOnChatTitle;

  protected OnEditorEnterAction mOnEditorActionSend;

  protected ActionHandler mOnPerson;

  protected MessagesListViewModel mViewModel;

  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputLayout chatNameContainer;

  @NonNull
  public final CustomTextInputEditText chatNameEdit;

  @NonNull
  public final ImageButton chatTitleEditConfirm;

  @NonNull
  public final DefiniteTextView countParticipants;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MenuOverlayView menuOverlay;

  @NonNull
  public final ConstraintLayout messageEditWrapper;

  @NonNull
  public final DefiniteTextView messageEmptyText;

  @NonNull
  public final ProgressBar messageProgressBar;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final CustomTextInputEditText messageTextEdit;

  @NonNull
  public final FrameLayout messagesWrapper;

  @NonNull
  public final FrameLayout participantsListContainer;

  @NonNull
  public final CacheableExternalImage personLogo;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final DefiniteTextView replyMessage;

  @NonNull
  public final DefiniteTextView replyTitle;

  @NonNull
  public final TextInputLayout sendMessageContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout wschat;

  /**
   * The subclass passes twenty-one views in this parameter order, and each is stored in the field
   * of the same name; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityListMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextInputLayout chatNameContainer,
      CustomTextInputEditText chatNameEdit, ImageButton chatTitleEditConfirm,
      DefiniteTextView countParticipants, ImageView icon, MenuOverlayView menuOverlay,
      ConstraintLayout messageEditWrapper, DefiniteTextView messageEmptyText,
      ProgressBar messageProgressBar, RecyclerView messageRecyclerView,
      CustomTextInputEditText messageTextEdit, FrameLayout messagesWrapper,
      FrameLayout participantsListContainer, CacheableExternalImage personLogo,
      ConstraintLayout replyContainer, DefiniteTextView replyMessage, DefiniteTextView replyTitle,
      TextInputLayout sendMessageContainer, Toolbar toolbar, ConstraintLayout wschat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chatNameContainer = chatNameContainer;
    this.chatNameEdit = chatNameEdit;
    this.chatTitleEditConfirm = chatTitleEditConfirm;
    this.countParticipants = countParticipants;
    this.icon = icon;
    this.menuOverlay = menuOverlay;
    this.messageEditWrapper = messageEditWrapper;
    this.messageEmptyText = messageEmptyText;
    this.messageProgressBar = messageProgressBar;
    this.messageRecyclerView = messageRecyclerView;
    this.messageTextEdit = messageTextEdit;
    this.messagesWrapper = messagesWrapper;
    this.participantsListContainer = participantsListContainer;
    this.personLogo = personLogo;
    this.replyContainer = replyContainer;
    this.replyMessage = replyMessage;
    this.replyTitle = replyTitle;
    this.sendMessageContainer = sendMessageContainer;
    this.toolbar = toolbar;
    this.wschat = wschat;
  }

  @NonNull
  public static ActivityListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_list_messages into root, attaching it only when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityListMessagesBinding>inflateInternal(inflater, R.layout.activity_list_messages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityListMessagesBinding>inflateInternal(inflater, R.layout.activity_list_messages, null, false, component);
  }

  public static ActivityListMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view, so the view must be the root of the
    // activity_list_messages layout for the cast to hold.
    return (ActivityListMessagesBinding)bind(component, view, R.layout.activity_list_messages);
  }

  /**
   * The setters are abstract because the subclass both stores the value and decides what to
   * rebind. Each getter returns whatever is in its field, which is null before the matching setter
   * has run.
   */
  public abstract void setOnChatTitle(@Nullable OnEditorEnterAction onChatTitle);

  @Nullable
  public OnEditorEnterAction getOnChatTitle() {
    return mOnChatTitle;
  }

  public abstract void setOnEditorActionSend(@Nullable OnEditorEnterAction onEditorActionSend);

  @Nullable
  public OnEditorEnterAction getOnEditorActionSend() {
    return mOnEditorActionSend;
  }

  public abstract void setOnPerson(@Nullable ActionHandler onPerson);

  @Nullable
  public ActionHandler getOnPerson() {
    return mOnPerson;
  }

  /**
   * setViewModel follows the same pattern as the other variable setters; getViewModel returns
   * mViewModel as it is, null until a view model is set.
   */
  public abstract void setViewModel(@Nullable MessagesListViewModel viewModel);

  @Nullable
  public MessagesListViewModel getViewModel() {
    return mViewModel;
  }
}
