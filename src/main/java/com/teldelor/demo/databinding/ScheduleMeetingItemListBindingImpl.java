/*
 * Binds the meeting list item layout to its views; it has no variables or observable fields. The
 * constructor has mapBindings walk the tree into a 16-slot array, passes fifteen slots to the
 * superclass and keeps slot 0, the root FrameLayout, for itself. The dirty flags are the only
 * mutable state: construction marks them dirty through invalidateAll, and executeBindings only
 * clears them.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class ScheduleMeetingItemListBindingImpl extends ScheduleMeetingItemListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, e.g. R.id.meetingTitle lands in
        // bindings[6]. Slot 0 is absent because mapBindings locates the root by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meetingCardWrap, 1);
        sViewsWithIds.put(R.id.meetingTypeView, 2);
        sViewsWithIds.put(R.id.top_header_container, 3);
        sViewsWithIds.put(R.id.logoImage, 4);
        sViewsWithIds.put(R.id.titleWrapView, 5);
        sViewsWithIds.put(R.id.meetingTitle, 6);
        sViewsWithIds.put(R.id.meetingLocation, 7);
        sViewsWithIds.put(R.id.event_time_container, 8);
        sViewsWithIds.put(R.id.event_time_icon, 9);
        sViewsWithIds.put(R.id.event_time, 10);
        sViewsWithIds.put(R.id.local_time_container, 11);
        sViewsWithIds.put(R.id.local_time_icon, 12);
        sViewsWithIds.put(R.id.local_time, 13);
        sViewsWithIds.put(R.id.day_alert_container, 14);
        sViewsWithIds.put(R.id.day_alert_text, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set until invalidateAll narrows the value to 0x1, and executeBindings resets it
     * to 0; every read and write holds this object's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScheduleMeetingItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 plus the highest mapped slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScheduleMeetingItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already located the root, so its marker tag is cleared.
        this.mboundView0.setTag(null);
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
            // Reports every id as set without storing the value; nothing here ever reads a
            // variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
