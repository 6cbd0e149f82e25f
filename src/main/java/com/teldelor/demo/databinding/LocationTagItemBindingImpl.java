/*
 * Binds the location tag item layout, which maps four views and has no variables or observed
 * fields. Its root, the MaterialCardView in slot 0, is also the public standWrapView field, so no
 * private root field is kept. The dirty-flag long is set to 0x1 by invalidateAll and cleared by
 * executeBindings, each under a lock on this binding.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LocationTagItemBindingImpl extends LocationTagItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so stand_view, stand_icon and standTitle take slots 1 to 3. For
        // example, standTitle at 3 becomes the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.stand_view, 1);
        sViewsWithIds.put(com.teldelor.demo.R.id.stand_icon, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.standTitle, 3);
    }

    public LocationTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationTagItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observed fields, so onFieldChange has nothing to route and returns false.
        super(bindings, root, 0
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindingComponents[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[3]
            , (android.widget.LinearLayout) bindingComponents[1]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[0]
            );
        // standWrapView is the root view here, so this clears the root's tag before setRootTag
        // stores the binding on it.
        this.standWrapView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first rebind.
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
            // Clears the flags only; no view changes on a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
