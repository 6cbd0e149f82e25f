/*
 * Concrete binding for matching_list_item. It walks the inflated tree once and collects the root
 * and the ten views with ids into an 11-slot array, then hands them to the superclass to fill its
 * public fields. The layout declares no variables and no observed fields, so the dirty flag only
 * records that a rebind is pending, and executeBindings clears it without touching any view. The
 * constructor's steps run in a fixed order: map the tree, assign the fields, clear the root tag,
 * record this binding on the root, then call invalidateAll to schedule the first pass.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class MatchingListItemBindingImpl extends MatchingListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids use slots 1 to 10, and the size passed to mapBindings is the highest slot plus one,
        // 10 + 1 = 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 1);
        sViewsWithIds.put(R.id.matchingLogo, 2);
        sViewsWithIds.put(R.id.speakerIconWrap, 3);
        sViewsWithIds.put(R.id.matchingTitle, 4);
        sViewsWithIds.put(R.id.matchingCompany, 5);
        sViewsWithIds.put(R.id.matchingPosition, 6);
        sViewsWithIds.put(R.id.matchingRankText, 7);
        sViewsWithIds.put(R.id.starWrapper, 8);
        sViewsWithIds.put(R.id.matchingStarIcon, 9);
        sViewsWithIds.put(R.id.matchingProgressBar, 10);
    }

    public MatchingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // matchingCompany reads slot 5 while matchingTitle reads slot 4, so editing one list
        // without the other puts the wrong TextView in a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.teldelor.demo.ui.views.IconTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            );
        // container is the root (slot 0). Its plain tag is cleared once mapping is done, and
        // setRootTag then records this binding on it so that a later bind call on that view finds
        // this instance.
        this.container.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and sets all bits. invalidateAll
        // narrows that to 0x1 and requests the first rebind.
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
            // Stays true from construction until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every variableId is reported as accepted and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists, and this always returns false.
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

    /**
     * Apart from this initializer, each read and write happens inside synchronized(this) in the
     * methods above.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
