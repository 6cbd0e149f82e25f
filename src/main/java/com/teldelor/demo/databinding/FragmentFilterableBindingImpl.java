/*
 * Binds the filterable fragment layout's views to the fields of FragmentFilterableBinding, with no
 * data variables and no observed values. A static table assigns each of 26 view ids a slot from 1
 * to 26. mapBindings fills a 27-slot array from the root's view tree, and the private constructor
 * casts each slot to its view type and hands it to the superclass. Dirty tracking uses a single
 * flag, so each binding pass only clears it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class FragmentFilterableBindingImpl extends FragmentFilterableBinding {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Slot 0 is left for the
        // root layout, so the 26 ids here take slots 1 to 26. If a view is added, it needs a new
        // slot number, and the array size passed to mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutView, 1);
        sViewsWithIds.put(R.id.supplement_app_bar, 2);
        sViewsWithIds.put(R.id.supplement_toolbar, 3);
        sViewsWithIds.put(R.id.banner_fragment_container, 4);
        sViewsWithIds.put(R.id.recommendation_container_view, 5);
        sViewsWithIds.put(R.id.recommendation_title, 6);
        sViewsWithIds.put(R.id.recommendation_list_view, 7);
        sViewsWithIds.put(R.id.contentListView, 8);
        sViewsWithIds.put(R.id.topViewWrap, 9);
        sViewsWithIds.put(R.id.buttonsWrap, 10);
        sViewsWithIds.put(R.id.filterByWrap, 11);
        sViewsWithIds.put(R.id.filterByIcon, 12);
        sViewsWithIds.put(R.id.filterByText, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.dividerView, 15);
        sViewsWithIds.put(R.id.sortingWrap, 16);
        sViewsWithIds.put(R.id.sortingIcon, 17);
        sViewsWithIds.put(R.id.sortingText, 18);
        sViewsWithIds.put(R.id.supplementViewWrap, 19);
        sViewsWithIds.put(R.id.expandBtn, 20);
        sViewsWithIds.put(R.id.additionalButtonWrap, 21);
        sViewsWithIds.put(R.id.additionalButtonView, 22);
        sViewsWithIds.put(R.id.additionalButton, 23);
        sViewsWithIds.put(R.id.empty_list_container, 24);
        sViewsWithIds.put(R.id.emptyText, 25);
        sViewsWithIds.put(R.id.contentProgressBar, 26);
    }

    public FragmentFilterableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 27 as the array size, one slot per table entry plus slot 0 for the root. The size
        // must be greater than the highest slot number, which is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFilterableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the superclass
        // parameter order, not slot order: slot 23 comes first and the root in slot 0 sits in the
        // middle. Reordering views means matching both lists.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[20]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root, taken from slot 0, has its tag cleared. setRootTag then tags the root with
        // this binding.
        this.filterableRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 stands for the whole layout. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; nothing is bound synchronously here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flags. It takes the same lock
        // as invalidateAll, so a concurrent invalidate is not half-applied.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
