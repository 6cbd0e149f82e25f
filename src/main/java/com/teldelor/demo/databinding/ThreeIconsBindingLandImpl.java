/*
 * A second implementation of ThreeIconsBinding, with the same id-to-slot table and cast order as
 * ThreeIconsBindingImpl. The same fields therefore refer to the same roles of views in either
 * layout variant. Construction maps six slots in one mapBindings pass, then clears the root tag,
 * registers the binding on the root and marks it dirty. No variables or expressions exist, so the
 * only changing state is mDirtyFlags, which is always used under the instance lock.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class ThreeIconsBindingLandImpl extends ThreeIconsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses the same slots as ThreeIconsBindingImpl: messageButton 1, meetingButton 2,
        // starButtonWrap 3, starButton 4, star_progress 5, with the root in 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageButton, 1);
        sViewsWithIds.put(R.id.meetingButton, 2);
        sViewsWithIds.put(R.id.starButtonWrap, 3);
        sViewsWithIds.put(R.id.starButton, 4);
        sViewsWithIds.put(R.id.star_progress, 5);
    }

    public ThreeIconsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[6]. A view whose id is missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ThreeIconsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume each slot holds that view type. For example, slot 3 must be a
        // StarProgressGroup and slot 4 a StateIconButton.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[4]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the root's mapping tag through iconsContextWrap, which is slot 0.
        this.iconsContextWrap.setTag(null);
        // Stores this binding on root so lookups on that view find it.
        setRootTag(root);
        // Queues the first rebind at the end of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock so other threads reading the flag see it.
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
        // Keeps nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch, so observed field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding sets no view properties and only resets the flag, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Java applies this initializer before the constructor body, so invalidateAll leaves it at
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
