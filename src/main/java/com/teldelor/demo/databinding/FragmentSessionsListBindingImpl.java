/*
 * Concrete binding for the sessions-list layout. Sixteen view IDs get the slots 1 to 16, and the
 * library fills a 17-slot array from the inflated tree. Slot 0 holds the root FrameLayout, which
 * is passed to the base class as filterableRootLayout instead of being kept in a private field. As
 * in the other binding classes here, one dirty flag drives invalidateAll, hasPendingBindings and
 * executeBindings, and a pass only resets it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class FragmentSessionsListBindingImpl extends FragmentSessionsListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must be unique and below 17. The constructor casts by these numbers, so any
        // renumbering here needs the same change in the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutView, 1);
        sViewsWithIds.put(R.id.supplement_app_bar, 2);
        sViewsWithIds.put(R.id.supplement_toolbar, 3);
        sViewsWithIds.put(R.id.days_progress_bar, 4);
        sViewsWithIds.put(R.id.days_view, 5);
        sViewsWithIds.put(R.id.filterByWrap, 6);
        sViewsWithIds.put(R.id.filterByText, 7);
        sViewsWithIds.put(R.id.recommendation_container_view, 8);
        sViewsWithIds.put(R.id.recommendation_title, 9);
        sViewsWithIds.put(R.id.recommendation_list_view, 10);
        sViewsWithIds.put(R.id.contentWrapView, 11);
        sViewsWithIds.put(R.id.buttonsWrap, 12);
        sViewsWithIds.put(R.id.contentProgressBar, 13);
        sViewsWithIds.put(R.id.emptyText, 14);
        sViewsWithIds.put(R.id.contentListView, 15);
        sViewsWithIds.put(R.id.expandBtn, 16);
    }

    public FragmentSessionsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSessionsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters. For example, the first, buttonsWrap,
        // is slot 12 (R.id.buttonsWrap), and filterableRootLayout is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root is held only through the inherited field, so its tag is cleared through that
        // field before setRootTag links this binding to it.
        this.filterableRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and the
        // method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set by the initializer and narrowed to 1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
