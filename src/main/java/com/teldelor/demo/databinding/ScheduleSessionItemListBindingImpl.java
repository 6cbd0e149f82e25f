/*
 * Concrete binding for the full session list item. A static table gives each of the twelve views
 * with an id a slot from 1 to 12. mapBindings fills a 13-slot array from the inflated root, and
 * the constructor casts each slot into the position the parent constructor expects. No variables
 * or observed fields exist, so rebinding only clears the dirty flag.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class ScheduleSessionItemListBindingImpl extends ScheduleSessionItemListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this listing order. The root takes slot 0, so the array needs one
        // more slot than the highest index: 12 + 1 = 13.
        sViewsWithIds.put(R.id.sessionCardWrap, 1);
        sViewsWithIds.put(R.id.sessionTypeView, 2);
        sViewsWithIds.put(R.id.sessionTitle, 3);
        sViewsWithIds.put(R.id.paidIconWrap, 4);
        sViewsWithIds.put(R.id.event_time_container, 5);
        sViewsWithIds.put(R.id.event_time_icon, 6);
        sViewsWithIds.put(R.id.event_time, 7);
        sViewsWithIds.put(R.id.local_time_container, 8);
        sViewsWithIds.put(R.id.local_time_icon, 9);
        sViewsWithIds.put(R.id.local_time, 10);
        sViewsWithIds.put(R.id.day_alert_container, 11);
        sViewsWithIds.put(R.id.day_alert_text, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ScheduleSessionItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScheduleSessionItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order. For example,
        // dayAlertContainer comes first but reads slot 11, while sessionCardWrap reads slot 1.
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears whatever tag the root carried when inflated; setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than running it here, so several
        // invalidations before the next pass cost one rebind.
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
        // Accepts any variable id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the parent was given zero local fields, so there is
        // nothing to observe and every change reports false.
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
