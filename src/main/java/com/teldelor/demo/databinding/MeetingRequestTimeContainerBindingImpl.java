/*
 * Concrete binding for meeting_request_time_container. Here the root ConstraintLayout is the
 * public container field, and the only id'd view is the Flow helper, so two slots are mapped. No
 * variables or observed fields exist, so invalidateAll only sets a pending flag and
 * executeBindings only clears it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class MeetingRequestTimeContainerBindingImpl extends MeetingRequestTimeContainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and flow_helper takes slot 1, giving mapBindings a size of 2.
        sViewsWithIds.put(R.id.flow_helper, 1);
    }

    public MeetingRequestTimeContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeetingRequestTimeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[1]
            );
        // container is the root itself (slot 0), so no separate private reference is needed. Its
        // plain tag is cleared before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        // Changes the all-ones initial flags to 0x1 and requests a rebind, so a pass is pending
        // until executeBindings runs.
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
        // There are no variables, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so field changes always yield false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones at creation. After that it changes only inside synchronized(this) in
     * invalidateAll and executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
