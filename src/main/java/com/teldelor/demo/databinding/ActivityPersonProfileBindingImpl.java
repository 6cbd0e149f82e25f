/*
 * Connects the activity_person_profile layout to a PersonProfileViewModel. The constructor maps
 * the inflated view tree into 45 binding slots, passes them to the parent's fields, registers the
 * included connection_big_button binding and creates one click callback. State changes go through
 * mDirtyFlags: invalidateAll, setModel and changes in the included binding set bits and request a
 * rebind, and executeBindings later takes and clears those bits. A rebind installs the matchmaking
 * expand click listener only after a full invalidation, then rebinds the included layout. A click
 * calls _internalCallbackOnClick, which forwards it to the current model.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import com.teldelor.libraries.utils.extension.View_extKt;

/**
 * Acts as the Listener for the callback created in the constructor, so clicks on
 * expandMatchmakingBtn arrive at _internalCallbackOnClick.
 */
public class ActivityPersonProfileBindingImpl extends ActivityPersonProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 45 binding slots 0 to 44. The container view in slot 1 hosts the
        // connection_big_button include, whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"connection_big_button"},
            new int[] {3},
            new int[] {com.teldelor.demo.R.layout.connection_big_button});
        // Maps view ids to slots 4 to 44. Slots 0 to 2 are found by binding tag and slot 3 comes
        // from the include table, so none of them appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.app_bar, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileScrollview, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.contentWrapView, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.headerWrap, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.profileImage, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.titleWrap, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.personTitle, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.personPosition, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.personCompany, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.buttonsWrap, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.messageIconView, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.message_btn_container, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.messageIcon, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingIconView, 19);
        // _btn_container is the id exactly as it stands; its slot 20 becomes the BtnContainer
        // field.
        sViewsWithIds.put(com.teldelor.demo.R.id._btn_container, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingIcon, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.info_container, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.about_container, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.about_title, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.about_text, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.own_categories_container, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.own_categories_title, 27);
        sViewsWithIds.put(com.teldelor.demo.R.id.own_categories, 28);
        sViewsWithIds.put(com.teldelor.demo.R.id.interest_categories_container, 29);
        sViewsWithIds.put(com.teldelor.demo.R.id.interest_categories_title, 30);
        sViewsWithIds.put(com.teldelor.demo.R.id.interest_categories, 31);
        sViewsWithIds.put(com.teldelor.demo.R.id.social_container, 32);
        sViewsWithIds.put(com.teldelor.demo.R.id.social_title, 33);
        sViewsWithIds.put(com.teldelor.demo.R.id.social_icons, 34);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvInstagram, 35);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvYoutube, 36);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvFb, 37);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvLinkedIn, 38);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvTwitter, 39);
        sViewsWithIds.put(com.teldelor.demo.R.id.matchmaking_container, 40);
        sViewsWithIds.put(com.teldelor.demo.R.id.matchmaking_title, 41);
        sViewsWithIds.put(com.teldelor.demo.R.id.custom_fields_list, 42);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileWrongText, 43);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileProgress, 44);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener instance, created once in the constructor and installed on
     * expandMatchmakingBtn during a full rebind. The source id 1 it carries is not read by
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback12;

    public ActivityPersonProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and places each tagged, id-mapped or included view
        // in its slot, returning a 45-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityPersonProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count: one slot, number 0, which onFieldChange uses for
        // bigButtonIncluded. Each cast takes a slot fixed by the tables above; for example, slot 2
        // becomes expandMatchmakingBtn, slot 1 becomes container and slot 20 becomes BtnContainer.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.teldelor.demo.databinding.ConnectionBigButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.ProgressBar) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[43]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // Registers the included binding in observed slot 0, so its changes reach onFieldChange
        // and it rebinds along with this binding.
        setContainedBinding(this.bigButtonIncluded);
        // Clears the binding tags on the views in slots 0 to 2 now that mapBindings has resolved
        // them by tag.
        this.container.setTag(null);
        this.expandMatchmakingBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings see bit 0x4 and install the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 means a full rebind, and executeBindings tests
                // only 0x4, so any pending 0x1 or 0x2 bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // Passes the invalidation on so the included layout also rebinds on the next pass.
        bigButtonIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first. For example, after setModel sets 0x2 and
            // before the rebind runs, this returns true even though executeBindings changes no
            // view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (bigButtonIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setModel((com.teldelor.demo.participant.PersonProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.teldelor.demo.participant.PersonProfileViewModel Model) {
        // Stored before the bit is set so both the rebind and the click handler see the new value;
        // null is accepted.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners registered on this binding that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding as well, so both bindings share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        bigButtonIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (bigButtonIncluded) is observed; any other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBigButtonIncluded((com.teldelor.demo.databinding.ConnectionBigButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBigButtonIncluded(com.teldelor.demo.databinding.ConnectionBigButtonBinding BigButtonIncluded, int fieldId) {
        // fieldId 0 means the whole included binding changed, and returning true lets
        // ViewDataBinding schedule a rebind. Other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so bits set while this pass runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x4) installs the listener; a model change (0x2) alone does
        // not, because the callback reads mModel at click time. Trace: the constructor sets 0x4
        // and the first pass installs the listener. A later setModel leaves 0x2, and 0x2 & 0x4 is
        // 0, so the listener is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            View_extKt.setOnSingleClickListener(this.expandMatchmakingBtn, mCallback12);
        }
        // Runs the included layout's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(bigButtonIncluded);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mModel once into a local, so the null check and the call use the same reference
        // even if setModel runs in between.
        com.teldelor.demo.participant.PersonProfileViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // A click with no model set does nothing.
            model.updateMatchmakingInfoExpand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bigButtonIncluded
        flag 1 (0x2L): model
    flag mapping end*/
}
