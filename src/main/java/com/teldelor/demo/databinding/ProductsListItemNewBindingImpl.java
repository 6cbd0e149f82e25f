/*
 * Binds a product list item made of a root RelativeLayout at slot 0 and a FrameLayout star wrapper
 * at slot 1. The wrapper holds one included star_container layout at slot 2, and nine views found
 * by id fill slots 3–11. Only the included star binding is observed: when it reports a change of
 * all its fields, bit 0x1 is set. invalidateAll sets the child-free bit 0x2 and invalidates the
 * child, and executeBindings clears the mask and then runs the child's bindings. mDirtyFlags is
 * read and written under synchronized(this).
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductsListItemNewBindingImpl extends ProductsListItemNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Of the 12 slots, 0 is the root, 1 the star wrapper, 2 the include and 3–11 the id-mapped
        // views. The include is declared under slot 1 rather than the root, so star_container sits
        // inside the FrameLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"star_container"},
            new int[] {2},
            new int[] {com.teldelor.demo.R.layout.star_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.wrapper, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.image, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.name, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.description, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.productCheckIconWrapView, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.productCheckIconWrap, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.productCheckIcon, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.barrier2, 11);
    }
    /**
     * Holds the root at slot 0, which the superclass takes no parameter for. Only its tag is
     * touched here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductsListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductsListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the star container, observed as id 0 in onFieldChange. The arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and starWrap are missing from sViewsWithIds, so they are located by their view
        // tags. Those tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        setContainedBinding(this.starContainer);
        this.starWrap.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding because invalidateAll dereferences starContainer.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2, the bit tied to no child, invalidates the star container and
     * requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        starContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is nonzero or the star container still has work. The lock covers
     * only the mask read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        starContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStarContainer((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change. It sets bit 0x1 and returns true; any other fieldId returns
     * false and leaves the mask unchanged.
     */
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared first, so a change reported while the child executes leaves a bit set
     * for the next pass. The child runs whatever bits were set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(starContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
