/*
 * Keeps the rating dialog's views in sync with a MeetingRatingDialogViewModel and routes user
 * input back to it. Changes from the view model or its teamPersons LiveData set bits in
 * mDirtyFlags through onFieldChange, and requestRebind schedules executeBindings. That method
 * snapshots and clears the bits, then reapplies only what they cover: the note text, the team
 * selector's visibility, or on a full invalidation the listeners as well. Clicks arrive through
 * seven callback objects that all lead into _internalCallbackOnClick by source id. Typing in the
 * feedback field flows back into the model's note through the inverse binding listener.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.demo.R;

public class MeetingRatingDialogLayoutBindingImpl extends MeetingRatingDialogLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 10 to 24 hold views found by id. Slots 0 to 9 are filled from the layout's binding tags,
   * with 0 as the root, which gives the 25 slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 10);
    sViewsWithIds.put(R.id.basketTitleWrap, 11);
    sViewsWithIds.put(R.id.closeButtonView, 12);
    sViewsWithIds.put(R.id.contentWrap, 13);
    sViewsWithIds.put(R.id.subject_container, 14);
    sViewsWithIds.put(R.id.subject_title, 15);
    sViewsWithIds.put(R.id.subject_text, 16);
    sViewsWithIds.put(R.id.teamMembersSpinner, 17);
    sViewsWithIds.put(R.id.meetingRatingWrap, 18);
    sViewsWithIds.put(R.id.feedbackWrap, 19);
    sViewsWithIds.put(R.id.likeWrap, 20);
    sViewsWithIds.put(R.id.likeSpinner, 21);
    sViewsWithIds.put(R.id.notConfirmedIcon, 22);
    sViewsWithIds.put(R.id.meetingRatingSaveBtnTitle, 23);
    sViewsWithIds.put(R.id.progressBar, 24);
  }
  // views
  private final FrameLayout mboundView0;
  private final android.view.View.OnClickListener mCallback59;
  private final android.view.View.OnClickListener mCallback57;
  private final android.view.View.OnClickListener mCallback62;
  private final android.view.View.OnClickListener mCallback60;
  private final android.view.View.OnClickListener mCallback58;
  private final android.view.View.OnClickListener mCallback63;
  private final android.view.View.OnClickListener mCallback61;

  /**
   * Bit layout: 0x1 means the model was replaced or any of its properties changed, 0x2 the
   * teamPersons value changed, 0x4 the note changed, and 0x8 a full invalidation. Bits 0x10 to
   * 0x80 are only set on the local copy inside executeBindings. The all-ones start value is
   * overwritten with 0x8 in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeetingRatingDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private MeetingRatingDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the view model itself and 1 for its teamPersons LiveData.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[11]
        , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[7]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (android.widget.LinearLayout) bindings[18]
        , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[22]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[24]
        , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[2]
        , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[3]
        , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[4]
        , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[5]
        , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
        );
    // The tags that marked these views for mapBindings are reset to null. The five stars are the
    // exception and get their digit as a string instead.
    this.feedbackRatingEdit.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.meetingRatingSaveBtnWrap.setTag(null);
    this.notConfirmedWrap.setTag(null);
    this.star1MeetingRating.setTag("1");
    this.star2MeetingRating.setTag("2");
    this.star3MeetingRating.setTag("3");
    this.star4MeetingRating.setTag("4");
    this.star5MeetingRating.setTag("5");
    this.teamMembersSelectWrap.setTag(null);
    setRootTag(root);
    // listeners
    mCallback59 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
    mCallback57 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
    mCallback62 = new com.teldelor.demo.generated.callback.OnClickListener(this, 6);
    mCallback60 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
    mCallback58 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
    mCallback63 = new com.teldelor.demo.generated.callback.OnClickListener(this, 7);
    mCallback61 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
    // The text listener field that executeBindings installs is already set here, because instance
    // field initializers run right after super(), wherever they are declared.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. 0x8 alone is enough because every branch mask in
        // executeBindings (0xf, 0xd, 0xb, 0x8) includes it, so the next pass rebinds text,
        // visibility and listeners.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            // A value of the wrong type for this id throws ClassCastException. Any other id is
            // reported as not handled.
            setViewModel((com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel ViewModel) {
    // Moves the slot 0 observation to the new model and drops the old one, so a model that was
    // replaced no longer marks this binding dirty.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the binding itself, then schedules a rebind. Several calls before the
    // pass runs collapse into one executeBindings.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration and updateLiveDataRegistration calls.
    // Returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelTeamPersons((androidx.lifecycle.LiveData<java.util.List<com.teldelor.demo.tools.db.entity.helpers.Account>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel ViewModel, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 8: the note property changed
    else if (fieldId == 8) {
      synchronized(this) {
        // Example: 0x4 & 0xd = 0x4, so the note is read again, while 0x4 & 0xb = 0, so teamPersons
        // is not touched.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTeamPersons(androidx.lifecycle.LiveData<java.util.List<com.teldelor.demo.tools.db.entity.helpers.Account>> ViewModelTeamPersons, int fieldId) {
    // A LiveData observer reports each value change with field id 0.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes that arrive while the views update
    // set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<com.teldelor.demo.tools.db.entity.helpers.Account>> viewModelTeamPersons = null;
    java.util.List<com.teldelor.demo.tools.db.entity.helpers.Account> viewModelTeamPersonsJavaUtilListComTeldelorDemoToolsDbEntityHelpersAccount = null;
    java.lang.String viewModelNote = null;
    int viewModelTeamPersonsGetValueNullViewGONEViewVISIBLE = 0;
    boolean viewModelTeamPersonsGetValueJavaLangObjectNull = false;
    boolean androidxLifecycleLiveDataValueNullFalseViewModelTeamPersonsGetValueIsEmpty = false;
    boolean viewModelTeamPersonsGetValueIsEmpty = false;
    // Read once into a local so that a concurrent setViewModel cannot swap the model partway
    // through this pass.
    com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {



            if (((dirtyFlags & 0xdL) != 0)) {

                    // read viewModel.note
                    viewModelNote = ((viewModel != null) ? viewModel.getNote() : null);
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    // read viewModel.teamPersons
                    viewModelTeamPersons = ((viewModel != null) ? viewModel.getTeamPersons() : null);
                    // Pointing slot 1 at the LiveData on each read means a model that returns a
                    // different LiveData is observed from now on, and a null model clears the
                    // observation.
                    updateLiveDataRegistration(1, viewModelTeamPersons);
                    // read viewModel.teamPersons.getValue()
                    viewModelTeamPersonsJavaUtilListComTeldelorDemoToolsDbEntityHelpersAccount = ((viewModelTeamPersons != null) ? viewModelTeamPersons.getValue() : null);
                    // read viewModel.teamPersons.getValue() == null
                    viewModelTeamPersonsGetValueJavaLangObjectNull = (viewModelTeamPersonsJavaUtilListComTeldelorDemoToolsDbEntityHelpersAccount) == (null);
                // 0x80 and 0x40 record null versus non-null on the local flags only, and 0x40
                // gates the isEmpty call below.
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelTeamPersonsGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
    }
    // the list is only checked for emptiness when it is not null
    if ((dirtyFlags & 0x40L) != 0) {

            if (viewModelTeamPersonsJavaUtilListComTeldelorDemoToolsDbEntityHelpersAccount != null) {
                // read viewModel.teamPersons.getValue().isEmpty()
                viewModelTeamPersonsGetValueIsEmpty = viewModelTeamPersonsJavaUtilListComTeldelorDemoToolsDbEntityHelpersAccount.isEmpty();
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {

            // read viewModel.teamPersons.getValue() == null ? true : viewModel.teamPersons.getValue().isEmpty()
            androidxLifecycleLiveDataValueNullFalseViewModelTeamPersonsGetValueIsEmpty = ((viewModelTeamPersonsGetValueJavaLangObjectNull) ? (true) : (viewModelTeamPersonsGetValueIsEmpty));
            if((dirtyFlags & 0xbL) != 0) {
                    if(androidxLifecycleLiveDataValueNullFalseViewModelTeamPersonsGetValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }


            // hide the team members selector when there is no one to choose
            viewModelTeamPersonsGetValueNullViewGONEViewVISIBLE = ((androidxLifecycleLiveDataValueNullFalseViewModelTeamPersonsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // TextViewBindingAdapter.setText skips the update when the field already shows the same
        // text. This stops the inverse listener from looping typed text back into the view.
        TextViewBindingAdapter.setText(this.feedbackRatingEdit, viewModelNote);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Listeners are attached only on a full invalidation, which the constructor triggers, so
        // they are installed once and stay through later partial rebinds.
        TextViewBindingAdapter.setTextWatcher(this.feedbackRatingEdit, null, null, null, feedbackRatingEditandroidTextAttrChanged);
        this.meetingRatingSaveBtnWrap.setOnClickListener(mCallback63);
        this.notConfirmedWrap.setOnClickListener(mCallback62);
        this.star1MeetingRating.setOnClickListener(mCallback57);
        this.star2MeetingRating.setOnClickListener(mCallback58);
        this.star3MeetingRating.setOnClickListener(mCallback59);
        this.star4MeetingRating.setOnClickListener(mCallback60);
        this.star5MeetingRating.setOnClickListener(mCallback61);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Runs for a model, teamPersons or full change, but not for a change to the note alone.
        this.teamMembersSelectWrap.setVisibility(com.teldelor.libraries.utils.extension.BindingAdapterKt.convertIntegerToVisibility(viewModelTeamPersonsGetValueNullViewGONEViewVISIBLE));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mViewModel at click time and does nothing if it is null, so clicks before
    // setViewModel, or after it is cleared, are ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // In each star case the rating passed equals the source id, from 1 to 5.
            viewModel.setStarRating(1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setStarRating(2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setStarRating(3);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setStarRating(4);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setStarRating(5);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 6 comes from the not-confirmed row.
            viewModel.toggleConfirmedStatus();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 7 comes from the save button wrapper.
            viewModel.saveRating();
        }
        break;
      }
    }
  }

  /**
   * Fired by the text watcher installed on feedbackRatingEdit; it pushes the current text into the
   * model's note. If the model then raises the note property (field 8), 0x4 is marked and the text
   * is rebound, which setText ignores when the text is unchanged.
   */
  private InverseBindingListener feedbackRatingEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            //         is viewModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackRatingEdit);
            // localize variables for thread safety
            // viewModel
            com.teldelor.demo.meeting.ratings.MeetingRatingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The text is dropped when no view model is set.
                viewModel.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };

}
