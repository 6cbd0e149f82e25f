/*
 * Binds the products_list_item_short layout. mapBindings walks the root and fills eight slots: the
 * root MaterialCardView goes in slot 0, and the seven views listed by id go in slots 1 to 7. The
 * private constructor casts each slot into the base constructor's parameter order. It then clears
 * the root's tag, stores this binding on the root and queues a rebind. No variables or observed
 * fields exist, so the dirty flag only tracks a pending rebind, and executeBindings resets it
 * without updating any view.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class ProductsListItemShortBindingImpl extends ProductsListItemShortBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageWrap, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.productStarIconWrapView, 5);
        sViewsWithIds.put(R.id.starButton, 6);
        // Seven ids fill slots 1 to 7. With the root in slot 0, this is why mapBindings is asked
        // for 8 slots; adding an id here requires raising that count.
        sViewsWithIds.put(R.id.star_progress, 7);
    }

    public ProductsListItemShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductsListItemShortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field order, not slot order. For example,
        // description comes first from slot 4, and wrapper comes last from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[5]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // wrapper is the root here, so its tag is cleared through the field the base constructor
        // has just assigned.
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
