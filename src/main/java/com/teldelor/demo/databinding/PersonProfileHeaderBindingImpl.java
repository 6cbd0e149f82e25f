/*
 * Resolves the person profile header views into the fields of PersonProfileHeaderBinding for the
 * layout that has no inffo_container id. Twelve ids map to slots 1 to 12 and the root
 * ConstraintLayout takes slot 0, giving 13 slots, and inffoContainer is passed as null. Nothing is
 * observed or evaluated, so dirty tracking is a single flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonProfileHeaderBindingImpl extends PersonProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This variant has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor;
        // PersonProfileHeaderBindingLandImpl numbers the same ids differently after slot 5, so the
        // two tables cannot be swapped.
        sViewsWithIds.put(com.teldelor.demo.R.id.top_logo_container, 1);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_container, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.personLogo, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakerIconWrap, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakerIcon, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.personTitle, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.personPosition, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.personCompany, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.personLocation, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.connection_button_group, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.connection_button, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_progress, 12);
    }

    public PersonProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at slot 0 plus the 12 ids; a view missing from the inflated tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since nothing is observed; the fourth argument is null because
        // this table has no inffo_container entry.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[11]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) null
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            );
        // headerContainer is slot 0, the root; its tag was used for matching and is cleared once
        // the views are mapped.
        this.headerContainer.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, so a new binding reports pending
                // work until its first pass.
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
        // Accepts any variable id and stores nothing, as no binding here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no view values to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
