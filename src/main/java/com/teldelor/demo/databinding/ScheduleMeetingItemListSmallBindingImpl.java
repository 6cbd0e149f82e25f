/*
 * Binds the small meeting list item layout to the view fields declared in
 * ScheduleMeetingItemListSmallBinding; no variables or observable fields are involved. mapBindings
 * fills a 16-slot array, fifteen slots become the superclass fields, and slot 0, the root
 * FrameLayout, stays here. invalidateAll marks the binding dirty at construction, and
 * executeBindings only clears that mark.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class ScheduleMeetingItemListSmallBindingImpl extends ScheduleMeetingItemListSmallBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor, e.g.
        // R.id.local_time goes to bindings[13] and becomes localTime.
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
     * Nonzero from the start, so the binding counts as pending; only invalidateAll and
     * executeBindings change it, both under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScheduleMeetingItemListSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScheduleMeetingItemListSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 14 comes first as
        // dayAlertContainer and slot 3 last as topHeaderContainer. A wrong index would fail on the
        // cast.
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
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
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
            // This layout has no variables, so the value is dropped and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
