/*
 * Binds the create-group-chat dialog layout to its view model through the Android data binding
 * library. The chat title field is bound both ways, and the confirm button calls the view model's
 * onCreateChatAction. The view model is the only variable and the only observed object: setting
 * it, or a notification from it, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then refreshes the title. Most views in the layout carry no expression and are only looked up by
 * id and passed to the superclass constructor.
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

public class DialogCreateGroupChatBindingImpl extends DialogCreateGroupChatBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is a slot in the bindings array. Slots 0 to 2 hold the tagged title field, root
     * and confirm button, and these 18 id-only views fill slots 3 to 20.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.title_wrap, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.chat_title_layout, 7);
        sViewsWithIds.put(R.id.search_container, 8);
        sViewsWithIds.put(R.id.search_edit_text, 9);
        sViewsWithIds.put(R.id.list_container, 10);
        sViewsWithIds.put(R.id.list_wrap_view, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.info_empty_search_container, 13);
        sViewsWithIds.put(R.id.image_empty_search_container, 14);
        sViewsWithIds.put(R.id.icon_empty_search, 15);
        sViewsWithIds.put(R.id.text_empty_search, 16);
        sViewsWithIds.put(R.id.info_empty_list_container, 17);
        sViewsWithIds.put(R.id.image_container, 18);
        sViewsWithIds.put(R.id.icon, 19);
        sViewsWithIds.put(R.id.progress, 20);
    }

    // variables
    private final android.view.View.OnClickListener mCallback39;
    // Inverse Binding Event Handlers
    private InverseBindingListener chatTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the watcher attached on the first full bind and copies the typed title into
        // the view model. If no view model is set, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getChatTitle()
            //         is viewModel.setChatTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(chatTitle);
            // localize variables for thread safety
            // viewModel.setChatTitle(java.lang.String)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel viewModel = mViewModel;
            // viewModel.setChatTitle(java.lang.String)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setChatTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bit map: 0x1 view model replaced or whole object changed, 0x2 view model field 2 changed,
     * 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DialogCreateGroupChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots, because the largest index used is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogCreateGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local field slots; only slot 0, the view model, is used.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.chatTitle.setTag(null);
        this.confirmButton.setTag(null);
        this.content.setTag(null);
        // root tag
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Sets only 0x4, so the first pass also attaches the watcher and the click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 18 is the only variable id this layout accepts. Any other id returns false.
        if (18 == variableId) {
            setViewModel((com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel ViewModel) {
        // Slot 0 observes the view model itself, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel ViewModel, int fieldId) {
        // Field 0 (whole object) and field 2 both lead to a title refresh, because both bits are
        // in mask 0x7. Other field ids return false and cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 2:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so notifications during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChatTitle = null;
        com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel viewModel = mViewModel;

        // 0x7 includes every bit, so any dirty pass re-reads the title. With no view model the
        // title stays null, and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chatTitle
                    viewModelChatTitle = viewModel.getChatTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips text equal to what the field shows, so echoing a just-typed title back
            // from the view model does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTitle, viewModelChatTitle);
        }
        // Example: after setViewModel only 0x1 is set, and 0x1 & 0x4 is 0, so the watcher and
        // listener are not attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chatTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chatTitleandroidTextAttrChanged);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.confirmButton, this.mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // There is no handler variable here; clicks go straight to the current view model and are
        // ignored while none is set.
        if (viewModelJavaLangObjectNull) {
            viewModel.onCreateChatAction();
        }
    }
}
