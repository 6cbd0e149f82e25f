/*
 * Binds a session rating dialog to a SessionRatingViewModel: five star views and a rate button
 * send clicks to the view model, and the rateNote edit text mirrors its note in both directions.
 * The six OnClickListener callbacks all route to _internalCallbackOnClick with source ids 1 to 6;
 * ids 1 to 5 call setStarRating with that same number and id 6 calls saveRating. Typed text flows
 * back through rateNoteandroidTextAttrChanged to setNote, while executeBindings pushes getNote
 * into the view. mDirtyFlags, guarded by synchronized(this), records 0x1 for a new or wholly
 * changed view model, 0x2 for field id 8 changing, and 0x4 for a full invalidate that also
 * attaches listeners.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SessionRateDialogLayoutBindingImpl extends SessionRateDialogLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Ids fill slots 8 to 16; slots 0 to 7 (content, the five stars, rateNote and rateBtnWrap)
        // are located without an id, which is why their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.trackTitleWrap, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.dialogTitle, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.closeButtonView, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.rate1Wrap, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.rate2Wrap, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.rate3Wrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.rate4Wrap, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.rate5Wrap, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.rateBtnTitle, 16);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rateNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits rateNote: reads its current text and hands it to setNote; with
        // no view model set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            //         is viewModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rateNote);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings fills a 17-slot array, slots 0 to 16, from the view tree.
     */
    public SessionRateDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SessionRateDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local observable field: the view model, registered as local field 0 by
        // setViewModel.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[6]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[1]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[2]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[3]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[4]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags on the eight views found without an id, now that they are mapped.
        this.content.setTag(null);
        this.rateBtnWrap.setTag(null);
        this.rateNote.setTag(null);
        this.starRate1.setTag(null);
        this.starRate2.setTag(null);
        this.starRate3.setTag(null);
        this.starRate4.setTag(null);
        this.starRate5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.teldelor.demo.generated.callback.OnClickListener(this, 6);
        // Each callback carries the source id that _internalCallbackOnClick switches on:
        // mCallback44 to mCallback48 hold ids 1 to 5 for starRate1 to starRate5, and mCallback49
        // holds id 6 for rateBtnWrap.
        mCallback47 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bit 0x4 set, so listeners are attached and the note is read.
        invalidateAll();
    }

    /**
     * 0x4 lies inside both masks in executeBindings, so a full invalidate both reattaches
     * listeners and rewrites the note text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 18 is accepted and must be a SessionRatingViewModel or null, otherwise the
     * cast throws; any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.teldelor.demo.session.dialogs.SessionRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observation from the previous model to this one as local
     * field 0, so its change reports reach onFieldChange; passing null stops observation and makes
     * clicks and edits no-ops.
     */
    @Override
    public void setViewModel(@Nullable com.teldelor.demo.session.dialogs.SessionRatingViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 18 to this binding's own callbacks before scheduling the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.session.dialogs.SessionRatingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole view model changed (0x1) and fieldId 8 marks 0x2; both return true
     * to schedule a rebind, any other field id returns false.
     */
    private boolean onChangeViewModel(com.teldelor.demo.session.dialogs.SessionRatingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and the rest of the pass works only from
        // the copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNote = null;
        com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the note; for example a pending 0x2 alone gives 0x2 & 0x7
        // = 0x2, so the note is read and set while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
        }
        // Listeners and the text watcher are attached only on a full invalidate; the watcher gets
        // just the after-change listener, with null before-change and on-change hooks.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rateBtnWrap.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rateNote, null, null, null, rateNoteandroidTextAttrChanged);
            this.starRate1.setOnClickListener(mCallback44);
            this.starRate2.setOnClickListener(mCallback45);
            this.starRate3.setOnClickListener(mCallback46);
            this.starRate4.setOnClickListener(mCallback47);
            this.starRate5.setOnClickListener(mCallback48);
        }
        // A null view model leaves viewModelNote null, and that null is what setText receives.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateNote, viewModelNote);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback45;
    /**
     * mViewModel is read when the click happens, not when the callback was built, so a model set
     * later is still used; a null model makes the click a no-op, and an id outside 1 to 6 matches
     * no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from mCallback44 on starRate1, so the rating passed equals
                    // the star's position; cases 2 to 5 follow the same pattern.
                    viewModel.setStarRating(1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 6 comes from mCallback49 on rateBtnWrap.
                    viewModel.saveRating();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setStarRating(4);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setStarRating(2);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setStarRating(5);
                }
                break;
            }
            case 3: {
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setStarRating(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
