/*
 * Concrete binding for video_fragment that fills a 6-slot array from the view tree and assigns
 * each slot to its view field. It has no variables or observed fields, so a binding pass only
 * clears the dirty flag that invalidateAll set.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoFragmentBindingImpl extends VideoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by id; slot 0 is the root videoChildContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.video_child_view, 1);
        sViewsWithIds.put(com.teldelor.demo.R.id.video_view, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.play_button, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.buffering_text, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.progress_bar, 5);
    }

    public VideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields; the slot numbers here must match those in
        // sViewsWithIds, for example bufferingText is slot 4.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.VideoView) bindings[2]
            );
        // Clears the root container's tag now that mapping has located it.
        this.videoChildContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the only flag bit this class uses, and requestRebind schedules the pass that clears
        // it.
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
        // Without layout variables, every variableId is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is declined and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no bindings to apply, so it only resets the flag that hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
