/*
 * Binds the message-list screen's views to a MessagesListViewModel and to three handler objects,
 * and keeps them in sync both ways. Setters and change callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits, reads only
 * the values whose bits are set, and pushes them into the views. Two inverse listeners write
 * edited text back into the view model. A click on the person logo goes through OnClickListener to
 * _internalCallbackOnClick and on to the current ActionHandler.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.messages.list.ActionHandler;
import com.teldelor.demo.messages.list.MessagesListViewModel;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MenuOverlayView;
import com.teldelor.libraries.utils.extension.BindingAdapterKt;
import com.teldelor.libraries.utils.extension.View_extKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;


public class ActivityListMessagesBindingImpl extends ActivityListMessagesBinding implements OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so every view comes from this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 6 to 21 are found
     * by id, while slots 0 to 5 are found through binding tags that the constructor clears
     * afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.chat_name_container, 8);
        sViewsWithIds.put(R.id.chat_title_edit_confirm, 9);
        sViewsWithIds.put(R.id.wschat, 10);
        sViewsWithIds.put(R.id.messagesWrapper, 11);
        sViewsWithIds.put(R.id.messageRecyclerView, 12);
        sViewsWithIds.put(R.id.messageEmptyText, 13);
        sViewsWithIds.put(R.id.reply_container, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.reply_title, 16);
        sViewsWithIds.put(R.id.reply_message, 17);
        sViewsWithIds.put(R.id.send_message_container, 18);
        sViewsWithIds.put(R.id.participants_list_container, 19);
        sViewsWithIds.put(R.id.messageProgressBar, 20);
        sViewsWithIds.put(R.id.menu_overlay, 21);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private InverseBindingListener chatNameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the chat name field's text changes. The current text is pushed to the view
        // model, and nothing happens while no view model is set. Copying mViewModel into a local
        // keeps one value across the null check and the call.
        @Override
        public void onChange() {
            // Inverse of viewModel.chatName
            //         is viewModel.setChatName((java.lang.String) flagged)
            String flagged = TextViewBindingAdapter.getTextString(chatNameEdit);
            // localize variables for thread safety
            MessagesListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setChatName(flagged);
            }
        }
    };
    /**
     * The same two-way write-back as for the chat name, but from the message field into
     * setMessageText.
     */
    private InverseBindingListener messageTextEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageText
            //         is viewModel.setMessageText((java.lang.String) flagged)
            String flagged = TextViewBindingAdapter.getTextString(messageTextEdit);
            // localize variables for thread safety
            MessagesListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMessageText(flagged);
            }
        }
    };
    // aggregate values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 22 views into an array, using the slot numbers from
     * sViewsWithIds and the layout's tags.
     */
    public ActivityListMessagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityListMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange. The views follow in the order the base constructor declares them, each
        // cast from its slot.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (CustomTextInputEditText) bindings[2]
            , (ImageButton) bindings[9]
            , (DefiniteTextView) bindings[3]
            , (ImageView) bindings[15]
            , (MenuOverlayView) bindings[21]
            , (ConstraintLayout) bindings[4]
            , (DefiniteTextView) bindings[13]
            , (ProgressBar) bindings[20]
            , (RecyclerView) bindings[12]
            , (CustomTextInputEditText) bindings[5]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[19]
            , (CacheableExternalImage) bindings[1]
            , (ConstraintLayout) bindings[14]
            , (DefiniteTextView) bindings[17]
            , (DefiniteTextView) bindings[16]
            , (TextInputLayout) bindings[18]
            , (Toolbar) bindings[7]
            , (ConstraintLayout) bindings[10]
            );
        // These views were located by tag, and their tags are cleared now that the references are
        // held.
        this.chatNameEdit.setTag(null);
        this.countParticipants.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageEditWrapper.setTag(null);
        this.messageTextEdit.setTag(null);
        this.personLogo.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this single bit
                // refreshes every view. It also triggers the steps guarded by 0x100 alone, the
                // text watchers and the click listener.
                mDirtyFlags = 0x100L;
        }
        // This schedules executeBindings rather than running it now, so several changes can be
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Numeric variable ids are routed to the typed setters. A value of the wrong type
            // fails in the cast.
            if (9 == variableId) {
                setOnChatTitle((OnEditorEnterAction) variable);
            }
            else if (12 == variableId) {
                setOnPerson((ActionHandler) variable);
            }
            else if (10 == variableId) {
                setOnEditorActionSend((OnEditorEnterAction) variable);
            }
            else if (18 == variableId) {
                setViewModel((MessagesListViewModel) variable);
            }
            else {
                // An unknown id returns false, telling the caller that this layout has no such
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnChatTitle(OnEditorEnterAction OnChatTitle) {
        this.mOnChatTitle = OnChatTitle;
        synchronized(this) {
            // 0x8 feeds the 0x108 test that rebinds the chat-title editor action.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnPerson(ActionHandler OnPerson) {
        this.mOnPerson = OnPerson;
        synchronized(this) {
            // The click callback reads mOnPerson at click time, so a new handler applies from the
            // next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnEditorActionSend(OnEditorEnterAction OnEditorActionSend) {
        this.mOnEditorActionSend = OnEditorActionSend;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MessagesListViewModel ViewModel) {
        // Observes the view model as local field 2, so its property changes reach onFieldChange
        // case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the participant-count LiveData, 1 the
        // read-only LiveData, and 2 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatCountParticipants((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((MessagesListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatCountParticipants(LiveData<Integer> ViewModelChatCountParticipants, int fieldId) {
        // LiveData registrations report with field id 0; a true return asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(LiveData<Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MessagesListViewModel ViewModel, int fieldId) {
        // Field id 0 is a change to the whole object, so the broad 0x4 bit refreshes every
        // view-model-driven view. Ids 1 and 6 narrow the update to the chat name (0x40, tested by
        // 0x144) and the message text (0x80, tested by 0x184).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other property ids are ignored, so they do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. Changes that arrive while binding runs
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a setter running meanwhile cannot change them partway
        // through the pass.
        OnEditorEnterAction onChatTitle = mOnChatTitle;
        OnEditorEnterAction onEditorActionSend = mOnEditorActionSend;
        MessagesListViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onChatTitleGetOnEditorAction = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onEditorActionSendGetOnEditorAction = null;
        String countParticipantsText = null;
        int countParticipantsValue = 0;
        String viewModelMessageText = null;
        String viewModelChatName = null;
        boolean viewModelNotReadOnly = false;
        boolean viewModelIsSingleChat = false;

        if ((dirtyFlags & 0x108L) != 0) {
                if (onChatTitle != null) {
                    onChatTitleGetOnEditorAction = onChatTitle.getOnEditorAction();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
                if (onEditorActionSend != null) {
                    onEditorActionSendGetOnEditorAction = onEditorActionSend.getOnEditorAction();
                }
        }

        // 0x1c7 is the union of every view-model-derived mask (0x1, 0x2, 0x4, 0x40, 0x80 and
        // 0x100), so this whole block is skipped when none of them is set.
        if ((dirtyFlags & 0x1c7L) != 0) {
            // For example, if only the participant-count LiveData emits, only 0x1 is set. This
            // block runs, while the message-text and chat-name reads (0x184, 0x144) are skipped.
            if ((dirtyFlags & 0x105L) != 0) {
                LiveData<Integer> viewModelChatCountParticipants = null;
                Integer viewModelChatCountParticipantsGetValue = null;
                if (viewModel != null) {
                    viewModelChatCountParticipants = viewModel.getChatCountParticipants();
                }
                // Re-points slot 0 at the current LiveData, or at null when there is no view
                // model. A replaced view model's LiveData is then observed instead of the old one.
                updateLiveDataRegistration(0, viewModelChatCountParticipants);

                if (viewModelChatCountParticipants != null) {
                    viewModelChatCountParticipantsGetValue = viewModelChatCountParticipants.getValue();
                }
                countParticipantsText = countParticipants.getResources().getString(R.string.group_chat_participants_count_format, viewModelChatCountParticipantsGetValue);
                // safeUnbox turns a null count into 0.
                countParticipantsValue = ViewDataBinding.safeUnbox(viewModelChatCountParticipantsGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelMessageText = viewModel.getMessageText();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (viewModel != null) {
                    viewModelChatName = viewModel.getChatName();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                LiveData<Boolean> viewModelReadOnly = null;
                if (viewModel != null) {
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                // safeUnbox maps a missing view model or a null value to false, so the editor is
                // then treated as not read-only.
                updateLiveDataRegistration(1, viewModelReadOnly);

                // the message editor is shown only when the chat is not read-only
                viewModelNotReadOnly = !ViewDataBinding.safeUnbox(viewModelReadOnly != null ? viewModelReadOnly.getValue() : null);
            }
            // isSingleChat is not observed; it is re-read only when the view model bit or the
            // full-refresh bit is set.
            if ((dirtyFlags & 0x104L) != 0) {
                if (viewModel != null) {
                    viewModelIsSingleChat = viewModel.isSingleChat();
                }
            }
        }

        if ((dirtyFlags & 0x144L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // This keeps the cursor in place and stops a loop with the inverse listener.
            TextViewBindingAdapter.setText(this.chatNameEdit, viewModelChatName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            View_extKt.onEditorEnterAction(this.chatNameEdit, onChatTitleGetOnEditorAction);
        }
        // Guarded by the full-refresh bit alone, so the watchers and the click listener are
        // installed on the first pass and again after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.chatNameEdit, null, null, null, chatNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.messageTextEdit, null, null, null, messageTextEditandroidTextAttrChanged);
            // mCallback38 was built with source id 1 and forwards clicks to
            // _internalCallbackOnClick.
            View_extKt.setOnSingleClickListener(this.personLogo, this.mCallback38);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.countParticipants, countParticipantsText);
            this.countParticipants.setVisibility(BindingAdapterKt.convertIntegerToVisibility(countParticipantsValue));
        }
        if ((dirtyFlags & 0x106L) != 0) {
            View_extKt.setVisibility(this.messageEditWrapper, viewModelNotReadOnly);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextEdit, viewModelMessageText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            View_extKt.onEditorEnterAction(this.messageTextEdit, onEditorActionSendGetOnEditorAction);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The logo's visibility follows isSingleChat through the shared setVisibility helper.
            View_extKt.setVisibility(this.personLogo, viewModelIsSingleChat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ActionHandler onPerson = mOnPerson;
        // With no handler set, a click does nothing. sourceId is not checked because this is the
        // only click callback here.
        if (onPerson != null) {
            onPerson.onPerson(callbackArg_0);
        }
    }
}
