/*
 * Landscape-specific binding for the same time card layout. It collects the same eleven views into
 * the same slots as the default binding and keeps one dirty bit. No variables or observed fields
 * exist, so a rebind just clears that bit.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class MeetingRequestTimeCardItemBindingLandImpl extends MeetingRequestTimeCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these ids fill slots 1 to 10; R.id.time_local, for instance,
        // lands in slot 10 and becomes the timeLocal field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeCardWrap, 1);
        sViewsWithIds.put(R.id.busy_title, 2);
        sViewsWithIds.put(R.id.time_container, 3);
        sViewsWithIds.put(R.id.time_event_container, 4);
        sViewsWithIds.put(R.id.time_event_label, 5);
        sViewsWithIds.put(R.id.time_event, 6);
        sViewsWithIds.put(R.id.time_local_container, 7);
        sViewsWithIds.put(R.id.time_local_label, 8);
        sViewsWithIds.put(R.id.date_local, 9);
        sViewsWithIds.put(R.id.time_local, 10);
    }

    public MeetingRequestTimeCardItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten views listed above; an id mapped beyond index
        // 10 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeetingRequestTimeCardItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the inflated layout. The root in slot 0 is passed
        // as meetingTimeContainer, and 0 observed local fields are declared.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]);
        // Resets the root's tag and then stores this binding on it. invalidateAll must come last
        // so the first rebind sees a fully built object.
        this.meetingTimeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1 and then requests a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flags are read under the same lock that writers hold, so a reset running
                // concurrently in executeBindings is never half-seen.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the id and value are ignored and true is reported.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
