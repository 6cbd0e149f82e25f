/*
 * Concrete binding for the schedule screen. mapBindings collects the root FrameLayout and seven
 * id'd views into an eight-slot array, and the constructor casts each one into the parent's
 * fields. A lock-guarded dirty flag tracks pending rebinds. Since no variables or observed fields
 * are declared, a rebind only clears the flag.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class ScheduleViewBindingImpl extends ScheduleViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 7 follow this listing. With the root in slot 0, the array size is 8.
        sViewsWithIds.put(R.id.topPanelScroll, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.leftPanelScroll, 3);
        sViewsWithIds.put(R.id.leftPanel, 4);
        sViewsWithIds.put(R.id.contentPanelScrollExternal, 5);
        sViewsWithIds.put(R.id.contentPanelScrollInternal, 6);
        sViewsWithIds.put(R.id.contentPanel, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ScheduleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScheduleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentPanel, the first parameter, is slot 7, and topPanelScroll, the last, is slot 1.
        // The ObservableHorizontalScrollView casts require the layout to declare that class at
        // those ids.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.teldelor.demo.ui.ObservableHorizontalScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldelor.demo.ui.ObservableHorizontalScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer's all-ones flag becomes 0x1 here, and requestRebind queues the first
        // pass.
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
            // True exactly while mDirtyFlags is nonzero, read under the lock that its writers
            // hold.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to expressions, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
