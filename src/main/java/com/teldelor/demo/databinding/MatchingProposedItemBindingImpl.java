/*
 * Binds the proposed matching item layout, which has twenty views and no variables or observed
 * fields. The constructor fills an array of views, casts nineteen of them into the parent's public
 * fields and keeps the root FrameLayout privately. The only state after construction is a
 * dirty-flag long: invalidateAll sets it to 0x1, hasPendingBindings reports whether it is nonzero,
 * and executeBindings clears it. Each of these steps runs under a lock on this binding.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchingProposedItemBindingImpl extends MatchingProposedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the nineteen ids take slots 1 to 19 in layout order; for example,
        // proposedText sits at 14 and matchingInImage at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.itemWrapView, 1);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedLogo, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedTitleWrap, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedPersonTitle, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedPersonPosition, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedPersonCompany, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedPersonLocation, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedProgressWrap, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedProgressText, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.scrollView, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedCategoriesWrap, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedCategoriesTitle, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedCategoriesFlexbox, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.proposedText, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvMatchMakingInformationEmpty, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.left_overlay, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.matchingOutImage, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.right_overlay, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.matchingInImage, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MatchingProposedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings fills a 20-element array, matching the highest slot index used, which is 19.
        this(bindings, root, mapBindings(bindings, root, 20, sIncludes, sViewsWithIds));
    }
    private MatchingProposedItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name
        // rather than slot order. For example, itemWrapView is slot 1, leftOverlay is slot 16, and
        // proposedLogo in slot 2 becomes the eighth view argument.
        super(bindings, root, 0
            , (android.widget.LinearLayout) bindingComponents[1]
            , (android.widget.FrameLayout) bindingComponents[16]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindingComponents[19]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindingComponents[17]
            , (com.google.android.flexbox.FlexboxLayout) bindingComponents[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[12]
            , (android.widget.LinearLayout) bindingComponents[11]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindingComponents[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[9]
            , (android.widget.FrameLayout) bindingComponents[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[14]
            , (android.widget.LinearLayout) bindingComponents[3]
            , (android.widget.FrameLayout) bindingComponents[18]
            , (android.widget.ScrollView) bindingComponents[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindingComponents[15]
            );
        // The root FrameLayout in slot 0 has no public field, so it is kept here only to clear its
        // tag.
        this.mboundView0 = (android.widget.FrameLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules the first rebind.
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
            // Any nonzero flag, including the starting all-ones value, counts as pending.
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
        // Returns false for every call, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here; no view is updated.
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
