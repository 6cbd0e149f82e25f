/*
 * Binds the expandable list item layout, which has seven views and no variables or observed
 * fields. The constructor maps the views into an array, casts six of them into the parent's fields
 * and keeps the root ConstraintLayout privately. After construction, the only state is a
 * dirty-flag long that invalidateAll sets to 0x1 and executeBindings clears, each under a lock on
 * this binding.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemExpandableBindingImpl extends ListItemExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids take slots 1 to 6. For example, expandTitle sits at 4
        // and becomes the sixth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.checkIconWrap, 1);
        sViewsWithIds.put(com.teldelor.demo.R.id.checkIconView, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.checkIcon, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.expandTitle, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.expandIconView, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.expandIcon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemExpandableBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observed fields, which is why onFieldChange returns false for every call.
        super(bindings, root, 0
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindingComponents[3]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[2]
            , (android.widget.FrameLayout) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[6]
            , (android.widget.FrameLayout) bindingComponents[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // The root has no public field, so it is held here only to clear its tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
