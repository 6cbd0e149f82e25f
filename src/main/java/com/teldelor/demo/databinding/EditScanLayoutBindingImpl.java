/*
 * Binds the edit-scan screen's view tree to typed fields and passes binding work on to two nested
 * bindings, the profile header and the action buttons. The public constructor walks the root once
 * with mapBindings and fills an 18-slot array from the include table and the id table. The private
 * constructor hands those slots to the superclass, registers the children, tags the root and marks
 * everything dirty. mDirtyFlags is read and written under synchronized(this): field-change
 * callbacks OR in per-child bits, invalidateAll assigns the whole-layout bit, and executeBindings
 * clears it and runs both children. No variables are bound here.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditScanLayoutBindingImpl extends EditScanLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 covers slots 0 to 17. Slots 1 and 2 host includes, slots 3 and 4 receive the
        // included bindings, and slots 5 to 17 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 contains the person_profile_header include; its binding goes to slot
        // 3, which the private constructor casts to PersonProfileHeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"person_profile_header"},
            new int[] {3},
            new int[] {com.teldelor.demo.R.layout.person_profile_header});
        // Slot 2 contains the action_buttons include; its binding goes to slot 4 and is cast to
        // ActionButtonsBinding.
        sIncludes.setIncludes(2, 
            new String[] {"action_buttons"},
            new int[] {4},
            new int[] {com.teldelor.demo.R.layout.action_buttons});
        // Maps a view id to its slot, so each index here must match the cast of that slot in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.content_container, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.app_bar, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.scrollView, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.scroll_container, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.fragment_lead_container, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.fragment_info_container, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.save_button, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_title_second, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_overlay_first, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_logo, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_title, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.progress, 17);
    }

    public EditScanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must agree with the highest slot used in sIncludes and sViewsWithIds, which
        // is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EditScanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, one per nested binding, matching the two
        // cases in onFieldChange. Slots are passed in the superclass's parameter order, not in
        // slot order.
        super(bindingComponent, root, 2
            , (com.teldelor.demo.databinding.ActionButtonsBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.teldelor.demo.databinding.PersonProfileHeaderBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Registers actionButtons as a contained binding; executeBindingsOn drives it later.
        setContainedBinding(this.actionButtons);
        // These three views come from slots not listed in sViewsWithIds; their tags are set to
        // null once the views are found.
        this.buttonsContainer.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.containerTop.setTag(null);
        setContainedBinding(this.profileHeader);
        setRootTag(root);
        // The first pass is requested with the whole-layout bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bit 0x4 replaces any pending 0x1 or 0x2.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh reaches the included layouts.
        profileHeader.invalidateAll();
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either child is dirty. The lock covers only the
            // local flags; each child checks its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is handled: every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is actionButtons and 1 is profileHeader, as the flag mapping shows; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtons((com.teldelor.demo.databinding.ActionButtonsBinding) object, fieldId);
            case 1 :
                return onChangeProfileHeader((com.teldelor.demo.databinding.PersonProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtons(com.teldelor.demo.databinding.ActionButtonsBinding ActionButtons, int fieldId) {
        // Only fieldId 0 marks the child dirty, with bit 0x1. Other ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileHeader(com.teldelor.demo.databinding.PersonProfileHeaderBinding ProfileHeader, int fieldId) {
        // Same rule as for actionButtons, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no bit selects any work; each pass
            // rebinds both children.
            mDirtyFlags = 0;
        }
        // The header is bound before the buttons.
        executeBindingsOn(profileHeader);
        executeBindingsOn(actionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtons
        flag 1 (0x2L): profileHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
