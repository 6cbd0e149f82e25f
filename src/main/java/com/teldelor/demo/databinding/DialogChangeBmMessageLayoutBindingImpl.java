/*
 * Binds a send-message dialog layout to a view model and a click handler through the Android data
 * binding library, with the message field bound both ways. Setters and observer callbacks each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose inputs changed. The send button is enabled
 * only when the message is non-empty and the progress value is not true. Its clicks go to the
 * handler, which is read at click time, and typed text flows back into the view model through an
 * inverse binding listener.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;

public class DialogChangeBmMessageLayoutBindingImpl extends DialogChangeBmMessageLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by id, and each value is the view's slot in the
     * bindings array. sendButtonText lands in slot 3 and the progress bar in slot 4, after the
     * three expression-bound views in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendButtonText, 3);
        sViewsWithIds.put(R.id.userProfileMessageProgress, 4);
    }
    // variables
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener userProfileMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached on the first full bind and copies the field's
        // current text into the view model. If no view model is set yet, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMessage()
            //         is viewModel.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(userProfileMessage);
            // localize variables for thread safety
            // viewModel.setMessage(java.lang.String)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel viewModel = mViewModel;
            // viewModel.setMessage(java.lang.String)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMessage(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bit map: 0x1 progress LiveData changed, 0x2 view model replaced or whole object changed, 0x4
     * handler set, 0x8 view model field 5 changed, 0x10 full invalidation. 0x20 and 0x40 are set
     * only on the local copy inside executeBindings. Starting at all ones makes hasPendingBindings
     * true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public DialogChangeBmMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in total: three views tagged in the layout plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeBmMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots: 0 for the progress LiveData and 1 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Clears the binding tags that mapBindings read to place these views into slots 0 to 2.
        this.content.setTag(null);
        this.sendButtonWrap.setTag(null);
        this.userProfileMessage.setTag(null);
        // root tag
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Sets only the full-invalidation bit, so the first executeBindings attaches the listeners
        // and fills every bound view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 18 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout does not declare it.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // The 0x4 bit matches no mask in executeBindings, so setting a handler redraws nothing;
        // the click callback reads mHandler when it fires.
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel ViewModel) {
        // Moves observer slot 1 to the new view model, so its notifications reach onFieldChange
        // with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class the change matters and a rebind is scheduled; false
     * ignores it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed and is treated like a new view model.
            // Field 5 marks only 0x8, which refreshes the message text and the button state. Other
            // ids return false.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 5:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets notifications that arrive during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean viewModelProgressGetValueBoolean1 = false;
        com.teldelor.demo.participant.dialog.ChangeBMMessageDialog.DialogViewModel viewModel = mViewModel;
        boolean viewModelMessageBoolean0 = false;
        boolean viewModelProgressGetValueBoolean = false;

        // 0x1b covers progress, view model, field 5 and full invalidation, which are all the
        // inputs of the button state.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }

                // read viewModel.message
                viewModelMessageBoolean0 = android.text.TextUtils.isEmpty(viewModelMessage);
                // Picks one of the two local branch bits: 0x40 for an empty or null message, 0x20
                // for a non-empty one.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelMessageBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // progress is only read when the message is not empty
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Points observer slot 0 at the current progress LiveData. This happens only on
                // this branch, so with an empty message the earlier registration is kept.
                updateLiveDataRegistration(0, viewModelProgress);


                // safeUnbox below turns a null LiveData or a null value into false.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read viewModel.progress.getValue()
                viewModelProgressGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
        }
        // Example: message "hi" with progress false gives !false = true, so the button is enabled.
        // "hi" with progress true gives false. An empty message gives !true = false whatever the
        // progress value is.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read !(empty(viewModel.message) ? true : viewModel.progress.getValue())
                viewModelProgressGetValueBoolean = !((viewModelMessageBoolean0) ? (true) : (viewModelProgressGetValueBoolean1));
        }

        if ((dirtyFlags & 0x1bL) != 0) {

            this.sendButtonWrap.setEnabled(viewModelProgressGetValueBoolean);
        }
        // Listeners are attached only on a full invalidation, not on every property change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.sendButtonWrap, this.mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userProfileMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userProfileMessageandroidTextAttrChanged);
        }
        // 0x1a leaves out the progress bit, so a progress change alone does not rewrite the text.
        // setText skips text equal to what the field shows, so an edit echoed back through the
        // view model does not reset the field.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileMessage, viewModelMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is not checked because only callback id 1 exists. A click while no handler is
        // set does nothing.
        if (handlerJavaLangObjectNull) {
            handler.onSendMessage(callbackArg_0);
        }
    }
}
