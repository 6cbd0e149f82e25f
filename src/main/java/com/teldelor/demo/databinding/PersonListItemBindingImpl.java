/*
 * Binds the views of a person list item layout in which the view at slot 1 includes a three_icons
 * layout, and keeps the nested ThreeIconsBinding in step with this one. Static tables tell
 * mapBindings where each view lands in a 12-slot array. The constructor hands those slots to the
 * base class, registers the nested binding, tags the root and marks everything dirty. Rebinding
 * runs through mDirtyFlags: invalidateAll and change callbacks from the nested binding set bits
 * under the object lock, hasPendingBindings reads them together with the nested binding's state,
 * and executeBindings clears them and runs the nested binding's pending work.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonListItemBindingImpl extends PersonListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: slot 0 holds the RelativeLayout, slot 1 the FrameLayout that
        // includes three_icons, slot 2 the nested binding it produces, and slots 3 to 11 the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"three_icons"},
            new int[] {2},
            new int[] {com.teldelor.demo.R.layout.three_icons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.wrapper, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.image, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakerIconWrap, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.personCheckedIcon, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.name, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.secondField, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.thirdField, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.standsFlexBoxView, 11);
    }

    public PersonListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills each slot from tags, the include
        // entry and the id table; a slot stays null if its view is not in the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which setContainedBinding
        // fills below; the array slots are cast in the order the base constructor declares its
        // views.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (com.teldelor.demo.databinding.ThreeIconsBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // These two views were matched by their binding tags rather than by id, and clearing the
        // tags after mapping leaves them free for other use.
        this.buttonsWrapView.setTag(null);
        this.personContentWrap.setTag(null);
        // Registering the nested binding is what routes its changes into onFieldChange as local
        // field 0; without it, those changes would not mark this binding dirty.
        setContainedBinding(this.threeButtonsIncluded);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which replaces the all-ones start value, so mDirtyFlags is 0x2
                // after construction.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, otherwise its own views would keep stale
        // values until it changed by itself.
        threeButtonsIncluded.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings is
        // what drives it.
        if (threeButtonsIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows this item's
        // lifecycle.
        threeButtonsIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested binding registered in the constructor; any other id is
            // untracked and returns false.
            case 0 :
                return onChangeThreeButtonsIncluded((com.teldelor.demo.databinding.ThreeIconsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThreeButtonsIncluded(com.teldelor.demo.databinding.ThreeIconsBinding ThreeButtonsIncluded, int fieldId) {
        // Field id 0 means the nested binding reported a change to all of its properties, and this
        // sets flag 0; starting from 0x2, the flags become 0x3. Any other field id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change that arrives during it sets a
            // fresh bit and leads to another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings right away, inside this pass.
        executeBindingsOn(threeButtonsIncluded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threeButtonsIncluded
        flag 1 (0x2L): null
    flag mapping end*/
}
