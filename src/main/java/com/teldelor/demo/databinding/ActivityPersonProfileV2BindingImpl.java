/*
 * Connects a profile screen to a PersonProfileV2ViewModel; the screen's view tree holds two
 * included layouts, person_profile_header and action_buttons. The constructor maps 15 binding
 * slots into the parent's fields, registers both includes as observed slots and requests a full
 * rebind. The model is only stored. A rebind changes none of this layout's own views: it clears
 * the flags, then rebinds the header and then the action buttons.
 */
package com.teldelor.demo.databinding;

import android.view.View;

/**
 * Has no click callback, so unlike ActivityPersonProfileBindingImpl it implements no listener
 * interface.
 */
public class ActivityPersonProfileV2BindingImpl extends ActivityPersonProfileV2Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers slots 0 to 14. The CollapsingToolbarLayout in slot 1 hosts person_profile_header,
        // whose binding goes to slot 3; the view in slot 2 hosts action_buttons, whose binding
        // goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"person_profile_header"},
            new int[] {3},
            new int[] {com.teldelor.demo.R.layout.person_profile_header});
        sIncludes.setIncludes(2, 
            new String[] {"action_buttons"},
            new int[] {4},
            new int[] {com.teldelor.demo.R.layout.action_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.content_container, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.app_bar, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.info_fragment_container, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_title_second, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_overlay_first, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_logo, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar_person_title, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileWrongText, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileProgress, 14);
    }

    public ActivityPersonProfileV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonProfileV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks two observed fields: slot 0 for actionButtons and slot 1 for profileHeader,
        // matching onFieldChange. The casts are passed by position, so their order must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 2
            , (com.teldelor.demo.databinding.ActionButtonsBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.teldelor.demo.databinding.PersonProfileHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        setContainedBinding(this.actionButtons);
        // Clears the binding tags on the three views in slots 0 to 2, which mapBindings found by
        // tag rather than by id.
        this.buttonsContainer.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.containerTop.setTag(null);
        setContainedBinding(this.profileHeader);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass also rebinds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation. executeBindings never tests it, so it only makes
                // the binding count as pending.
                mDirtyFlags = 0x8L;
        }
        // Header first, then buttons, the same order executeBindings uses.
        profileHeader.invalidateAll();
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending too, since executeBindings
        // reruns both.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted; any other id returns false.
        if (7 == variableId) {
            setModel((com.teldelor.demo.participant.profile.PersonProfileV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.teldelor.demo.participant.profile.PersonProfileV2ViewModel Model) {
        // Only stores the model: it sets no dirty bit, sends no notifyPropertyChanged and requests
        // no rebind, so setting it changes no view.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so all three share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is actionButtons and slot 1 is profileHeader; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtons((com.teldelor.demo.databinding.ActionButtonsBinding) object, fieldId);
            case 1 :
                return onChangeProfileHeader((com.teldelor.demo.databinding.PersonProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtons(com.teldelor.demo.databinding.ActionButtonsBinding ActionButtons, int fieldId) {
        // A whole-binding change (fieldId 0) sets 0x1 and returns true so that a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileHeader(com.teldelor.demo.databinding.PersonProfileHeaderBinding ProfileHeader, int fieldId) {
        // A whole-binding change in the header sets 0x2 and returns true; other field ids are
        // ignored.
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
            // Clears all bits without reading them, since no view of this layout depends on them.
            // For example, a pending 0x2 from the header still leads here and only reruns the two
            // includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileHeader);
        executeBindingsOn(actionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtons
        flag 1 (0x2L): profileHeader
    flag mapping end*/
}
