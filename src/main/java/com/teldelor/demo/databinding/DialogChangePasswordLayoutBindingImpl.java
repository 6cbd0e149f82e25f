/*
 * Binds a two-field password-change dialog to a view model, a click handler and an editor-action
 * holder through the Android data binding library. Both password fields are two-way: inverse
 * listeners copy typed text into the view model, and view model notifications for fields 13 and 14
 * rewrite the matching field. Setters and observer callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits and updates only the views whose masks
 * match. Two LiveData values drive the button's enabled state and the progress bar, and the change
 * button's clicks go to the handler's onLogin.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.demo.generated.callback.OnClickListener;

public class DialogChangePasswordLayoutBindingImpl extends DialogChangePasswordLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, all five slots in the bindings array come from views tagged in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener userProfileFirstPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the watcher on the first password field. If no view model is set, the text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordFirst()
            //         is viewModel.setPasswordFirst((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(userProfileFirstPassword);
            // localize variables for thread safety
            // viewModel.setPasswordFirst(java.lang.String)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldelor.demo.participant.dialog.ChangePassDialogViewModel viewModel = mViewModel;
            // viewModel.setPasswordFirst(java.lang.String)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPasswordFirst(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener userProfileSecondPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Works the same way for the second password field, writing through setPasswordSecond.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordSecond()
            //         is viewModel.setPasswordSecond((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(userProfileSecondPassword);
            // localize variables for thread safety
            // viewModel.setPasswordSecond(java.lang.String)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldelor.demo.participant.dialog.ChangePassDialogViewModel viewModel = mViewModel;
            // viewModel.setPasswordSecond(java.lang.String)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPasswordSecond(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bit map: 0x1 enableLoginButton LiveData, 0x2 view model replaced or whole object changed,
     * 0x4 inProgress LiveData, 0x8 handler, 0x10 onEditorGoLogin, 0x20 view model field 13, 0x40
     * view model field 14, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DialogChangePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for enableLoginButton, 1 for the view model and 2 for
        // inProgress, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            );
        this.changeButtonWrap.setTag(null);
        this.content.setTag(null);
        this.userProfileFirstPassword.setTag(null);
        this.userProfilePasswordProgress.setTag(null);
        this.userProfileSecondPassword.setTag(null);
        // root tag
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Sets only 0x80, which is part of every mask in executeBindings, so the first pass fills
        // all views and attaches all listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Ids 4, 11 and 18 are the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.launch.login.LoginClickInteraction) variable);
        }
        else if (11 == variableId) {
            setOnEditorGoLogin((com.teldelor.demo.tools.utils.OnEditorEnterAction) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.teldelor.demo.participant.dialog.ChangePassDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.teldelor.demo.launch.login.LoginClickInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        // 0x8 matches no mask in executeBindings, so only clicks see the new handler, through
        // mHandler at click time.
        super.requestRebind();
    }
    @Override
    public void setOnEditorGoLogin(com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorGoLogin) {
        this.mOnEditorGoLogin = onEditorGoLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        // 0x10 is in mask 0x90, so the next pass re-reads onEditorAction and applies it to the
        // second password field again.
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.teldelor.demo.participant.dialog.ChangePassDialogViewModel ViewModel) {
        // Moves observer slot 1 to the new view model, so its property notifications reach
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoginButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldelor.demo.participant.dialog.ChangePassDialogViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoginButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLoginButton, int fieldId) {
        // LiveData observers report field id 0. This marks 0x1, which is read through mask 0x83.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.participant.dialog.ChangePassDialogViewModel ViewModel, int fieldId) {
        // Field 0 means the whole view model changed. Field 13 refreshes only the first password
        // text (mask 0xa2) and field 14 only the second (mask 0xc2). Other ids return false and
        // cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 13:
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            case 14:
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        // Marks 0x4, which is read through mask 0x86 to refresh the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps notifications that arrive during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldelor.demo.tools.utils.OnEditorEnterAction dataBindingUtilDefaultOnEditorEnterAction = mOnEditorGoLogin;
        java.lang.String viewModelPasswordFirst = null;
        com.teldelor.demo.participant.dialog.ChangePassDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordSecond = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> baseObservableOnEditorActionListenerTRUE = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLoginButton = null;
        java.lang.Boolean viewModelEnableLoginButtonGetValue = null;
        boolean androidBooleanTrue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInProgress = null;
        java.lang.Boolean viewModelInProgressGetValue = null;

        // Example: setOnEditorGoLogin sets 0x10, and 0x10 & 0x90 is nonzero, so only this read and
        // the matching call at the end run. A null holder leaves the listener null.
        if ((dirtyFlags & 0x90L) != 0) {

                if (dataBindingUtilDefaultOnEditorEnterAction != null) {
                    // read onEditorGoLogin.onEditorAction
                    baseObservableOnEditorActionListenerTRUE = dataBindingUtilDefaultOnEditorEnterAction.getOnEditorAction();
                }
        }

        // 0xe7 is the union of the four view model masks below. Each inner mask then limits the
        // work: a field-13 notification (0x20) reads passwordFirst but not passwordSecond or
        // either LiveData.
        if ((dirtyFlags & 0xe7L) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordFirst
                        viewModelPasswordFirst = viewModel.getPasswordFirst();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordSecond
                        viewModelPasswordSecond = viewModel.getPasswordSecond();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enableLoginButton
                            viewModelEnableLoginButton = viewModel.getEnableLoginButton();
                        }
                        // Points observer slot 0 at the current LiveData, so replacing the view
                        // model also moves the LiveData observation.
                        updateLiveDataRegistration(0, viewModelEnableLoginButton);


                        // safeUnbox below yields false for a null LiveData or a null value, so the
                        // button stays disabled until the value is true.
                        if (viewModelEnableLoginButton != null) {
                            // read viewModel.enableLoginButton.getValue()
                            viewModelEnableLoginButtonGetValue = viewModelEnableLoginButton.getValue();
                        }


                        // read viewModel.enableLoginButton.getValue()
                        androidBooleanTrue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoginButtonGetValue);
            }
            if ((dirtyFlags & 0x86L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inProgress
                            viewModelInProgress = viewModel.getInProgress();
                        }
                        // Observer slot 2 follows the current inProgress LiveData. Its value is
                        // passed on boxed, so a null reaches setVisibility unchanged.
                        updateLiveDataRegistration(2, viewModelInProgress);


                        if (viewModelInProgress != null) {
                            // read viewModel.inProgress.getValue()
                            viewModelInProgressGetValue = viewModelInProgress.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.changeButtonWrap.setEnabled(androidBooleanTrue1);
        }
        // The click listener and both text watchers are attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.changeButtonWrap, this.mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userProfileFirstPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userProfileFirstPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userProfileSecondPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userProfileSecondPasswordandroidTextAttrChanged);
        }
        // Example: typing in the first field calls setPasswordFirst. If the view model then
        // notifies field 13, only this setText runs, and setText skips text equal to what the
        // field shows, so the cursor is not reset.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileFirstPassword, viewModelPasswordFirst);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setVisibility(this.userProfilePasswordProgress, viewModelInProgressGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileSecondPassword, viewModelPasswordSecond);
        }
        // Runs on a full pass and whenever the holder is replaced, so the latest onEditorAction is
        // used.
        if ((dirtyFlags & 0x90L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.onEditorEnterAction(this.userProfileSecondPassword, baseObservableOnEditorActionListenerTRUE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.teldelor.demo.launch.login.LoginClickInteraction handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is ignored because only callback id 1 exists. With no handler set, the click
        // does nothing.
        if (handlerJavaLangObjectNull) {
            handler.onLogin(callbackArg_0);
        }
    }
}
