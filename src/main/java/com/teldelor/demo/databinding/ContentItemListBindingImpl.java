/*
 * Connects the content list item views to the fields declared by its superclass and rebinds them
 * together with the included star container. mapBindings fills twelve slots: slot 0 is the root
 * RelativeLayout, slot 1 the FrameLayout hosting the include, slot 2 the star container's binding,
 * and slots 3 to 11 views found by id. Construction ends in invalidateAll, which marks this
 * binding and the child dirty and asks for a rebind. executeBindings clears the flags and rebinds
 * the child. Changes the child reports as local field 0 set bit 0, and the lifecycle owner is
 * shared with the child.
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

public class ContentItemListBindingImpl extends ContentItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the slot count passed to mapBindings; the include under slot 1 places its
        // binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1, new String[] {"star_container"},
            new int[] {2}, new int[] { R.layout.star_container});
        // Slot numbers must agree with the casts in the private constructor; for example,
        // downloadProgress is at 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.imageWrap, 4);
        sViewsWithIds.put(R.id.downloadLogo, 5);
        sViewsWithIds.put(R.id.downloadName, 6);
        sViewsWithIds.put(R.id.info_wrap, 7);
        sViewsWithIds.put(R.id.downloadIconWrapView, 8);
        sViewsWithIds.put(R.id.downloadIconWrap, 9);
        sViewsWithIds.put(R.id.actionIcon, 10);
        sViewsWithIds.put(R.id.downloadProgress, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ContentItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slot numbers jump
        // around: bindings[10] is actionIcon and bindings[1] is starButtonWrap.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starButtonWrap.setTag(null);
        // Registering the child routes its rebind requests through this binding, so both rebind in
        // one pass.
        setContainedBinding(this.starContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flags read 0x2, so hasPendingBindings is true before the child is
                // even asked.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one requestRebind refreshes both levels.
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
        // A child with pending work counts as pending here even when this instance's flags are
        // zero.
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, matching the count of 1 passed to the
                // superclass.
                return onChangeStarContainer((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding StarContainer, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so an earlier 0x2 survives: invalidateAll followed by a child
                    // change leaves the flags at 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change raised during the child's bind
            // sets a fresh bit.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers start and stop with this binding's.
        starContainer.setLifecycleOwner(lifecycleOwner);
    }
}
