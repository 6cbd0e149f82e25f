/*
 * Builds the concrete binding for session_item_list. The static tables tell mapBindings which
 * slots hold views found by id and which holds the included star_container binding, and the
 * constructor passes the 40 mapped slots to the superclass. The layout has no variables; its only
 * tracked field is the included starContainer binding, registered as local field 0. Invalidation,
 * pending checks, the lifecycle owner and binding passes are forwarded to that nested binding, and
 * a change it reports sets a dirty bit that schedules a pass here.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SessionItemListBindingImpl extends SessionItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the slot count, the same number passed to mapBindings. setIncludes(1, ...) records
        // that the view in slot 1, sessionStarWrapView, includes star_container, and its binding
        // goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"star_container"},
            new int[] {2},
            new int[] {com.teldelor.demo.R.layout.star_container});
        // Slots 3 to 39 are found by view id. Slots 0 to 2 come from binding tags and the include
        // table, which is why the constructor clears the tags on mboundView0 and
        // sessionStarWrapView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.content, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionTitle, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackWrapView, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackTitle, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_image_wrap, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_image, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidSessionWrap, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidIcon, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidTitle, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_wrap, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_icon, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_title, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_wrap, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_icon, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_title, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_wrap, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_icon, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_title, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_container, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_text, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.list_location_wrap, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_icon, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_title, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.list_type_wrap, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_icon, 27);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_text, 28);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionBasketIcon, 29);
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

    public SessionItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private SessionItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for starContainer.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            );
        // Slot 0 is the root ConstraintLayout. It is kept here because the superclass has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionStarWrapView.setTag(null);
        // Registers starContainer as a child binding, so the changes it reports come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.starContainer);
        setRootTag(root);
        // Runs after the include is registered, so invalidateAll also reaches starContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, then invalidates the include as well, so both levels have
                // work on the next pass.
                mDirtyFlags = 0x2L;
        }
        starContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (starContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include works with the same lifecycle owner as this binding.
        starContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, starContainer, is tracked. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStarContainer((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, sets bit 0x1 and returns true, which tells the caller a rebind is needed. Any
     * other field id leaves the flags unchanged and returns false.
     */
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding StarContainer, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read, because this layout binds no expressions of
            // its own. A pass only has to run the included starContainer binding, which the next
            // line does.
            mDirtyFlags = 0;
        }
        executeBindingsOn(starContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
