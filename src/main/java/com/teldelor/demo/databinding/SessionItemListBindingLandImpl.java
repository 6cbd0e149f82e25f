/*
 * Maps a landscape session list item layout onto the view fields of SessionItemListBinding and
 * drives one nested binding for the included star_container layout. It declares no layout
 * variables, so executeBindings only clears the dirty flags and executes the nested star binding.
 * mDirtyFlags is guarded by synchronized(this): invalidateAll assigns 0x2, a whole-object change
 * report from the nested binding ORs in 0x1, and hasPendingBindings checks both this mask and the
 * nested binding. The constructor maps the view tree first, then registers the nested binding and
 * the root tag, and only then invalidates.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SessionItemListBindingLandImpl extends SessionItemListBinding  {

    /**
     * Describes the single include: inside the view at slot 1 (sessionStarWrapView) the
     * star_container layout is bound and its binding lands in slot 2; the 40 is the total number
     * of binding slots, matching the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"star_container"},
            new int[] {2},
            new int[] {com.teldelor.demo.R.layout.star_container});
        // Maps each view id to its slot in the bindings array; ids fill slots 3 through 39, while
        // slot 0 (the root), slot 1 and the include's slot 2 are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.content, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_image_wrap, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_image, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionTitle, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackWrapView, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackTitle, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionBasketIcon, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidSessionWrap, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidIcon, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidTitle, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_wrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_icon, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_title, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_wrap, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_icon, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_title, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_wrap, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_icon, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_title, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_container, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_text, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.list_location_wrap, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_icon, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_title, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.list_type_wrap, 27);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_icon, 28);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_text, 29);
        sViewsWithIds.put(com.teldelor.demo.R.id.subject_tags_container, 30);
        sViewsWithIds.put(com.teldelor.demo.R.id.subject_tags_flexbox, 31);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakers_container, 32);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakers_title, 33);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakers_list, 34);
        sViewsWithIds.put(com.teldelor.demo.R.id.moderators_container, 35);
        sViewsWithIds.put(com.teldelor.demo.R.id.moderators_title, 36);
        sViewsWithIds.put(com.teldelor.demo.R.id.moderators_list, 37);
        sViewsWithIds.put(com.teldelor.demo.R.id.expand_container, 38);
        sViewsWithIds.put(com.teldelor.demo.R.id.expand_button, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree once and fills a 40-slot array using both static
     * tables, then the private constructor consumes that array.
     */
    public SessionItemListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of local observable fields, here only the nested starContainer binding,
     * which reports as local field 0; the casts follow the base constructor's parameter order, not
     * slot order, so reordering either side misassigns views.
     */
    private SessionItemListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[22]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the include's parent are cleared here, since they are the two views in
        // this class that mapBindings located without an id.
        this.mboundView0.setTag(null);
        this.sessionStarWrapView.setTag(null);
        // Links the included binding so its change reports arrive at onFieldChange as local field
        // 0.
        setContainedBinding(this.starContainer);
        // Stores this binding on the root view so a later bind on that view returns this same
        // instance.
        setRootTag(root);
        // Forces the first binding pass: marks everything dirty and schedules a rebind.
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any pending 0x1 bit, which is harmless because executeBindings does
     * not look at which bits are set; the nested binding is invalidated too so both rebind on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        starContainer.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only the read of this binding's flags; the nested check runs outside it, and
     * either source of pending work returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (starContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist, and this returns true for every variableId without storing the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the nested binding so it observes with the lifecycle of this item.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        starContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the nested starContainer binding; any other id reports that nothing
     * changed, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStarContainer((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other field id returns false, which
     * leaves the flags untouched.
     */
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding StarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the nested binding runs, so a change reported during
     * the pass sets fresh bits and leads to another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Call Binding executeBindings
        executeBindingsOn(starContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
