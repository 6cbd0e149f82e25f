/*
 * Resolves the short person list item's views into the fields of PersonListItemShortBinding and
 * tracks whether a rebind is due. The static id table places 17 views at slots 1 to 17, and
 * mapBindings puts the root FrameLayout at slot 0, for 18 slots in all. The private constructor
 * casts each slot in the base constructor's order. No expressions are evaluated and no fields are
 * observed, so dirty tracking is a single flag that invalidateAll sets and executeBindings clears.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonListItemShortBindingImpl extends PersonListItemShortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills every slot from tags or from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor; moving a view
        // here without changing its cast there hands the wrong view to a field.
        sViewsWithIds.put(com.teldelor.demo.R.id.wrapper, 1);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.image_logo_container, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.image, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakerIconWrap, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.name, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.secondField, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.thirdField, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.standsFlexBoxView, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.buttonsWrap, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.message_button_container, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.message_button, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_button_wrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_button, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_progress, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingIconWrapView, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.meeting_button, 17);
    }
    /**
     * The root FrameLayout has no field in the base class, so it is kept here for clearing its
     * tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PersonListItemShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 for the root plus the 17 ids above; a view missing from the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PersonListItemShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since nothing in this binding is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[14]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root was matched by its layout tag, and clearing the tag after mapping leaves it
        // free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, so a new binding reports pending
                // work until the scheduled pass clears the flag.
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
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass because there are no view values to set;
            // afterwards, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
