/*
 * Binds the meeting-request schedule layout so that tapping doneButton calls makeServerRequest on
 * the current view model. The view model is stored and observed, but executeBindings acts only on
 * the initial flag 0x2. Changes to the view model therefore set bits without touching any view,
 * and the click callback reads mViewModel at click time instead.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class FragmentMeetingRequestScheduleBindingImpl extends FragmentMeetingRequestScheduleBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table for views found by id; slot 0 is the root and slot 1 is doneButton,
        // whose tag the constructor clears.
        sViewsWithIds.put(R.id.wrapTopRequest, 2);
        sViewsWithIds.put(R.id.requestLogo, 3);
        sViewsWithIds.put(R.id.requestInfo, 4);
        sViewsWithIds.put(R.id.selectDayTitle, 5);
        sViewsWithIds.put(R.id.daysGridView, 6);
        sViewsWithIds.put(R.id.selectTimeTitle, 7);
        sViewsWithIds.put(R.id.timesGridView, 8);
        sViewsWithIds.put(R.id.doneButtonText, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created with source id 1 and set on doneButton in the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentMeetingRequestScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingRequestScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model at local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags on doneButton and the root after mapping, then stores this binding on
        // the root.
        this.doneButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this pass attaches the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 left by a view model change also counts as pending, though its pass changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the viewModel variable id; any other id returns false.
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
        // Observes the new view model at local field 0 before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 18 changed, then schedules a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel ViewModel, int fieldId) {
        // Only a whole-object change, field id 0, sets a flag; every other field id returns false,
        // and no rebind follows.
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
            // Takes and clears the pending bits under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so nothing
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.doneButton.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read when the click happens, so one set after the listener was
        // attached is still the one called; with none set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.makeServerRequest();
        }
    }
}
