/*
 * Binds the views of a brand list item layout to typed fields and tracks whether they need
 * rebinding. mapBindings walks the root view once and fills a nine-slot array: slot 0 is the root
 * RelativeLayout, slot 1 is the FrameLayout holding the included star_container layout, slot 2 is
 * that layout's own StarContainerBinding, and slots 3 to 8 are views found by id. The private
 * constructor hands these slots to the superclass, registers the included binding as a child, then
 * calls invalidateAll. A long of dirty bits, read and written while synchronized on the instance,
 * drives hasPendingBindings and is cleared by executeBindings, which then rebinds the child.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.R;

public class BrandListItemBindingImpl extends BrandListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine is the slot count later passed to mapBindings; the include sits under the view in
        // slot 1 and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[] {"star_container"},
            new int[] {2}, new int[] { R.layout.star_container});
        // Each id maps to the array slot its view lands in, and these numbers must match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper, 3);
        sViewsWithIds.put(R.id.imageWrap, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.title_container, 6);
        sViewsWithIds.put(R.id.brand_title, 7);
        sViewsWithIds.put(R.id.brand_name, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BrandListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BrandListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is starContainer, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag used to find this view while mapping is dropped once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        setContainedBinding(this.starContainer);
        this.starWrap.setTag(null);
        // Ties the root view to this binding, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation, and bit 0 stays clear until the child
                // reports a change. The child is invalidated as well, so one rebind covers both.
                mDirtyFlags = 0x2L;
        }
        starContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this instance's
        // own flags are zero.
        if (starContainer.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeStarContainer((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding StarContainer, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1) so hasPendingBindings reports true, and returning true
                    // tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is rebound, so a change that arrives during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(starContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starContainer
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding, so both observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        starContainer.setLifecycleOwner(lifecycleOwner);
    }
}
