/*
 * Maps the create-group contact row's views into typed fields and keeps one dirty flag, with
 * nothing to bind. mapBindings fills seven slots: slot 0 is the root ConstraintLayout and slots 1
 * to 6 come from the id table. The private constructor reorders them into the superclass's
 * parameter order. invalidateAll sets the flag and requests a rebind, and executeBindings only
 * clears it, since no variable is stored and no field is observed.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class CreateGroupChatContactListItemBindingImpl extends CreateGroupChatContactListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view is stored in; the casts in the private constructor
        // rely on these numbers.
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.position, 4);
        sViewsWithIds.put(R.id.company, 5);
        sViewsWithIds.put(R.id.check_wrap, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CreateGroupChatContactListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven is the slot count: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreateGroupChatContactListItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields are observed. Slots are reordered, so bindings[6] becomes checkWrap
        // and bindings[1] becomes logoImage.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to locate the root while mapping is dropped once the root is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it stays set until executeBindings runs, so
                // hasPendingBindings reports true until then.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because no field is observed, so every change report returns false and
        // schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work done here, since no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
