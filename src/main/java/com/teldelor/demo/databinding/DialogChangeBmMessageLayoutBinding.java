/*
 * Holds five views of dialog_change_bm_message_layout and two bindable variables, a handler and a
 * view model. The views are a content container, a send button with its text, a message input
 * field and a progress bar. The variables live in protected fields that only a subclass writes,
 * through the abstract setters; the getters just return them. Instances come from the static
 * inflate and bind methods, which all use the default DataBindingComponent and this layout's id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class DialogChangeBmMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout content;

  /**
   * The send button's label and its card wrapper come in as separate views, so a caller can change
   * the text without touching the card.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sendButtonText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView sendButtonWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText userProfileMessage;

  @NonNull
  public final android.widget.ProgressBar userProfileMessageProgress;

  @Bindable
  protected com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler mHandler;

  /**
   * It is typed as the DialogViewModel nested in ChangeBMMessageDialog and holds the state the
   * layout's expressions read.
   */
  @Bindable
  protected com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel mViewModel;

  protected DialogChangeBmMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout content,
      com.teldelor.demo.ui.views.DefiniteTextView sendButtonText,
      com.google.android.material.card.MaterialCardView sendButtonWrap,
      com.teldelor.demo.ui.views.CustomTextInputEditText userProfileMessage,
      android.widget.ProgressBar userProfileMessageProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.sendButtonText = sendButtonText;
    this.sendButtonWrap = sendButtonWrap;
    this.userProfileMessage = userProfileMessage;
    this.userProfileMessageProgress = userProfileMessageProgress;
  }

  /**
   * A subclass stores handler in mHandler and requests a rebind, so expressions that use it are
   * evaluated again.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler handler);

  @Nullable
  public com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler getHandler() {
    return mHandler;
  }

  /**
   * Same contract as setHandler, for mViewModel; null is accepted, as the annotation states.
   */
  public abstract void setViewModel(@Nullable com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel viewModel);

  @Nullable
  public com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChangeBmMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and builds the matching binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogChangeBmMessageLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_bm_message_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeBmMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the caller adds the root view to a container itself.
    return inflate(inflater, null, false);
  }

  public static DialogChangeBmMessageLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, typically the dialog's own content view; the
    // layout id selects the binding class.
    return (DialogChangeBmMessageLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_bm_message_layout);
  }
}
