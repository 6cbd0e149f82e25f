/*
 * Resolves the person profile header views into the fields of PersonProfileHeaderBinding for the
 * layout that has an inffo_container. Its id table adds that container at slot 6, which shifts
 * every later view one slot up compared with PersonProfileHeaderBindingImpl. For example,
 * personTitle moves from 6 to 7 and star_progress from 12 to 13, giving 14 slots with the root at
 * slot 0. Dirty tracking is the same single flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonProfileHeaderBindingLandImpl extends PersonProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This variant has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.top_logo_container, 1);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_container, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.personLogo, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakerIconWrap, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakerIcon, 5);
        // Slot 6 is the LinearLayout handed to inffoContainer; personTitle through star_progress
        // each move one slot up to make room for it.
        sViewsWithIds.put(com.teldelor.demo.R.id.inffo_container, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.personTitle, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.personPosition, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.personCompany, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.personLocation, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.connection_button_group, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.connection_button, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_progress, 13);
    }

    public PersonProfileHeaderBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at slot 0 plus the 13 ids; a view missing from the inflated tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PersonProfileHeaderBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read the shifted slots, for example connectionButton from 12 rather than 11;
        // the local field count stays 0.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[12]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root's tag was used for matching and is cleared once the views are mapped.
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
