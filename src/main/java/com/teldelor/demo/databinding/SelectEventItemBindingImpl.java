/*
 * Connects the select_event_item layout to the view fields of SelectEventItemBinding, with no
 * variables or observed fields. The root card sits in slot 0 of a 13-slot array from mapBindings
 * and is passed on as container rather than kept in its own field. Construction calls
 * invalidateAll, and executeBindings only resets the dirty flags.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class SelectEventItemBindingImpl extends SelectEventItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 come from ids; slot 0, the root, is located by mapBindings through its
        // tag, so it has no entry here.
        sViewsWithIds.put(R.id.llCommunity, 1);
        sViewsWithIds.put(R.id.logoWrap, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.tvEventCount, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.llChildrenContainer, 9);
        sViewsWithIds.put(R.id.llEventSwitcher, 10);
        sViewsWithIds.put(R.id.tvEventSwitcher, 11);
        sViewsWithIds.put(R.id.tvIconSwitcher, 12);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectEventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 plus the highest id slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SelectEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, e.g. slot 0 is passed first as container
        // and slot 5 second as date.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root's marker tag is cleared once mapBindings has used it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings reports true until the scheduled rebind
                // runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all the rebind does, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
}
