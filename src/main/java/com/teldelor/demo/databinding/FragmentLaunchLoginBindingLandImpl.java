/*
 * Binds the login screen layout to a LoginViewModel, a click handler and an editor action holder,
 * keeping views and model in step in both directions. Each setter, and each change reported by the
 * model or its two LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and updates only the views whose mask overlaps them. Text
 * typed into the user and password fields flows back through two inverse listeners into the
 * model's setters. Clicks on four views pass through numbered OnClickListener instances to
 * _internalCallbackOnClick, which reads mHandler at the moment of the click. Every read and write
 * of mDirtyFlags is done while synchronized on this.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.demo.R;
import com.teldelor.libraries.utils.extension.View_extKt;

public class FragmentLaunchLoginBindingLandImpl extends FragmentLaunchLoginBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to slots 9 through 23 of the bindings
     * array. Slots 0 to 8 hold the bound views, which mapBindings finds by their layout tags, so
     * it is asked for 24 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.loginEventInfoWrap, 11);
        sViewsWithIds.put(R.id.loginEventInfo, 12);
        sViewsWithIds.put(R.id.loginEventTime, 13);
        sViewsWithIds.put(R.id.loginLogoImage, 14);
        sViewsWithIds.put(R.id.info_wrap, 15);
        sViewsWithIds.put(R.id.left_wrap, 16);
        sViewsWithIds.put(R.id.user_wrap, 17);
        sViewsWithIds.put(R.id.password_wrap, 18);
        sViewsWithIds.put(R.id.right_wrap, 19);
        sViewsWithIds.put(R.id.tvPasswordHint, 20);
        sViewsWithIds.put(R.id.disclaimer_container, 21);
        sViewsWithIds.put(R.id.disclaimer_text, 22);
        sViewsWithIds.put(R.id.power_text, 23);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener loginPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword
            //         is viewModel.setUserPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPasswordEditText);
            // localize variables for thread safety
            com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern as the password listener, but copies the user field's text into the
     * model's login value.
     */
    private InverseBindingListener loginUserEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userLogin
            //         is viewModel.setUserLogin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginUserEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserLogin(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Root coordinator layout from slot 0. The base class does not expose it, so it is held here
     * so that its tag can be cleared.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each listener wraps this binding with a source id: 15 has id 3 (forgot), 16 has 4 (powered),
     * 13 has 1 (login) and 14 has 2 (register). _internalCallbackOnClick switches on these ids, so
     * changing an id here means changing the matching case there.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;

    public FragmentLaunchLoginBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 24 view references from the layout first, so that the private constructor
        // can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchLoginBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 is the enableLoginButton LiveData,
        // slot 1 the view model and slot 2 the inProgress LiveData, matching the cases in
        // onFieldChange. Three view parameters receive null because this layout has no view for
        // them, so those inherited fields are null here.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[4]
            , (android.view.View) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            , null
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , null
            , (android.widget.ScrollView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , null
            );
        // Clears the tags that marked the bound views for mapBindings, which leaves each view's
        // tag free for other use.
        this.loginButton.setTag(null);
        this.loginContentWrap.setTag(null);
        this.loginForgotButton.setTag(null);
        this.loginPasswordEditText.setTag(null);
        this.loginProgressBar.setTag(null);
        this.loginUserEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.powered.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // Runs last, after every listener exists, so that the first executeBindings sees 0x80 and
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them. 0x80 alone is enough, because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 4, 11 and 18 select the handler, the editor action and the view model. Any
        // other id returns false, so the caller knows this layout has no such variable. A value of
        // the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
            if (4 == variableId) {
                setHandler((com.teldelor.demo.launch.login.LoginFullClickInteraction) variable);
            }
            else if (11 == variableId) {
                setOnEditorGoLogin((com.teldelor.demo.tools.utils.OnEditorEnterAction) variable);
            }
            else if (18 == variableId) {
                setViewModel((com.teldelor.demo.launch.login.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.launch.login.LoginFullClickInteraction Handler) {
        // No view reads the handler during binding. Bit 0x8 appears in none of the masks that
        // executeBindings tests, and each click reads mHandler when it happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnEditorGoLogin(@Nullable com.teldelor.demo.tools.utils.OnEditorEnterAction OnEditorGoLogin) {
        // Sets bit 0x10, which only the 0x90 mask tests, so only the password field's editor
        // action is rebound.
        this.mOnEditorGoLogin = OnEditorGoLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teldelor.demo.launch.login.LoginViewModel ViewModel) {
        // Registers the new model as observable slot 1 so that its property changes reach
        // onChangeViewModel. Bit 0x2 then refreshes every value read from the model.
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
        // localFieldId is the slot that was passed to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoginButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldelor.demo.launch.login.LoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoginButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLoginButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the LiveData value changed. Bit 0x1 refreshes only the
                        // login button's enabled state.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.launch.login.LoginViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole model reported a change, so everything read from it is
            // refreshed through 0x2. Ids 16 and 17 refresh only the matching text field, and any
            // other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // userLogin
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // userPassword
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 refreshes the content wrap, the progress bar and the register
                        // button.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableLoginButton = false;
        java.lang.String viewModelUserLogin = null;
        com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorGoLogin = mOnEditorGoLogin;
        com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLoginButtonLiveData = null;
        java.lang.String viewModelUserPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInProgressLiveData = null;
        java.lang.Boolean viewModelInProgressJavaLangObjectNull = null;
        boolean viewModelInProgressJavaLangBooleanFalse1 = false;

        // 0xe7 combines every mask that reads the model (bits 0x1, 0x2, 0x4, 0x20, 0x40 and 0x80).
        // A change only to the handler or the editor action skips all model reads.
        if ((dirtyFlags & 0xe7L) != 0) {

            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLoginButton
                        viewModelEnableLoginButtonLiveData = viewModel.getEnableLoginButton();
                    }
                    // This call runs even when the model is null. Passing null drops the observer
                    // on any previous LiveData, so an old model's button state stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelEnableLoginButtonLiveData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.lifecycle.LiveData<java.lang.Boolean>.getValue())
                    viewModelEnableLoginButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoginButtonLiveData != null ? viewModelEnableLoginButtonLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLogin
                        viewModelUserLogin = viewModel.getUserLogin();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPassword
                        viewModelUserPassword = viewModel.getUserPassword();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgressLiveData = viewModel.getInProgress();
                    }
                    // Re-points observable slot 2 at the current model's inProgress LiveData, or
                    // clears the slot when there is none.
                    updateLiveDataRegistration(2, viewModelInProgressLiveData);

                    // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                    if (viewModelInProgressLiveData != null) {
                        viewModelInProgressJavaLangObjectNull = viewModelInProgressLiveData.getValue();
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(androidx.lifecycle.LiveData<java.lang.Boolean>.getValue())
                    viewModelInProgressJavaLangBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelInProgressJavaLangObjectNull)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            this.loginButton.setEnabled(viewModelEnableLoginButton);
        }
        // Listeners and text watchers are attached only on a full invalidation, as set in the
        // constructor. Later rebinds leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            View_extKt.setOnSingleClickListener(this.loginButton, mCallback13);
            View_extKt.setOnSingleClickListener(this.loginForgotButton, mCallback15);
            // Of the four watcher slots, only the last one is filled: the inverse listener that
            // writes the field's text back into the model.
            TextViewBindingAdapter.setTextWatcher(loginPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(loginUserEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUserEditTextandroidTextAttrChanged);
            View_extKt.setOnSingleClickListener(this.powered, mCallback16);
            View_extKt.setOnSingleClickListener(this.registerButton, mCallback14);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            ((android.widget.LinearLayout) this.loginContentWrap).setEnabled(viewModelInProgressJavaLangBooleanFalse1);
            View_extKt.setVisibility(this.loginProgressBar, viewModelInProgressJavaLangObjectNull);
            this.registerButton.setEnabled(viewModelInProgressJavaLangBooleanFalse1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // This is the model-to-view half of the two-way password binding. The inverse listener
            // carries the view-to-model half.
            TextViewBindingAdapter.setText(this.loginPasswordEditText, viewModelUserPassword);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // read com.teldelor.demo.tools.utils.OnEditorEnterAction.getOnEditorAction()
            View_extKt.onEditorEnterAction(this.loginPasswordEditText, (onEditorGoLogin != null) ? onEditorGoLogin.getOnEditorAction() : null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.loginUserEditText, viewModelUserLogin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the listeners built in the constructor: 1 is login, 2 register, 3
        // forgot and 4 powered. When no handler is set, a click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.launch.login.LoginFullClickInteraction handler_1 = mHandler;
                handlerJavaLangObjectNull = (handler_1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler_1.onForgot(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.launch.login.LoginFullClickInteraction handler_1 = mHandler;
                handlerJavaLangObjectNull = (handler_1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler_1.onPower(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.launch.login.LoginClickInteraction handler_1 = mHandler;
                handlerJavaLangObjectNull = (handler_1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler_1.onLogin(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.teldelor.demo.launch.login.LoginFullClickInteraction handler_1 = mHandler;
                handlerJavaLangObjectNull = (handler_1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler_1.onRegister(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
