/*
 * Concrete binding for the time card layout: it walks the inflated view tree once to collect
 * eleven views, hands them to the abstract base, and tracks a pending rebind with a single dirty
 * bit. The layout declares no variables and observes nothing, so a rebind only clears that bit and
 * never writes to any view.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class MeetingRequestTimeCardItemBindingImpl extends MeetingRequestTimeCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is held for the root, which is why
        // the indices run from 1 to 10; for example, R.id.busy_title goes to slot 2 and is passed
        // on as busyTitle.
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

    public MeetingRequestTimeCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten id-mapped views. It must stay in step with
        // the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeetingRequestTimeCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields. Slot 0, the root FrameLayout,
        // becomes meetingTimeContainer.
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
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        // invalidateAll then sets the single dirty bit, so a first rebind is requested.
        this.meetingTimeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; any non-zero value makes hasPendingBindings report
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
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flags are reset and no view is touched. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
