/*
 * A second concrete binding for the FragmentAboutAppBinding type, with the same id table, slot
 * count and casts as FragmentAboutAppBindingImpl, so code holding the abstract type works with
 * either. It finds the eight views once, at construction, and keeps slot 0 as the root
 * LinearLayout. Having no variables or observed fields, it only sets and clears a dirty flag on
 * rebind. invalidateAll at the end of the constructor requests the first pass.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class FragmentAboutAppBindingLandImpl extends FragmentAboutAppBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version, 1);
        sViewsWithIds.put(R.id.aboutAppRateApp, 2);
        sViewsWithIds.put(R.id.aboutAppTellFriend, 3);
        sViewsWithIds.put(R.id.aboutAppSendFeedback, 4);
        sViewsWithIds.put(R.id.feedBackLayout, 5);
        sViewsWithIds.put(R.id.aboutAppSendFeedbackSubject, 6);
        sViewsWithIds.put(R.id.aboutAppSendFeedbackMessage, 7);
        // The wrapped layout's views under these eight ids must have the types used in the casts
        // below, or the casts throw ClassCastException.
        sViewsWithIds.put(R.id.aboutAppSendMessageButton, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAboutAppBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAppBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root slot must hold a LinearLayout for this cast to succeed.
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
            // Reports pending for any non-zero value, the all-ones start included.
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
        // No observed fields are registered, so nothing triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
