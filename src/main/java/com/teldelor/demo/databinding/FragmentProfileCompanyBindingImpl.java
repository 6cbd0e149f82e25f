/*
 * Concrete binding for the company profile layout. The layout has no variables, expressions or
 * listeners, so the only work is turning the inflated tree into typed fields. The constructor lets
 * mapBindings fill a 42-slot array from the id table, passes slots 1 to 41 to the superclass in
 * parameter order and keeps slot 0, the root FrameLayout, for itself. A dirty-flag word guarded by
 * the instance lock still goes through the usual cycle: invalidateAll sets it and executeBindings
 * clears it. As a result, hasPendingBindings turns false after the first pass.
 */
package com.teldelor.demo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public class FragmentProfileCompanyBindingImpl extends FragmentProfileCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This tree has no included layouts.
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 has no entry because the root
        // is taken without an id. The ids products_list and contents_list fill the productsList
        // and contentsList fields through slots 31 and 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.wrapper, 2);
        sViewsWithIds.put(R.id.headerWrap, 3);
        sViewsWithIds.put(R.id.imageWrap, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.exhibitorTitle, 6);
        sViewsWithIds.put(R.id.locations, 7);
        sViewsWithIds.put(R.id.standsFlexBoxView, 8);
        sViewsWithIds.put(R.id.buttonsWrap, 9);
        sViewsWithIds.put(R.id.favoritesWrap, 10);
        sViewsWithIds.put(R.id.favoritesIcon, 11);
        sViewsWithIds.put(R.id.favoritesText, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.scheduleWrap, 14);
        sViewsWithIds.put(R.id.scheduleIcon, 15);
        sViewsWithIds.put(R.id.scheduleText, 16);
        sViewsWithIds.put(R.id.descriptionWrap, 17);
        sViewsWithIds.put(R.id.descriptionTitle, 18);
        sViewsWithIds.put(R.id.descriptionText, 19);
        sViewsWithIds.put(R.id.expandBtn, 20);
        sViewsWithIds.put(R.id.teamWrap, 21);
        sViewsWithIds.put(R.id.teamProgressBar, 22);
        sViewsWithIds.put(R.id.teamTitle, 23);
        sViewsWithIds.put(R.id.teamListFragment, 24);
        sViewsWithIds.put(R.id.categoriesWrap, 25);
        sViewsWithIds.put(R.id.categoriesTitle, 26);
        sViewsWithIds.put(R.id.categoriesFlexbox, 27);
        sViewsWithIds.put(R.id.productsWrap, 28);
        sViewsWithIds.put(R.id.productsProgressBar, 29);
        sViewsWithIds.put(R.id.productsTitle, 30);
        sViewsWithIds.put(R.id.products_list, 31);
        sViewsWithIds.put(R.id.contentWrap, 32);
        sViewsWithIds.put(R.id.contentProgressBar, 33);
        sViewsWithIds.put(R.id.contentTitle, 34);
        sViewsWithIds.put(R.id.contents_list, 35);
        sViewsWithIds.put(R.id.brandsWrap, 36);
        sViewsWithIds.put(R.id.brandsProgressBar, 37);
        sViewsWithIds.put(R.id.brandsTitle, 38);
        sViewsWithIds.put(R.id.brandsListFragment, 39);
        sViewsWithIds.put(R.id.editIconView, 40);
        sViewsWithIds.put(R.id.editIcon, 41);
    }
    // all bindings are dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProfileCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots cover indexes 0 to 41, and 41 is the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Each cast must match the
        // type of the view found in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[39]
            , (ProgressBar) bindings[37]
            , (DefiniteTextView) bindings[38]
            , (LinearLayout) bindings[36]
            , (MaterialCardView) bindings[9]
            , (FlexboxLayout) bindings[27]
            , (DefiniteTextView) bindings[26]
            , (LinearLayout) bindings[25]
            , (ProgressBar) bindings[33]
            , (DefiniteTextView) bindings[34]
            , (LinearLayout) bindings[32]
            , (FrameLayout) bindings[35]
            , (ExpandableTextView) bindings[19]
            , (DefiniteTextView) bindings[18]
            , (LinearLayout) bindings[17]
            , (MaterialIconTextView) bindings[41]
            , (MaterialCardView) bindings[40]
            , (DefiniteTextView) bindings[6]
            , (MaterialIconTextView) bindings[20]
            , (MaterialIconTextView) bindings[11]
            , (DefiniteTextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (Guideline) bindings[13]
            , (LinearLayout) bindings[3]
            , (MaterialCardView) bindings[4]
            , (DefiniteTextView) bindings[7]
            , (FrameLayout) bindings[31]
            , (ProgressBar) bindings[29]
            , (DefiniteTextView) bindings[30]
            , (LinearLayout) bindings[28]
            , (CacheableExternalImage) bindings[5]
            , (MaterialIconTextView) bindings[15]
            , (DefiniteTextView) bindings[16]
            , (LinearLayout) bindings[14]
            , (NestedScrollView) bindings[1]
            , (FlexboxLayout) bindings[8]
            , (FrameLayout) bindings[24]
            , (ProgressBar) bindings[22]
            , (DefiniteTextView) bindings[23]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and assigning it replaces the initial
                // value of -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: the method stores nothing and returns true whatever id or value
        // is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is no field to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only clears the flags under the same lock the
        // other methods use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
