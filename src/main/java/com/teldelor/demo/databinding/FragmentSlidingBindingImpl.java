/*
 * Implements FragmentSlidingBinding for a view tree of the sliding layout. mapBindings scans the
 * root once into an 8-slot array, with the root at 0 and the seven mapped ids at 1 to 7. The
 * private constructor casts those slots to the superclass fields. Nothing is bound from data:
 * setVariable stores nothing, onFieldChange ignores changes, and a binding pass only clears the
 * dirty bit set by invalidateAll.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelor.demo.R;
import com.teldelor.demo.fragments.sliding.FullWidthTabLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public class FragmentSlidingBindingImpl extends FragmentSlidingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps layout view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabs, 1);
        sViewsWithIds.put(R.id.supplementViewWrap, 2);
        sViewsWithIds.put(R.id.slidingViewpager, 3);
        sViewsWithIds.put(R.id.slidingNoDataText, 4);
        sViewsWithIds.put(R.id.slidingProgressBar, 5);
        sViewsWithIds.put(R.id.bigIconView, 6);
        sViewsWithIds.put(R.id.bigIcon, 7);
    }

    public FragmentSlidingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root and the highest mapped index, 7 for bigIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSlidingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 becomes the CoordinatorLayout content. Slot 7, bigIcon, comes first because
        // arguments follow field names.
        super(bindingComponent, root, 0
            , (MaterialIconTextView) bindings[7]
            , (MaterialCardView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (DefiniteTextView) bindings[4]
            , (ProgressBar) bindings[5]
            , (FullWidthTabLayout) bindings[1]
            , (ViewPager2) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.content.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once all fields are set.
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
        // Every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the bits; no view property is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in the constructor's invalidateAll, since field initializers run right after
     * the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
