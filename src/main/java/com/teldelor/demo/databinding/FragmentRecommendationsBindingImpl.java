/*
 * Holds typed references to the views of the recommendations layout and tracks whether a binding
 * pass is pending. A static table gives seventeen view IDs the slots 1 to 17. The public
 * constructor has the data binding library walk the inflated tree into an 18-slot array, with the
 * root in slot 0. The private constructor casts each slot to its widget type and hands the views
 * to the superclass. A single dirty-flag field is shared by invalidateAll, hasPendingBindings and
 * executeBindings: it is set to 1 to ask for a pass and reset to 0 when the pass runs, and nothing
 * else happens in a pass.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class FragmentRecommendationsBindingImpl extends FragmentRecommendationsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the count given to mapBindings (18), because the
        // private constructor reads the array by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestProgressBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.exhibitorsWrap, 3);
        sViewsWithIds.put(R.id.exhibitorsProgress, 4);
        sViewsWithIds.put(R.id.exhibitorsList, 5);
        sViewsWithIds.put(R.id.visitorsWrap, 6);
        sViewsWithIds.put(R.id.visitorsProgress, 7);
        sViewsWithIds.put(R.id.visitorsList, 8);
        sViewsWithIds.put(R.id.productsWrap, 9);
        sViewsWithIds.put(R.id.productsProgress, 10);
        sViewsWithIds.put(R.id.products_list, 11);
        sViewsWithIds.put(R.id.speakersWrap, 12);
        sViewsWithIds.put(R.id.speakersProgress, 13);
        sViewsWithIds.put(R.id.speakers_list, 14);
        sViewsWithIds.put(R.id.sessionsWrap, 15);
        sViewsWithIds.put(R.id.sessionsProgress, 16);
        sViewsWithIds.put(R.id.sessionsList, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRecommendationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen IDs above, and the returned array is indexed by the
        // slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must use the slot its ID was given above; for example, the first argument is
        // bindings[5], the slot of R.id.exhibitorsList. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout has no ID entry and sits in slot 0. Its plain tag is cleared, and
        // then setRootTag records this binding on the root so a lookup from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this object. requestRebind is called after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings instead of running it now.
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
     * The initializer sets all bits. It runs after super(...) and before the constructor body,
     * whose invalidateAll then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
