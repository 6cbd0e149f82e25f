/*
 * Connects the launch login layout to a view model, a click handler and an editor-enter action, in
 * both directions. Each setter stores its variable, sets its dirty bit and requests a rebind.
 * onFieldChange sets bits when the view model or its enableLoginButton LiveData reports a change.
 * executeBindings snapshots and clears the bits, reads only the values whose bits are set, and
 * pushes them into the views. Text typed into the two edit fields flows back to the view model
 * through inverse listeners, and a login button click reaches the handler through a callback with
 * id 1.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.demo.launch.StartAuthFragment;
import com.teldelor.demo.launch.login.LoginClickInteraction;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.libraries.utils.extension.View_extKt;


/**
 * Implementing the Listener lets the click listener created with id 1 route clicks back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentLaunchAuthBindingImpl extends FragmentLaunchAuthBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so the five binding slots are filled without one. The root and the
        // card are kept in private fields below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The card shares the login button's enabled state and is updated with it on every
     * enableLoginButton pass.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes and copies the text into the view model, the
        // reverse of the password binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword
            //         is viewModel.setUserPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPasswordEditText);
            // viewModel
            StartAuthFragment.LaunchAuthViewModel viewModel = mViewModel;
            // Despite its name, this flag is true when a view model is present. mViewModel is read
            // once into a local so the check and the call use the same object.
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // With no view model set, the typed password is not stored anywhere.
                viewModel.setUserPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginUserEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the password listener but for the user field, writing through setUserLogin.
        @Override
        public void onChange() {
            // Inverse of viewModel.userLogin
            //         is viewModel.setUserLogin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginUserEditText);
            // viewModel
            StartAuthFragment.LaunchAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Skipped when mViewModel is null, so text typed before a view model is set is not
                // copied into it.
                viewModel.setUserLogin(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentLaunchAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: root 0, user field 1, password field 2, card 3 and button 4, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are registered: slot 0 for the enableLoginButton LiveData and slot
        // 1 for the view model, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[4]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            );
        // Clears the tags on the bound views, then setRootTag tags the root with this binding.
        this.loginButton.setTag(null);
        this.loginPasswordEditText.setTag(null);
        this.loginUserEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback exists, because the first pass attaches mCallback54 to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the setup flag. Every mask in executeBindings includes it, so
                // the first pass computes everything. For example, 0x43 & 0x40 is non-zero, which
                // enables the button update.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4, 11 and 18 select the handler, the editor action and the view model. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // handler
        if (4 == variableId) {
            setHandler((com.teldelor.demo.launch.login.LoginClickInteraction) variable);
        }
        // onEditorGoLogin
        else if (11 == variableId) {
            setOnEditorGoLogin((com.teldelor.demo.tools.utils.OnEditorEnterAction) variable);
        }
        // viewModel
        else if (18 == variableId) {
            setViewModel((com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnEditorGoLogin(@Nullable OnEditorEnterAction OnEditorGoLogin) {
        this.mOnEditorGoLogin = OnEditorGoLogin;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read getOnEditorAction and hand the result to the
            // password field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StartAuthFragment.LaunchAuthViewModel ViewModel) {
        // Moves observation in slot 1 to the new view model, so its property changes arrive as
        // localFieldId 1. This happens before the field is stored.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x43, 0x52 and 0x62, so a new view model refreshes the enabled
            // state and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable LoginClickInteraction Handler) {
        // No mask in executeBindings includes 0x4, so a new handler changes no view. The click
        // callback reads mHandler at click time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the LiveData and 1 for the view model.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoginButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoginButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLoginButton, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // userLogin
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // userPassword
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits set by changes that arrive
            // during this pass start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLoginButton = null;
        java.lang.String viewModelUserPassword = null;
        java.lang.String viewModelUserLogin = null;
        com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorGoLogin = mOnEditorGoLogin;
        com.teldelor.demo.launch.StartAuthFragment.LaunchAuthViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue = false;

        java.lang.Boolean viewModelEnableLoginButtonGetValue = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onEditorGoLoginGetOnEditorAction = null;

        // 0x48 is the editor-action bit 0x8 or the setup bit 0x40.
        if ((dirtyFlags & 0x48L) != 0) {
                if (onEditorGoLogin != null) {
                    // read onEditorGoLogin.onEditorAction
                    onEditorGoLoginGetOnEditorAction = onEditorGoLogin.getOnEditorAction();
                }
        }
        // 0x73 combines the bits whose values come from the view model: 0x1, 0x2, 0x10, 0x20 and
        // the setup bit 0x40.
        if ((dirtyFlags & 0x73L) != 0) {

            // 0x62 is the view model, userPassword or setup. A null view model leaves the password
            // text null.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userPassword
                        viewModelUserPassword = viewModel.getUserPassword();
                    }
            }
            // 0x43 is the LiveData value, the view model or setup.
            if ((dirtyFlags & 0x43L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEnableLoginButton()
                            viewModelEnableLoginButton = viewModel.getEnableLoginButton();
                        }
                        // Registers the current LiveData in slot 0 even when it is null, replacing
                        // any earlier registration, so later value changes come back as
                        // localFieldId 0.
                        updateLiveDataRegistration(0, viewModelEnableLoginButton);

                        if (viewModelEnableLoginButton != null) {
                            // read viewModel.getEnableLoginButton().getValue()
                            viewModelEnableLoginButtonGetValue = viewModelEnableLoginButton.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableLoginButton().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoginButtonGetValue);
            }
            // 0x52 is the view model, userLogin or setup.
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userLogin
                    viewModelUserLogin = viewModel.getUserLogin();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The button and the card always receive the same enabled value.
            this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue);
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only when the setup bit is set, which happens after
            // invalidateAll, not on every value change.
            View_extKt.setOnSingleClickListener(this.loginButton, mCallback54);
            // The inverse listener goes in the last argument, and the three per-phase text
            // callbacks are null. Typing therefore reaches the view model only through
            // loginPasswordEditTextandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.loginPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginUserEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUserEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.loginPasswordEditText, viewModelUserPassword);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The result of getOnEditorAction is passed as is, null included when no
            // onEditorGoLogin is set.
            View_extKt.onEditorEnterAction(this.loginPasswordEditText, onEditorGoLoginGetOnEditorAction);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Runs under bit 0x10, the view model bit or setup, so a userLogin change does not
            // touch the password field.
            TextViewBindingAdapter.setText(this.loginUserEditText, viewModelUserLogin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback, id 1, is created. mHandler is read at
        // click time, so a handler set later applies without a rebind.
        com.teldelor.demo.launch.login.LoginClickInteraction callbackHandler = mHandler;

        boolean callbackHandlerJavaLangObjectNull = false;

        callbackHandlerJavaLangObjectNull = (callbackHandler) != (null);
        if (callbackHandlerJavaLangObjectNull) {
            // A click with no handler set does nothing.
            callbackHandler.onLogin(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableLoginButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): onEditorGoLogin
        flag 4 (0x10L): viewModel.userLogin
        flag 5 (0x20L): viewModel.userPassword
        flag 6 (0x40L): null
    flag mapping end*/
}
