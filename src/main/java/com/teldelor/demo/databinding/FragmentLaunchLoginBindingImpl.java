/*
 * Binds the login screen's views to a LoginViewModel, a click handler and an editor-enter action,
 * and pushes typed user and password text back into the view model. Each setter and each
 * observed-field callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose mask matches. Clicks on four views
 * go through numbered OnClickListener instances into _internalCallbackOnClick, which forwards them
 * to whatever handler is current at click time. Views are looked up once at construction, from a
 * layout scan, into an array indexed by tag or by id.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.launch.login.LoginClickInteraction;
import com.teldelor.demo.launch.login.LoginFullClickInteraction;
import com.teldelor.demo.launch.login.LoginViewModel;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.libraries.utils.extension.View_extKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bits of mDirtyFlags: 0x1 enableLoginButton LiveData, 0x2 view model replaced or wholly changed,
 * 0x4 inProgress LiveData, 0x8 handler, 0x10 editor action, 0x20 view-model field 16 (user login),
 * 0x40 field 17 (password), 0x80 bind everything.
 */
public class FragmentLaunchLoginBindingImpl extends FragmentLaunchLoginBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id take array slots 9 to 21. Slots 0 to 8 hold the views that carry
     * binding expressions, and those are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.scroll_conent, 11);
        sViewsWithIds.put(R.id.loginEventInfoWrap, 12);
        sViewsWithIds.put(R.id.loginEventInfo, 13);
        sViewsWithIds.put(R.id.loginEventTime, 14);
        sViewsWithIds.put(R.id.loginLogoImage, 15);
        sViewsWithIds.put(R.id.username_container, 16);
        sViewsWithIds.put(R.id.password_container, 17);
        sViewsWithIds.put(R.id.tvPasswordHint, 18);
        sViewsWithIds.put(R.id.disclaimer_container, 19);
        sViewsWithIds.put(R.id.disclaimer_text, 20);
        sViewsWithIds.put(R.id.power_text, 21);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback41;
    // inverse binding listeners
    private InverseBindingListener loginPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes, so user input reaches the view model. If no
        // view model is set, the typed text is dropped.
        @Override
        public void onChange() {
            // inverse of viewModel.userPassword
            java.lang.String text = TextViewBindingAdapter.getTextString(loginPasswordEditText);
            // Reads the field once into a local, so the null check and the call see the same
            // instance even if setViewModel runs in between.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUserPassword(text);
            }
        }
    };
    /**
     * Mirror of the password listener, for the user field and setUserLogin.
     */
    private InverseBindingListener loginUserEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of viewModel.userLogin
            java.lang.String text = TextViewBindingAdapter.getTextString(loginUserEditText);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUserLogin(text);
            }
        }
    };

    public FragmentLaunchLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the number of view slots to collect, covering indexes 0 through 21 of the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local field ids 0, 1 and 2 in
        // onFieldChange. The null arguments supply no view for those superclass slots.
        super(bindingComponent, root, 3
            , (ImageView) bindings[9]
            , (MaterialCardView) bindings[19]
            , (DefiniteTextView) bindings[20]
            , null
            , null
            , (DefiniteButton) bindings[4]
            , (View) bindings[1]
            , (DefiniteTextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (DefiniteTextView) bindings[14]
            , (DefiniteButton) bindings[6]
            , (ImageView) bindings[15]
            , (CustomTextInputEditText) bindings[3]
            , (ProgressBar) bindings[8]
            , (CustomTextInputEditText) bindings[2]
            , (TextInputLayout) bindings[17]
            , null
            , (DefiniteTextView) bindings[21]
            , (LinearLayout) bindings[7]
            , (DefiniteButton) bindings[5]
            , null
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[10]
            , (DefiniteTextView) bindings[18]
            , null
            , (TextInputLayout) bindings[16]
            );
        // Tagged views have their binding tags cleared once they have been located.
        this.loginButton.setTag(null);
        this.loginContentWrap.setTag(null);
        this.loginForgotButton.setTag(null);
        this.loginPasswordEditText.setTag(null);
        this.loginProgressBar.setTag(null);
        this.loginUserEditText.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.powered.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        // Source ids map to views as follows: 1 is loginButton (onLogin), 2 is registerButton
        // (onRegister), 3 is loginForgotButton (onForgot), 4 is powered (onPower).
        // _internalCallbackOnClick switches on these ids.
        mCallback42 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // Sets the 0x80 bit, so the first executeBindings pass wires every listener and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No bit is lost this way, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4, 11 and 18 match the ids passed to notifyPropertyChanged in the three setters. Any
        // other id returns false, so the caller knows this binding has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((LoginFullClickInteraction) variable);
        }
        else if (11 == variableId) {
            setOnEditorGoLogin((OnEditorEnterAction) variable);
        }
        else if (18 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LoginFullClickInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. The handler is read only when a click arrives,
            // so replacing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnEditorGoLogin(@Nullable OnEditorEnterAction OnEditorGoLogin) {
        this.mOnEditorGoLogin = OnEditorGoLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Registers the observable view model as local field 1, so its property changes reach
        // onFieldChange case 1. The registration is made before the field is stored.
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
        // Dispatches by the local field id under which each observable was registered: 0 is
        // enableLoginButton, 1 is the view model, 2 is inProgress. Returning true tells the caller
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoginButton((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoginButton(LiveData<java.lang.Boolean> ViewModelEnableLoginButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed, and 0x2 sits in every view-model mask.
        // For example, mask 0xa2 covers the bits 0x80, 0x20 and 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnEditorEnterAction onEditorGoLogin = mOnEditorGoLogin;
        boolean viewModelEnableLoginButtonGetValue = false;
        java.lang.String viewModelUserLogin = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onEditorGoLoginOnEditorAction = null;
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPassword = null;
        LiveData<java.lang.Boolean> viewModelEnableLoginButton = null;
        java.lang.Boolean viewModelInProgressGetValue = null;
        LiveData<java.lang.Boolean> viewModelInProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGetValueFalseTrue = false;

        // 0x90 is 0x80 or 0x10. The action is read only on a full rebind or after
        // setOnEditorGoLogin. A null OnEditorEnterAction leaves the function null.
        if ((dirtyFlags & 0x90L) != 0) {
                if (onEditorGoLogin != null) {
                    // read onEditorGoLogin.onEditorAction
                    onEditorGoLoginOnEditorAction = onEditorGoLogin.getOnEditorAction();
                }
        }
        // 0xe7 is the union of every view-model mask (0x83, 0xa2, 0xc2, 0x86). It skips all
        // view-model reads when only the handler or editor bits are set.
        if ((dirtyFlags & 0xe7L) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableLoginButton
                    viewModelEnableLoginButton = viewModel.getEnableLoginButton();
                }
                // Observes the current LiveData as field 0, replacing any earlier one. With a null
                // view model it passes null.
                updateLiveDataRegistration(0, viewModelEnableLoginButton);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableLoginButton.getValue())
                viewModelEnableLoginButtonGetValue = ViewDataBinding.safeUnbox(viewModelEnableLoginButton != null ? viewModelEnableLoginButton.getValue() : null);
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
                    viewModelInProgress = viewModel.getInProgress();
                }
                // Observes inProgress as field 2, so each value it posts sets 0x4 and reruns this
                // block.
                updateLiveDataRegistration(2, viewModelInProgress);

                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.getValue()
                    viewModelInProgressGetValue = viewModelInProgress.getValue();
                }
                // viewModel.inProgress.getValue() ? false : true
                androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGetValueFalseTrue = ((ViewDataBinding.safeUnbox(viewModelInProgressGetValue)) ? (false) : (true));
            }
        }

        if ((dirtyFlags & 0x83L) != 0) {
                this.loginButton.setEnabled(viewModelEnableLoginButtonGetValue);
        }
        // Runs only on full invalidation. The listener objects are final, so wiring them once is
        // enough. Each click is routed through setOnSingleClickListener.
        if ((dirtyFlags & 0x80L) != 0) {
            View_extKt.setOnSingleClickListener(this.loginButton, mCallback40);
            View_extKt.setOnSingleClickListener(this.loginForgotButton, mCallback42);
            // The null arguments attach no before, on or after callbacks. Only the inverse
            // listener is wired to report text changes.
            TextViewBindingAdapter.setTextWatcher(this.loginPasswordEditText, null, null, null, loginPasswordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginUserEditText, null, null, null, loginUserEditTextandroidTextAttrChanged);
            View_extKt.setOnSingleClickListener(this.powered, mCallback43);
            View_extKt.setOnSingleClickListener(this.registerButton, mCallback41);
        }
        if ((dirtyFlags & 0x86L) != 0) {
                // Enabled state and progress visibility come from the same snapshot of inProgress.
                // The raw Boolean, possibly null, goes to setVisibility unchanged.
                this.loginContentWrap.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGetValueFalseTrue);
                View_extKt.setVisibility(this.loginProgressBar, viewModelInProgressGetValue);
                this.registerButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGetValueFalseTrue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // TextViewBindingAdapter.setText leaves the field untouched when its text already
                // matches. So text just typed and echoed back by the view model does not reset the
                // field or loop through the inverse listener.
                TextViewBindingAdapter.setText(this.loginPasswordEditText, viewModelUserPassword);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // The enter action is attached only to the password field, not the user field.
                View_extKt.onEditorEnterAction(this.loginPasswordEditText, onEditorGoLoginOnEditorAction);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                TextViewBindingAdapter.setText(this.loginUserEditText, viewModelUserLogin);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler.onLogin
        LoginClickInteraction handlerOnLogin = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        LoginFullClickInteraction handler = mHandler;

        // The handler is read into a local once, before the switch. For case 1 it is also cast to
        // LoginClickInteraction, so onLogin is available through that type. Every case does
        // nothing when no handler is set.
        switch(sourceId) {
            case 1: {
                // handler.onLogin(callbackArg_0)
                handlerOnLogin = (LoginClickInteraction) mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerOnLogin.onLogin(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // handler.onPower(callbackArg_0)
                    handler.onPower(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // handler.onForgot(callbackArg_0)
                    handler.onForgot(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRegister(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
