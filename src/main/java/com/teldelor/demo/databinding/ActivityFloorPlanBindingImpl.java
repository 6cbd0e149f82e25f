/*
 * Binds the floor plan screen's layout: it resolves the layout's views into slots of an array,
 * hands them to the parent's constructor, and wires the previous and next page buttons to a
 * HallPlanHandler. A dirty-flag word records what must be rebound. invalidateAll and setHandler
 * set bits and ask for a rebind, and executeBindings later reads and clears them under the same
 * lock. Both buttons share one click entry point that switches on a source id, so the handler is
 * looked up when a click happens rather than when the listeners are attached.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;

public class ActivityFloorPlanBindingImpl extends ActivityFloorPlanBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the bindings array, filling slots 4 to 9; the root and
        // slots 1 to 3 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.pageNav, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityFloorPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root CoordinatorLayout, 1 to 3 the buttons and the title
        // switcher, and 4 to 9 the entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFloorPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextSwitcher) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the four views that have no entry in sViewsWithIds; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.nextPage.setTag(null);
        this.pageTitleSwitcher.setTag(null);
        this.previousPage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Sets the 0x2 flag so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the flag
                // executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4, the handler, is known here; any other id returns false so the caller
        // knows nothing was set.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.floorplan.HallPlanHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.floorplan.HallPlanHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler dirty, but executeBindings only acts on 0x2. The click
            // callbacks read mHandler when they fire, so a new handler takes effect without
            // reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // its bit for the next pass instead of having it wiped after this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, not when just the handler changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.nextPage, mCallback8);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.previousPage, mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on previousPage arrives here with sourceId 1 through mCallback7 and calls
        // handler.onPrevious with the tapped view; sourceId 2 comes from nextPage and calls
        // onNext.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.teldelor.demo.floorplan.HallPlanHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        // While no handler is set, the tap is ignored.
        if (handlerJavaLangObjectNull) {




            handler.onPrevious(callbackArg_0);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.teldelor.demo.floorplan.HallPlanHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onNext(callbackArg_0);
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
