/*
 * Completes the indoor maps binding by walking an inflated view tree once, placing each view that
 * has an ID into an array at a fixed index, and passing those views to the parent constructor. The
 * layout has no variables or observed fields, so a rebind only clears a dirty flag and sets no
 * view state. Construction ends by marking the binding dirty and requesting a rebind. After
 * executeBindings runs, hasPendingBindings reports false.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class FragmentMapsIndoorBindingImpl extends FragmentMapsIndoorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the tree walk has no nested bindings to build.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the
        // indices here run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 1);
        sViewsWithIds.put(R.id.info_container, 2);
        sViewsWithIds.put(R.id.errorContainer, 3);
        sViewsWithIds.put(R.id.retryButton, 4);
        sViewsWithIds.put(R.id.routeWaitingHint, 5);
        sViewsWithIds.put(R.id.destinationBlock, 6);
        sViewsWithIds.put(R.id.maskOrigin, 7);
        sViewsWithIds.put(R.id.maskDestination, 8);
        sViewsWithIds.put(R.id.btnStartRoute, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.standardBottomSheet, 11);
        sViewsWithIds.put(R.id.bottom_sheet_fragment, 12);
        sViewsWithIds.put(R.id.origin, 13);
        sViewsWithIds.put(R.id.destination, 14);
        sViewsWithIds.put(R.id.routeType, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMapsIndoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is the root slot plus the 15 IDs above; a new ID needs a new index
        // and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMapsIndoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads its view by slot, in the parent's parameter order; for example
        // bindings[12] holds the view with ID bottom_sheet_fragment and becomes
        // bottomSheetFragment, the first parameter. Zero observed fields are passed.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, which the tree walk reads to find bound views, before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it under the lock keeps it consistent
                // with executeBindings and hasPendingBindings running on other threads.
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
        // Accepts any variable ID and value without storing anything, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change to any field never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; no view is updated, so views keep whatever state the
            // caller gives them.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Field initializers run after the parent constructor and before the
     * rest of this constructor, so invalidateAll narrows the value to 0x1 before construction
     * finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
