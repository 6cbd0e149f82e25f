/*
 * Concrete user-badge binding. Sixteen view IDs get the slots 1 to 16, and the library fills a
 * 17-slot array from the inflated tree. The private constructor casts the slots into the base
 * class's view fields, and the root LinearLayout in slot 0 is kept in mboundView0. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, is the only binding state; no
 * variables or observed fields feed it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class FragmentUserBadgeBindingLandImpl extends FragmentUserBadgeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot from 1 to 16 is used once. Adding a view needs the next number, a mapBindings
        // count raised by one and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeProgressBar, 1);
        sViewsWithIds.put(R.id.mainContent, 2);
        sViewsWithIds.put(R.id.clBadgeTypeBlock, 3);
        sViewsWithIds.put(R.id.tvRoleHint, 4);
        sViewsWithIds.put(R.id.tvRoleTitle, 5);
        sViewsWithIds.put(R.id.userInfoWrap, 6);
        sViewsWithIds.put(R.id.badgeBackground, 7);
        sViewsWithIds.put(R.id.clPersonalData, 8);
        sViewsWithIds.put(R.id.photo, 9);
        sViewsWithIds.put(R.id.badgeContentWrap, 10);
        sViewsWithIds.put(R.id.tvBadgeTitle, 11);
        sViewsWithIds.put(R.id.badgeName, 12);
        sViewsWithIds.put(R.id.clBarQrBlock, 13);
        sViewsWithIds.put(R.id.qr_code, 14);
        sViewsWithIds.put(R.id.bar_code, 15);
        sViewsWithIds.put(R.id.code, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserBadgeBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserBadgeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameters, not slot order. For example, qrCode is slot 14
        // (R.id.qr_code) and barCode is slot 15 (R.id.bar_code). Both are ImageView, so swapping
        // those two slots would not fail a cast but would put each code in the other's view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so a first pass is pending until executeBindings runs.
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
            // Nonzero means a pass is outstanding; only invalidateAll and the field initializer
            // make it so.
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
            // No expressions depend on the flag, so resetting it is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set by the initializer and narrowed to 1 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
