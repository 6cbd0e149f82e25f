/*
 * Concrete binding for badge_list_item that carries no variables and binds no data. The
 * constructor maps sixteen views into an array: fifteen by id, and the root container at slot 0 by
 * its binding tag. It passes them to the superclass in its parameter order and marks a rebind,
 * after which each binding pass only clears the dirty flag.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class BadgeListItemBindingImpl extends BadgeListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot that the constructor later reads; for example, R.id.badge_time is
        // slot 14 and becomes badgeTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageWrap, 1);
        sViewsWithIds.put(R.id.logo_container, 2);
        sViewsWithIds.put(R.id.personLogo, 3);
        sViewsWithIds.put(R.id.top_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.position, 6);
        sViewsWithIds.put(R.id.company, 7);
        sViewsWithIds.put(R.id.star_container, 8);
        sViewsWithIds.put(R.id.star_01, 9);
        sViewsWithIds.put(R.id.star_02, 10);
        sViewsWithIds.put(R.id.star_03, 11);
        sViewsWithIds.put(R.id.star_04, 12);
        sViewsWithIds.put(R.id.star_05, 13);
        sViewsWithIds.put(R.id.badge_time, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    private long mDirtyFlags = -1L;

    public BadgeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 16, one slot for each index 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BadgeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The slot in each cast must match its id entry; for
        // example, slot 15 holds the ProgressBar assigned to progress.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that located the root during mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; any nonzero value makes hasPendingBindings return
                // true.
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
            // Accepts every id and drops the value, because the layout has no variables to store.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched in a binding pass.
            mDirtyFlags = 0;
        }
    }
}
