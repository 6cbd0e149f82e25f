/*
 * Fills the barcode capture binding from an inflated tree in the same way as
 * BarcodeCaptureBindingImpl, with an identical id-to-index table and the same casts, so both set
 * the shared base fields from the same view ids. Construction tags the root and flags a pending
 * rebind, and executeBindings only clears that flag.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class BarcodeCaptureBindingLandImpl extends BarcodeCaptureBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Same table as the other barcode capture binding: root at index 0, then toolbar 1 through
        // errorButton 14. The two must stay alike for each base field to mean the same view in
        // both.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.cameraContainer, 5);
        sViewsWithIds.put(R.id.preview, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.noCameraContainer, 8);
        sViewsWithIds.put(R.id.noCameraTitle, 9);
        sViewsWithIds.put(R.id.noCameraHint, 10);
        sViewsWithIds.put(R.id.errorContainer, 11);
        sViewsWithIds.put(R.id.errorTitle, 12);
        sViewsWithIds.put(R.id.errorText, 13);
        sViewsWithIds.put(R.id.errorButton, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BarcodeCaptureBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests fifteen entries: index 0 for the root and 1 to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BarcodeCaptureBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its index into the slot the base constructor expects by field
        // name; for example, bindings[14] becomes errorButton, the second argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.teldelor.demo.ui.camera.CameraSourcePreview) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after the lookup has used it, and setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // True right after construction, because invalidateAll left 0x1, and false once
            // executeBindings has run.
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
            // No view property is assigned from data, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
