/*
 * Concrete binding for activity_product_pr: at construction it walks the inflated view tree once
 * through mapBindings, using sIncludes to locate two included layouts and sViewsWithIds to put
 * views with ids into fixed slots of a 26-entry array, then hands those slots to the parent
 * constructor. The layout binds no variables of its own, so a rebind only clears the dirty bits
 * and forwards execution to the two nested bindings. mDirtyFlags is read and written only under
 * the instance lock; bits 0 and 1 track the nested bindings and bit 2 marks a full invalidation.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.BR;
import com.teldelor.demo.R;

public class ActivityProductPrBindingImpl extends ActivityProductPrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 25: 0 and 1 are the root LinearLayout and a FrameLayout, 2 is exhibitorWrap,
        // 3 and 4 hold the included layouts, and 5 to 25 hold the views with ids; the count must
        // match the 26 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The three arrays are parallel: the connection_big_button include inside the view in slot
        // 1 is stored in slot 4 and inflated from its layout id.
        sIncludes.setIncludes(1, 
            new String[] {"connection_big_button"},
            new int[] {4},
            new int[] {R.layout.connection_big_button});
        // The person_list_item include inside the view in slot 2 (exhibitorWrap) lands in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"person_list_item"},
            new int[] {3},
            new int[] {R.layout.person_list_item});
        // Views found by resource id get fixed slots that start at 5, after the tagged views and
        // the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.content_scroll_wrap, 7);
        sViewsWithIds.put(R.id.contentWrapView, 8);
        sViewsWithIds.put(R.id.productImage, 9);
        sViewsWithIds.put(R.id.productTitle, 10);
        sViewsWithIds.put(R.id.categoriesFlexbox, 11);
        sViewsWithIds.put(R.id.descriptionWrap, 12);
        sViewsWithIds.put(R.id.productDescription, 13);
        sViewsWithIds.put(R.id.expandBtn, 14);
        sViewsWithIds.put(R.id.custom_info_wrap_view, 15);
        sViewsWithIds.put(R.id.custom_info_title, 16);
        sViewsWithIds.put(R.id.custom_info_list_view, 17);
        sViewsWithIds.put(R.id.video_container, 18);
        sViewsWithIds.put(R.id.video_title, 19);
        sViewsWithIds.put(R.id.video_fragment_container, 20);
        sViewsWithIds.put(R.id.exhibitorHeaderTitle, 21);
        sViewsWithIds.put(R.id.brandsWrap, 22);
        sViewsWithIds.put(R.id.brandsProgressBar, 23);
        sViewsWithIds.put(R.id.brandsTitle, 24);
        sViewsWithIds.put(R.id.brandsListFragment, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootWrap;
    /**
     * Slot 1 is the parent of the connection_big_button include; it is kept here so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * mapBindings fills the slot array before the private constructor runs, since Java requires
     * the this(...) call to come first.
     */
    public ActivityProductPrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityProductPrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 is one slot per nested binding, matching the two cases in
        // onFieldChange; each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.teldelor.demo.databinding.ConnectionBigButtonBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.teldelor.demo.databinding.PersonListItemBinding) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[14]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[13]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            );
        // Marks each nested binding as owned by this one, so their rebind requests go through this
        // binding rather than scheduling on their own.
        setContainedBinding(this.bigButtonIncluded);
        setContainedBinding(this.exhibitorCellView);
        // Clears the temporary tag mapBindings used to find this view, leaving the tag free for
        // other code.
        this.exhibitorWrap.setTag(null);
        this.rootWrap = (android.widget.LinearLayout) bindings[0];
        this.rootWrap.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so a later bind on that root returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExhibitorCellView((com.teldelor.demo.databinding.PersonListItemBinding) object, fieldId);
            case 1 :
                return onChangeBigButtonIncluded((com.teldelor.demo.databinding.ConnectionBigButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExhibitorCellView(com.teldelor.demo.databinding.PersonListItemBinding ExhibitorCellView, int fieldId) {
        // Only a whole-binding notification sets the dirty bit; changes to single properties of
        // the nested binding are left to that binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to exhibitorCellView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigButtonIncluded(com.teldelor.demo.databinding.ConnectionBigButtonBinding BigButtonIncluded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to bigButtonIncluded.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both nested bindings so their observation follows that
        // owner as well.
        super.setLifecycleOwner(lifecycleOwner);
        exhibitorCellView.setLifecycleOwner(lifecycleOwner);
        bigButtonIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so 0x4 replaces any bits already set; the nested bindings
            // are then invalidated too, so their layouts rebind in the same pass.
            mDirtyFlags = 0x4L;
        }
        exhibitorCellView.invalidateAll();
        bigButtonIncluded.invalidateAll();
        // Schedules executeBindings, or forwards the request to a containing binding if one is
        // set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock, then each nested binding outside it;
            // any pending work in any of the three returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exhibitorCellView.hasPendingBindings()) {
            return true;
        }
        if (bigButtonIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the nested work runs, so a change that arrives during the
            // pass sets a bit again and leads to another pass; executeBindingsOn runs each nested
            // binding's pending work now.
            mDirtyFlags = 0;
        }
        executeBindingsOn(exhibitorCellView);
        executeBindingsOn(bigButtonIncluded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exhibitorCellView
        flag 1 (0x2L): bigButtonIncluded
        flag 2 (0x4L): null
    flag mapping end*/
}
