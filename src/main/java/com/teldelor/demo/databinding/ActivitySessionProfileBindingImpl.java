/*
 * Connects the session profile screen's layout to a SessionProfileClickHandler. It looks up the
 * layout's views, keeps one click listener per clickable view, and sends each click to the
 * matching handler method. Construction maps 87 view slots, clears the tags on the root and five
 * clickable views, creates five listeners numbered 1 to 5, and calls invalidateAll. The first
 * executeBindings pass then attaches those listeners once, driven by the 0x2 bit of mDirtyFlags.
 * The handler is read fresh on every click, so replacing it needs no new binding pass, and
 * mDirtyFlags is only touched under the instance lock.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Implements the callback Listener interface so each numbered OnClickListener calls back into
 * _internalCallbackOnClick with its own id.
 */
public class ActivitySessionProfileBindingImpl extends ActivitySessionProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves nothing through sIncludes.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 6 through 86 are filled by id, while
        // slots 0 to 5 have no entry here and hold the root and the five clickable views the
        // constructor later un-tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.sessionContentWrap, 10);
        sViewsWithIds.put(R.id.sessionLogoImage, 11);
        sViewsWithIds.put(R.id.sessionTitle, 12);
        sViewsWithIds.put(R.id.sessionTrackWrap, 13);
        sViewsWithIds.put(R.id.sessionTrackTitle, 14);
        sViewsWithIds.put(R.id.join_room_container, 15);
        sViewsWithIds.put(R.id.join_room_button, 16);
        sViewsWithIds.put(R.id.join_room_countdown_container, 17);
        sViewsWithIds.put(R.id.join_room_week_container, 18);
        sViewsWithIds.put(R.id.join_room_week_value, 19);
        sViewsWithIds.put(R.id.join_room_week_text, 20);
        sViewsWithIds.put(R.id.join_room_day_container, 21);
        sViewsWithIds.put(R.id.join_room_day_value, 22);
        sViewsWithIds.put(R.id.join_room_day_text, 23);
        sViewsWithIds.put(R.id.join_room_hour_container, 24);
        sViewsWithIds.put(R.id.join_room_hour_value, 25);
        sViewsWithIds.put(R.id.join_room_hour_text, 26);
        sViewsWithIds.put(R.id.join_room_minute_container, 27);
        sViewsWithIds.put(R.id.join_room_minute_value, 28);
        sViewsWithIds.put(R.id.join_room_minute_text, 29);
        sViewsWithIds.put(R.id.join_room_demo_container, 30);
        sViewsWithIds.put(R.id.sessionLocationWrap, 31);
        sViewsWithIds.put(R.id.sessionLocationIcon, 32);
        sViewsWithIds.put(R.id.sessionLocationTitle, 33);
        sViewsWithIds.put(R.id.sessionPaidWrap, 34);
        sViewsWithIds.put(R.id.sessionPriceTitle, 35);
        sViewsWithIds.put(R.id.sessionPriceCurrency, 36);
        sViewsWithIds.put(R.id.sessionPriceValue, 37);
        sViewsWithIds.put(R.id.sessionTaxTitle, 38);
        sViewsWithIds.put(R.id.sessionTaxCurrency, 39);
        sViewsWithIds.put(R.id.sessionTaxValue, 40);
        sViewsWithIds.put(R.id.sessionAlreadyPaid, 41);
        sViewsWithIds.put(R.id.sessionTotalTitle, 42);
        sViewsWithIds.put(R.id.sessionTotalCurrency, 43);
        sViewsWithIds.put(R.id.sessionTotalValue, 44);
        sViewsWithIds.put(R.id.sessionRateTitle, 45);
        sViewsWithIds.put(R.id.info_container, 46);
        sViewsWithIds.put(R.id.info_title, 47);
        sViewsWithIds.put(R.id.date_icon, 48);
        sViewsWithIds.put(R.id.date_text, 49);
        sViewsWithIds.put(R.id.time_event_container, 50);
        sViewsWithIds.put(R.id.time_event_icon, 51);
        sViewsWithIds.put(R.id.time_event_text, 52);
        sViewsWithIds.put(R.id.time_local_container, 53);
        sViewsWithIds.put(R.id.time_local_icon, 54);
        sViewsWithIds.put(R.id.time_local_text, 55);
        sViewsWithIds.put(R.id.day_alert_container, 56);
        sViewsWithIds.put(R.id.day_alert_text, 57);
        sViewsWithIds.put(R.id.location_online_container, 58);
        sViewsWithIds.put(R.id.location_online_icon, 59);
        sViewsWithIds.put(R.id.location_online_text, 60);
        sViewsWithIds.put(R.id.type_container, 61);
        sViewsWithIds.put(R.id.type_icon, 62);
        sViewsWithIds.put(R.id.type_text, 63);
        sViewsWithIds.put(R.id.language_container, 64);
        sViewsWithIds.put(R.id.language_icon, 65);
        sViewsWithIds.put(R.id.language_text, 66);
        sViewsWithIds.put(R.id.description_container, 67);
        sViewsWithIds.put(R.id.info_text, 68);
        sViewsWithIds.put(R.id.info_expand, 69);
        sViewsWithIds.put(R.id.subject_tags_container, 70);
        sViewsWithIds.put(R.id.tags_title, 71);
        sViewsWithIds.put(R.id.subject_tags_flexbox, 72);
        sViewsWithIds.put(R.id.session_speakers_wrap, 73);
        sViewsWithIds.put(R.id.speakersTitleWrap, 74);
        sViewsWithIds.put(R.id.sessionSpeakersTitle, 75);
        sViewsWithIds.put(R.id.speakersProgressBar, 76);
        sViewsWithIds.put(R.id.sessionSpeakersContent, 77);
        sViewsWithIds.put(R.id.moderators_container, 78);
        sViewsWithIds.put(R.id.moderators_title_container, 79);
        sViewsWithIds.put(R.id.moderators_title, 80);
        sViewsWithIds.put(R.id.moderators_progress, 81);
        sViewsWithIds.put(R.id.moderators_content, 82);
        sViewsWithIds.put(R.id.schedule_action_container, 83);
        sViewsWithIds.put(R.id.star_button_group, 84);
        sViewsWithIds.put(R.id.star_progress, 85);
        // Slot 86 is the highest index used, which is why mapBindings is asked for 87 entries
        // (slots 0 to 86).
        sViewsWithIds.put(R.id.sessionProgressBar, 86);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    /**
     * A field's number does not match the id its listener carries: mCallback81 gets id 1, 82 id 2,
     * 83 id 3, 84 id 4 and 85 id 5. The id, not the name, selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Resolves all 87 view slots from root using the id map, then hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivitySessionProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each index in this call must match the view type it is cast to and the superclass parameter
     * it fills; a layout whose view at some slot has another type fails here with
     * ClassCastException.
     */
    private ActivitySessionProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[56]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[68]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[47]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            , (android.widget.FrameLayout) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[66]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.ProgressBar) bindings[81]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[80]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.ScrollView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[35]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[37]
            , (android.widget.ProgressBar) bindings[86]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[77]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[75]
            , (android.widget.LinearLayout) bindings[73]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[39]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[38]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[40]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[43]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[42]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[44]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ProgressBar) bindings[76]
            , (android.widget.FrameLayout) bindings[74]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[4]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[84]
            , (android.widget.ProgressBar) bindings[85]
            , (android.widget.LinearLayout) bindings[70]
            , (com.google.android.flexbox.FlexboxLayout) bindings[72]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[63]
            );
        // Clears the tag on each view in slots 1 to 5 and on the root layout in slot 0, the slots
        // with no entry in sViewsWithIds.
        this.basketButton.setTag(null);
        this.joinRoomCard.setTag(null);
        this.joinRoomDemoCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionRateWrap.setTag(null);
        this.starButton.setTag(null);
        // Tags the root with this binding, which lets DataBindingUtil.getBinding find the binding
        // again from the root view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        // Listeners are created after the views are assigned and before invalidateAll, because the
        // first executeBindings pass attaches these objects to the views.
        mCallback81 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so all earlier bits are replaced by 0x2 alone. This includes
        // the all-ones initial value and any pending 0x1 from setHandler.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; before the constructor's invalidateAll, the all-ones
            // initial value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the handler's variable id, the same id setHandler passes to notifyPropertyChanged.
        // Any other id returns false and stores nothing. A value of the wrong type fails the cast
        // with ClassCastException, while null is accepted and clears the handler.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.session.interfaces.SessionProfileClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.session.interfaces.SessionProfileClickHandler Handler) {
        // Stored before the lock is taken; clicks read this field directly, so the new handler
        // takes effect on the next click even before any rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so the pass this requests
            // reattaches nothing.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, using the same id 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed zero local fields to the superclass, so there is no observed
        // field whose change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A flag set by another thread after this
        // point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit, set by invalidateAll, attaches listeners. With dirtyFlags equal to 0x1
        // alone, as after a setHandler call, nothing below runs, since the listeners read mHandler
        // at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.basketButton, this.mCallback85);
            // Pairs each view with its listener by id: joinRoomCard gets 1, joinRoomDemoCard 2,
            // sessionRateWrap 3, starButton 4 and basketButton 5 (attached just above).
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.joinRoomCard, this.mCallback81);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.joinRoomDemoCard, this.mCallback82);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.sessionRateWrap, this.mCallback83);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.starButton, this.mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener that fired; an id outside 1 to 5 matches
        // no case and the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.session.interfaces.OnlineSessionInteraction handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // Reading mHandler once into a local means a concurrent setHandler cannot change
                // the target between the null check and the call; with no handler set, a
                // joinRoomCard click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onOpenRoom(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.session.interfaces.OnlineSessionDemoInteraction handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Id 2, joinRoomDemoCard. The local is typed as the demo-room interface, so
                    // this assignment compiles only because the field's declared type is
                    // assignable to it.
                    handler.onOpenDemoRoom(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.session.interfaces.SessionProfileClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Id 3, a click on sessionRateWrap, goes to onRate.
                    handler.onRate(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.filterable.OnStarClickInterface handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Id 4, a click on starButton, goes to onStar through the star-click interface
                    // type.
                    handler.onStar(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.session.interfaces.SessionProfileClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Id 5, a click on basketButton, goes to onBasket; in every case the clicked
                    // view is passed on unchanged.
                    handler.onBasket(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): api target 1
    flag mapping end*/
}
