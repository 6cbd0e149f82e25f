/*
 * Locates the matchmaking item's views and hands them to the superclass. mapBindings walks the
 * root once and files each view whose id appears in sViewsWithIds into a seven-slot array, with
 * the root in slot 0. The private constructor then casts each slot to its expected type, so a
 * layout whose view types differ fails here with a ClassCastException. Nothing is bound to the
 * views, so executeBindings only clears the pending flag that invalidateAll set.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class PersonInfoMatchmakingItemBindingImpl extends PersonInfoMatchmakingItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not the superclass parameter order. For example,
        // closeText lands in slot 6, and the constructor passes bindings[6] first because
        // closeText is the superclass's first view parameter.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.custom_fields_list, 2);
        sViewsWithIds.put(R.id.gradient, 3);
        sViewsWithIds.put(R.id.expand_container, 4);
        sViewsWithIds.put(R.id.expandText, 5);
        sViewsWithIds.put(R.id.closeText, 6);
    }

    public PersonInfoMatchmakingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonInfoMatchmakingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.teldelor.demo.ui.views.InfoConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // container is the root (slot 0). Clearing its tag and then calling setRootTag ties this
        // binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value makes hasPendingBindings return
                // true until executeBindings resets it to 0.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
