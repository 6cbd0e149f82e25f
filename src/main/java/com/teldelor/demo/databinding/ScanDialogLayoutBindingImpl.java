/*
 * Concrete binding for the scan dialog, with no includes and no observed children, so its only
 * state is a one-bit dirty mask. The constructor maps the tree into 15 slots: the root plus
 * fourteen views found by id. It passes those slots to the superclass, clears the root view's tag,
 * sets the root tag and marks itself dirty. executeBindings only clears the mask, because there
 * are no children or other work in it.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScanDialogLayoutBindingImpl extends ScanDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null include table means mapBindings resolves views through sViewsWithIds alone.
        sIncludes = null;
        // Ids map to slots 1–14. Slot 0 is the root, content, which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.barcode, 1);
        sViewsWithIds.put(com.teldelor.demo.R.id.photo, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.name, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.position, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.company, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.email, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.phone, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.website_wrap, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.client_website, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.address_wrap, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.client_address, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.cancel, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.save, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.scannedDialogProgressBar, 14);
    }

    public ScanDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScanDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which fits onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            );
        // content is the root at slot 0, located by its tag rather than by id. The tag is cleared
        // after mapping.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It keeps hasPendingBindings true until executeBindings
                // runs.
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


    /**
     * Nothing is observed, so every change notification is ignored and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
