/*
 * Binds a badge layout that declares no variables and no expressions, so all of its work happens
 * at construction. The views are mapped into fifteen slots by resource id and cast into the base
 * class's fields, and one invalidate sets dirty bit 0x1. The first executeBindings only clears
 * that bit, after which hasPendingBindings reports false until the next invalidateAll.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import com.teldelor.demo.R;

public class FragmentUserBadgeBindingImpl extends FragmentUserBadgeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ids for slots 1 to 14; slot 0 is the root LinearLayout, read from bindings[0] after
     * the super call.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBadgeTypeBlock, 1);
        sViewsWithIds.put(R.id.tvRoleHint, 2);
        sViewsWithIds.put(R.id.tvRoleTitle, 3);
        sViewsWithIds.put(R.id.badgeProgressBar, 4);
        sViewsWithIds.put(R.id.badgeBackground, 5);
        sViewsWithIds.put(R.id.clPersonalData, 6);
        sViewsWithIds.put(R.id.photo, 7);
        sViewsWithIds.put(R.id.badgeContentWrap, 8);
        sViewsWithIds.put(R.id.tvBadgeTitle, 9);
        sViewsWithIds.put(R.id.clBarQrBlock, 10);
        sViewsWithIds.put(R.id.qr_code, 11);
        sViewsWithIds.put(R.id.bar_code, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.badgeName, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 to 14, with 14 used by badgeName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two of the base class's view arguments are passed as null because no slot here supplies
        // them, so those fields stay null in this binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , null
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once; with nothing to apply, the resulting pass changes no view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
