/*
 * Binds the exhibitor list item layout. The constructor resolves its thirteen views and the nested
 * three_icons binding into one array, hands them to ListItemExhibitorBinding, and registers the
 * nested binding as its only observed field. One long of dirty flags, guarded by synchronizing on
 * this binding, tracks pending work. invalidateAll and changes reported by the nested binding set
 * bits in it, and executeBindings clears them before running the nested binding's pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the
 * nested binding, so the two stay in step.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemExhibitorBindingImpl extends ListItemExhibitorBinding  {

    /**
     * Describes the one include: slot 1, the FrameLayout later passed as buttonsWrapView, holds
     * the three_icons layout, and that layout's binding lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the thirteen-entry array. Slot 0 is the root and slots 1 and 2
     * belong to the include, so these ids start at 3; for example, image sits at 6 and becomes the
     * third view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"three_icons"},
            new int[] {2},
            new int[] {com.teldelor.demo.R.layout.three_icons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.wrapper, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.top_container, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.image, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.name, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.secondField, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.thirdField, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.standsFlexBoxView, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.tags_flexbox, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.ribbon_new, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemExhibitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings fills a 13-element array, one entry per slot index used below, before the
        // private constructor casts each entry.
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemExhibitorBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 1 is the number of observed local fields; the nested binding is field 0, matching
        // the single case in onFieldChange.
        super(bindings, root, 1
            , (com.teldelor.demo.databinding.ThreeIconsBinding) bindingComponents[2]
            , (android.widget.FrameLayout) bindingComponents[1]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindingComponents[6]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[8]
            , (com.google.android.flexbox.FlexboxLayout) bindingComponents[10]
            , (com.google.android.flexbox.FlexboxLayout) bindingComponents[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[4]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[3]
            );
        // Registering the nested binding is what lets its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.buttonsWrap);
        this.buttonsWrapView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; bit 0x1 is kept for changes reported by the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh reaches its views as well.
        buttonsWrap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (buttonsWrap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner as this one.
        buttonsWrap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonsWrap((com.teldelor.demo.databinding.ThreeIconsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a replacement of the whole nested binding, sets flag 0x1 and returns true.
     * Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeButtonsWrap(com.teldelor.demo.databinding.ThreeIconsBinding ButtonsWrap, int fieldId) {
        switch (fieldId) {
            // change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any binding work, so a change that
            // arrives during that work sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings; this binding applies no expressions of its
        // own.
        executeBindingsOn(buttonsWrap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonsWrap
        flag 1 (0x2L): null
        flag mapping end*/
}
