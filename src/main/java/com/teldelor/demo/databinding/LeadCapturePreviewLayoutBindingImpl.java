/*
 * Maps the preview layout's thirteen view slots onto the base class fields: slot 0 is the root
 * LinearLayout, and slots 1 to 12 come from the id table built in the static block. The
 * constructor reorders those slots into the base constructor's argument order, then clears the
 * root tag, registers the binding on the root and marks it dirty. Every binding method only
 * manages the dirty flag, since no variables or observed fields exist.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class LeadCapturePreviewLayoutBindingImpl extends LeadCapturePreviewLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editButton, 1);
        sViewsWithIds.put(R.id.star01, 2);
        sViewsWithIds.put(R.id.star02, 3);
        sViewsWithIds.put(R.id.star03, 4);
        sViewsWithIds.put(R.id.star04, 5);
        sViewsWithIds.put(R.id.star05, 6);
        sViewsWithIds.put(R.id.categoryText, 7);
        sViewsWithIds.put(R.id.clientText, 8);
        sViewsWithIds.put(R.id.contactedText, 9);
        sViewsWithIds.put(R.id.note_text, 10);
        sViewsWithIds.put(R.id.productsWrap, 11);
        sViewsWithIds.put(R.id.productsListWrap, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LeadCapturePreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one root slot plus twelve id entries. An id added without raising this
        // number would have no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LeadCapturePreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, categoryText, the first argument, takes slot 7, while editButton, the
        // fourth argument, takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is not checked and true is returned for any id.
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

    /**
     * Read and written only inside synchronized blocks on this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
