/*
 * Keeps a meeting-request info screen in step with a MeetingRequestViewModel. The subject and
 * description edit fields show the view model's text and write user edits back through two inverse
 * listeners, and a click on the next-page button calls activateSecondPage. The constructor maps
 * the layout into a 51-slot views array, hands the views to the base class, creates the click
 * callback and calls invalidateAll to schedule the first bind. setViewModel, onChangeViewModel and
 * invalidateAll only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMeetingRequestInfoBindingImpl extends FragmentMeetingRequestInfoBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the views array that mapBindings fills; slots 0 to 3 are
     * not listed here, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.contentScrollWrap, 5);
        sViewsWithIds.put(R.id.wrapTopRequest, 6);
        sViewsWithIds.put(R.id.requestLogo, 7);
        sViewsWithIds.put(R.id.requestInfo, 8);
        sViewsWithIds.put(R.id.guestWrapView, 9);
        sViewsWithIds.put(R.id.guestListWrap, 10);
        sViewsWithIds.put(R.id.guestTeamMembersTitle, 11);
        sViewsWithIds.put(R.id.guestGridPersonsView, 12);
        sViewsWithIds.put(R.id.guestProgressBarTeammember, 13);
        sViewsWithIds.put(R.id.guestPlusWrapCard, 14);
        sViewsWithIds.put(R.id.guestPlusTitle, 15);
        sViewsWithIds.put(R.id.hostWrapView, 16);
        sViewsWithIds.put(R.id.hostListWrap, 17);
        sViewsWithIds.put(R.id.hostTeamMembersTitle, 18);
        sViewsWithIds.put(R.id.hostGridPersonsView, 19);
        sViewsWithIds.put(R.id.hostProgressBarTeammember, 20);
        sViewsWithIds.put(R.id.hostPlusWrapCard, 21);
        sViewsWithIds.put(R.id.hostPlusTitle, 22);
        sViewsWithIds.put(R.id.wrapMeetingPlace, 23);
        sViewsWithIds.put(R.id.placesWrap, 24);
        sViewsWithIds.put(R.id.placeSpinner, 25);
        sViewsWithIds.put(R.id.other_location_spinner, 26);
        sViewsWithIds.put(R.id.wrapDuration, 27);
        sViewsWithIds.put(R.id.durationSpinner, 28);
        sViewsWithIds.put(R.id.own_group_container, 29);
        sViewsWithIds.put(R.id.own_products_container, 30);
        sViewsWithIds.put(R.id.own_products_title, 31);
        sViewsWithIds.put(R.id.own_products_action_container, 32);
        sViewsWithIds.put(R.id.own_products_chosen_text, 33);
        sViewsWithIds.put(R.id.own_products_all, 34);
        sViewsWithIds.put(R.id.own_products_list, 35);
        sViewsWithIds.put(R.id.own_content_container, 36);
        sViewsWithIds.put(R.id.own_content_title, 37);
        sViewsWithIds.put(R.id.own_content_list, 38);
        sViewsWithIds.put(R.id.other_side_group_container, 39);
        sViewsWithIds.put(R.id.other_side_products_container, 40);
        sViewsWithIds.put(R.id.other_side_products_title, 41);
        sViewsWithIds.put(R.id.other_side_products_action_container, 42);
        sViewsWithIds.put(R.id.other_side_products_chosen_text, 43);
        sViewsWithIds.put(R.id.other_side_products_all, 44);
        sViewsWithIds.put(R.id.other_side_products_list, 45);
        sViewsWithIds.put(R.id.other_side_content_container, 46);
        sViewsWithIds.put(R.id.other_side_content_title, 47);
        sViewsWithIds.put(R.id.other_side_content_list, 48);
        sViewsWithIds.put(R.id.nextPageBtnTitle, 49);
        sViewsWithIds.put(R.id.nextPageBtnIcon, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener for the next-page button, built once in the constructor with source id 1 and
     * forwarding to _internalCallbackOnClick; it is attached to the button only on a pass where
     * flag 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs on descriptionEdit and
        // copies the field's current text into the view model, the reverse of the setText call in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionEdit);
            // viewModel
            com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound, the typed text is not stored anywhere by this binding.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The cast changes nothing, because getTextString already returns a String.
                viewModel.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the description listener, but reads subjectEdit and calls setSubject; both are
     * installed only on the 0x8 pass.
     */
    private androidx.databinding.InverseBindingListener subjectEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subject
            //         is viewModel.setSubject((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(subjectEdit);
            // viewModel
            com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Skips the write when no view model is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSubject(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.subject
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentMeetingRequestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the number of view slots, indices 0 to 50, which covers the highest slot in
        // sViewsWithIds; the filled array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingRequestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed object, the view model, which
        // setViewModel registers at local field 0; each later argument is the view at that slot,
        // cast to its widget type.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ProgressBar) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[50]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[44]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags on the root and the bound views after mapping; setRootTag then stores
        // this binding on the root view.
        this.descriptionEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextPageBtn.setTag(null);
        this.subjectEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Requests the first bind, so the texts, watchers and click listener are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 rather than OR-ing. The masks 0xb and 0xd both
                // include 0x8, so this one bit rereads both texts and also installs the watchers
                // and click listener. Before the first call the field starts at -1, with every bit
                // set.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (18 == variableId) {
            setViewModel((com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel ViewModel) {
        // Registers the new view model at local field 0 before storing it, so its property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both masks 0xb and 0xd, so a new view model rereads subject and
            // description; it does not reinstall the watchers, which depend on 0x8 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id yields false and no
                // rebind.
                return onChangeViewModel((com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so flag 0x1 refreshes both texts; field ids
        // 15 and 3 narrow the refresh to subject (0x2) or description (0x4). Returning true asks
        // the base class to rebind, and an unlisted field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.subject
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.description
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while binding runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        // Read once into a local so every step of this pass sees the same view model, even if
        // setViewModel runs meanwhile.
        com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel viewModel = mViewModel;
        java.lang.String viewModelSubject = null;

        // 0xf covers all four flags; a pass with no bits set reads nothing.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x1 | 0x2 | 0x8, so subject is reread after a new view model, a subject
                // change or the initial pass. For example, a description-only change of 0x4 gives
                // 0x4 & 0xb = 0, so subject is neither read nor written.
                if (((dirtyFlags & 0xbL) != 0)) {
                        // With no view model the getter is skipped and null reaches the edit field
                        // below.
                        if (viewModel != null) {
                            // read viewModel.subject
                            viewModelSubject = viewModel.getSubject();
                        }
                }
                // 0xd is 0x1 | 0x4 | 0x8, the description counterpart of the subject mask.
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so text typed by the user and written back by the inverse listener does not reset
            // the field.
            TextViewBindingAdapter.setText(this.descriptionEdit, viewModelDescription);
        }
        // Only the initial flag installs the watchers and click listener, so they are attached
        // once per invalidateAll and not on each view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionEditandroidTextAttrChanged);
            this.nextPageBtn.setOnClickListener(mCallback91);
            TextViewBindingAdapter.setTextWatcher(this.subjectEdit, null, null, null, subjectEditandroidTextAttrChanged);
        }
        // Same mask as the subject read, so the text is written only on the passes where it was
        // read.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.subjectEdit, viewModelSubject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because 1 is the only callback id created here; a click with no
        // view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.activateSecondPage();
        }
    }
}
