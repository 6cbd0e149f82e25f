/*
 * Connects the speaker profile screen's inflated views to a SpeakerProfileViewModel and a
 * SpeakerProfileInteraction handler. The constructor maps 36 views into an array, hands them to
 * the superclass fields, creates five numbered click callbacks and marks every binding dirty. The
 * first executeBindings pass then attaches those callbacks to five views. Clicks come back through
 * _internalCallbackOnClick, which reads the current model or handler at click time, so later
 * setModel or setHandler calls take effect without reattaching listeners. mDirtyFlags is the state
 * shared by the setters, invalidateAll and executeBindings, and it is only touched under the
 * object's lock.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.libraries.utils.extension.View_extKt;

public class ActivitySpeakerBindingImpl extends ActivitySpeakerBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array built by mapBindings. Slots 6 to 35 are
        // found by id, while slots 0 to 5 are absent here and are located by the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.speaker_content_container, 10);
        sViewsWithIds.put(R.id.headerWrap, 11);
        sViewsWithIds.put(R.id.logo_container, 12);
        sViewsWithIds.put(R.id.imageWrap, 13);
        sViewsWithIds.put(R.id.speakerProfileImage, 14);
        sViewsWithIds.put(R.id.titleWrap, 15);
        sViewsWithIds.put(R.id.speakerTitle, 16);
        sViewsWithIds.put(R.id.speakerPosition, 17);
        sViewsWithIds.put(R.id.speakerCompany, 18);
        sViewsWithIds.put(R.id.speakerLocation, 19);
        sViewsWithIds.put(R.id.buttonsWrap, 20);
        sViewsWithIds.put(R.id.messageIcon, 21);
        sViewsWithIds.put(R.id.meetingIcon, 22);
        sViewsWithIds.put(R.id.speakerInfoWrap, 23);
        sViewsWithIds.put(R.id.speakerInfoTitle, 24);
        sViewsWithIds.put(R.id.speakerInfoText, 25);
        sViewsWithIds.put(R.id.matchmaking_container, 26);
        sViewsWithIds.put(R.id.matchmaking_title, 27);
        sViewsWithIds.put(R.id.custom_fields_list, 28);
        sViewsWithIds.put(R.id.sessionsWrap, 29);
        sViewsWithIds.put(R.id.sessionsTitleWrap, 30);
        sViewsWithIds.put(R.id.sessionsTitle, 31);
        sViewsWithIds.put(R.id.sessionsProgressBar, 32);
        sViewsWithIds.put(R.id.sessionsContent, 33);
        sViewsWithIds.put(R.id.star_button_group, 34);
        sViewsWithIds.put(R.id.star_progress, 35);
    }
    /**
     * Bit set of pending work: 0x1 means the model changed, 0x2 the handler changed and 0x4 a full
     * rebind. Starting at -1 sets every bit, but the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Five click callbacks, each wrapping this binding with a source id from 1 to 5 that
     * _internalCallbackOnClick switches on. They are created once and reused on every rebind.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;

    public ActivitySpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 36-slot array, one slot per view index 0 to 35, and fills it by id and by
        // tag before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each cast
        // fixes which slot backs which superclass field, so a slot number here must match that
        // view's index in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[32]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[3]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[5]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[34]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Views at slots 0 to 5 were located by their binding tags; the tag used to find each of
        // them is cleared once mapping is done.
        this.expandMatchmakingBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingIconView.setTag(null);
        this.messageIconView.setTag(null);
        this.speakerInfoExpand.setTag(null);
        this.starButton.setTag(null);
        // Records this binding on the root view so lookups starting from the view can find it.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 4);
        // Source ids are 1 message, 2 meeting, 3 info expand, 4 matchmaking expand and 5 star. The
        // field suffixes differ from these ids, so match callbacks to views by the id passed here.
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 5);
        mCallback88 = new OnClickListener(this, 3);
        // Sets the 0x4 bit so the first executeBindings pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag: 0x4 alone is enough, because executeBindings
                // does all its work under that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter or invalidateAll, since each of these leaves a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 4 must match the ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type for its id throws ClassCastException at the cast, and an unknown id returns
        // false with nothing stored.
        if (7 == variableId) {
            setModel((com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel) variable);
        }
        else if (4 == variableId) {
            setHandler((com.teldelor.demo.session.SpeakerProfileInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel Model) {
        // Stored before the flag is raised. Callback 4 reads this field when clicked, so a new
        // model is used on the next click even though executeBindings does nothing for bit 0x1.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.teldelor.demo.session.SpeakerProfileInteraction Handler) {
        // Callbacks 1, 2, 3 and 5 read this field at click time. Bit 0x2 requests a rebind pass,
        // but that pass does no binding work for it.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the binding
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // callback bindings
            if ((dirtyFlags & 0x4L) != 0) {
                View_extKt.setOnSingleClickListener(this.expandMatchmakingBtn, mCallback89);
                View_extKt.setOnSingleClickListener(this.meetingIconView, mCallback87);
                View_extKt.setOnSingleClickListener(this.messageIconView, mCallback86);
                View_extKt.setOnSingleClickListener(this.speakerInfoExpand, mCallback88);
                View_extKt.setOnSingleClickListener(this.starButton, mCallback90);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id each OnClickListener was created with; an id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.teldelor.demo.session.SpeakerProfileInteraction handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // A click that arrives before setHandler, or after the handler was set to null, is
                // ignored rather than throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onMessage(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.teldelor.demo.session.SpeakerProfileInteraction handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onMeeting(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.teldelor.demo.session.SpeakerProfileInteraction handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onInfoExpand(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;


                // The matchmaking expand click goes to the model, not the handler; with no model
                // set, the click is dropped.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.updateMatchmakingInfoExpand();
                }
                break;
            }
            // Reads the same mHandler field, here typed as OnStarClickInterface, and calls onStar
            // with the clicked view when it is not null.
            case 5: {
                // localize variables for thread safety
                com.teldelor.demo.filterable.OnStarClickInterface handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onStar(callbackArg_0);
                }
                break;
            }
        }
    }

}
