/*
 * Binds the meeting request time row layout, which embeds the time container layout as a nested
 * binding named timeBlock. The constructor maps four view slots, passes the label, the root
 * ConstraintLayout and the nested binding to the superclass, and registers timeBlock as a
 * contained binding. Invalidation, pending checks, lifecycle owner and rebinding are each
 * forwarded to timeBlock after this binding handles its own dirty flags.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class MeetingRequestTimeRowItemBindingImpl extends MeetingRequestTimeRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(4) matches the four-slot bindings array. setIncludes(1, ...) says the
        // view in slot 1 hosts one include, tagged meeting_request_time_container, whose binding
        // is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"meeting_request_time_container"},
            new int[] {2},
            new int[] {R.layout.meeting_request_time_container});
        sViewsWithIds = new SparseIntArray();
        // Only the label is found by id, in slot 3. Slot 0 is the root, and slots 1 and 2 come
        // from the include setup above.
        sViewsWithIds.put(R.id.column_time_label, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;

    public MeetingRequestTimeRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeetingRequestTimeRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field declared here, id 0, is the one onFieldChange routes to
        // onChangeTimeBlock. Slot 3 is the label, slot 0 is the root container and slot 2 is the
        // nested binding.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding) bindings[2]
            );
        this.container.setTag(null);
        // Slot 1, the FrameLayout hosting the include, has no field in the superclass, so it is
        // kept here and its layout tag is cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the nested binding to this one as its container before the first invalidation
        // runs.
        setContainedBinding(this.timeBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own full-refresh bit. The nested binding is invalidated as
                // well so that both are rebound.
                mDirtyFlags = 0x2L;
        }
        timeBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside timeBlock counts as pending here even when this binding's own flags
        // are zero.
        if (timeBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner as this one.
        timeBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one observed; any other id falls through to false.
                return onChangeTimeBlock((com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeBlock(com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding TimeBlock, int fieldId) {
        // Only fieldId 0 is handled. It ORs in flag 0x1 and returns true, which makes the base
        // class schedule a rebind; for example, flags 0 become 0x1 and hasPendingBindings turns
        // true. Other field ids leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before timeBlock's bindings run, so a change raised during the nested
        // pass sets them again instead of being lost.
        executeBindingsOn(timeBlock);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeBlock
        flag 1 (0x2L): null
    flag mapping end*/
}
