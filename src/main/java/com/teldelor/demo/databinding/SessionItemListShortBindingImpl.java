/*
 * Collects the eleven views of session_item_list_short into an array whose slot numbers follow the
 * layout order. It then passes them to the parent in that class's field order. The constructor
 * ends by marking the binding dirty so a rebind is scheduled, but with no variables to bind,
 * executeBindings only clears the dirty flag again. The dirty flag is guarded by this object's
 * monitor in every method that touches it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class SessionItemListShortBindingImpl extends SessionItemListShortBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sessionTitle, 1);
        sViewsWithIds.put(R.id.infoLine0, 2);
        sViewsWithIds.put(R.id.iconInfoLine0, 3);
        sViewsWithIds.put(R.id.titleInfoLine0, 4);
        sViewsWithIds.put(R.id.infoLine1, 5);
        sViewsWithIds.put(R.id.iconInfoLine1, 6);
        sViewsWithIds.put(R.id.titleInfoLine1, 7);
        sViewsWithIds.put(R.id.infoLine2, 8);
        sViewsWithIds.put(R.id.iconInfoLine2, 9);
        sViewsWithIds.put(R.id.titleInfoLine2, 10);
    }

    public SessionItemListShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 sets the array size: slot 0 holds the root card, and slots 1 to 10 hold the ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SessionItemListShortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical field order, so iconInfoLine0 comes first
        // but reads slot 3, and wrapper comes last but reads slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // The root card's layout tag is cleared before setRootTag links the card to this binding.
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the single dirty bit, and then asks for a rebind; executeBindings
                // later sets the value back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flag is checked here, because sIncludes is null and so there are no
            // child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any variable id as set and stores nothing.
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

    /**
     * Begins with every bit set, but invalidateAll in the constructor runs after this initializer
     * and replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
