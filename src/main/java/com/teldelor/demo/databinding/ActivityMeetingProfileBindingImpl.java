/*
 * Connects the meeting profile screen's view tree to a click handler: the public constructor
 * collects 62 views into an array, the private one hands them to the superclass and creates six
 * click callbacks, and invalidateAll schedules the first binding pass. State shared across threads
 * is mDirtyFlags, always read and written under synchronized(this): setHandler sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the flags. A pass attaches the
 * six single-click listeners only when bit 0x2 is set. Each click comes back through
 * _internalCallbackOnClick with its callback id and is forwarded to whatever handler is stored at
 * that moment, or dropped if none is.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every callback object created with this binding and
 * an id call back into _internalCallbackOnClick.
 */
public class ActivityMeetingProfileBindingImpl extends ActivityMeetingProfileBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 7 to 61; slots 0 to 6 are not in this map and hold the root
        // and the six clickable views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.contentWrapView, 10);
        sViewsWithIds.put(R.id.guestWrap, 11);
        sViewsWithIds.put(R.id.guestLogo, 12);
        sViewsWithIds.put(R.id.meetingTitle, 13);
        sViewsWithIds.put(R.id.checkin_container, 14);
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
        sViewsWithIds.put(R.id.meetingDateTitle, 31);
        sViewsWithIds.put(R.id.meetingDateIcon, 32);
        sViewsWithIds.put(R.id.meetingDateText, 33);
        sViewsWithIds.put(R.id.time_event_container, 34);
        sViewsWithIds.put(R.id.time_event_icon, 35);
        sViewsWithIds.put(R.id.time_event_text, 36);
        sViewsWithIds.put(R.id.time_local_container, 37);
        sViewsWithIds.put(R.id.time_local_icon, 38);
        sViewsWithIds.put(R.id.time_local_text, 39);
        sViewsWithIds.put(R.id.day_alert_container, 40);
        sViewsWithIds.put(R.id.day_alert_text, 41);
        sViewsWithIds.put(R.id.meetingPlaceTitle, 42);
        sViewsWithIds.put(R.id.meetingPlaceIcon, 43);
        sViewsWithIds.put(R.id.meetingPlaceText, 44);
        sViewsWithIds.put(R.id.meetingStatusTitle, 45);
        sViewsWithIds.put(R.id.meetingStatusText, 46);
        sViewsWithIds.put(R.id.meetingDescriptionTitle, 47);
        sViewsWithIds.put(R.id.meetingDescriptionText, 48);
        sViewsWithIds.put(R.id.meetingHostsWrap, 49);
        sViewsWithIds.put(R.id.meetingHostsTitle, 50);
        sViewsWithIds.put(R.id.meetingHostsList, 51);
        sViewsWithIds.put(R.id.meetingGuestsWrap, 52);
        sViewsWithIds.put(R.id.meetingGuestsTitle, 53);
        sViewsWithIds.put(R.id.meetingGuestsList, 54);
        sViewsWithIds.put(R.id.meetingProfileProgressBarView, 55);
        sViewsWithIds.put(R.id.meetingProfileProgressBar, 56);
        sViewsWithIds.put(R.id.wrongText, 57);
        sViewsWithIds.put(R.id.meetingButtonsWrap, 58);
        sViewsWithIds.put(R.id.meetingCancelButtonText, 59);
        sViewsWithIds.put(R.id.meetingRescheduleButtonText, 60);
        sViewsWithIds.put(R.id.meetingConfirmButtonText, 61);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each callback field carries the id that _internalCallbackOnClick switches on; they are final
     * and assigned in the constructor before the first binding pass reads them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The size 62 must cover the highest slot used, 61, plus slot 0 for the root.
     */
    public ActivityMeetingProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means no observable fields are tracked; each slot is cast to its view
     * type, so a layout whose view type differs from the cast fails here with ClassCastException.
     */
    private ActivityMeetingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.FrameLayout) bindings[40]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[41]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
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
            , (com.google.android.flexbox.FlexboxLayout) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[59]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[48]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[47]
            , (android.widget.FrameLayout) bindings[54]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[51]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[44]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[42]
            , (android.widget.ProgressBar) bindings[56]
            , (android.widget.FrameLayout) bindings[55]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[60]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[46]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[45]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[38]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[57]
            );
        // The tags on these seven views only served to locate them during mapBindings; after this
        // they are left null.
        this.joinRoomCard.setTag(null);
        this.joinRoomDemoCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingCancelButton.setTag(null);
        this.meetingCheckinButton.setTag(null);
        this.meetingConfirmButton.setTag(null);
        this.meetingRescheduleButton.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // The ids 1 to 6 are tied to views in executeBindings: 1 check-in, 2 join room card, 3
        // demo room card, 4 cancel, 5 reschedule, 6 confirm.
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Must come after the callbacks exist, because the pass it schedules hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost, since
        // executeBindings acts only on 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports true until the first binding pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of the handler; a value of another type makes the cast throw
        // ClassCastException.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.meeting.profile.MeetingActivityInteraction) variable);
        }
        else {
            // Any other id is not accepted and the false result tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.meeting.profile.MeetingActivityInteraction Handler) {
        // Clicks read mHandler directly when they happen, so a handler set after the listeners are
        // attached still receives them.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind requested after this changes no views, because the 0x1 bit it marks triggers
        // no work in executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field id can arrive here, so every change is
        // ignored.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setHandler or invalidateAll during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2 and all six listeners are attached;
        // after only setHandler they are 0x1, the test fails and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // The callbacks go through a library helper rather than View.setOnClickListener, so
            // click handling follows that helper's rules.
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.joinRoomCard, this.mCallback2);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.joinRoomDemoCard, this.mCallback3);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.meetingCancelButton, this.mCallback4);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.meetingCheckinButton, this.mCallback1);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.meetingConfirmButton, this.mCallback6);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.meetingRescheduleButton, this.mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local before the null check, so a handler cleared by
        // another thread between check and call cannot cause a NullPointerException; with a null
        // handler the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.meeting.profile.MeetingActivityInteraction handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCheckin(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.interfaces.OnlineSessionInteraction handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onOpenRoom(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.meeting.profile.MeetingActivityInteraction handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onRescheduleMeeting(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.meeting.profile.MeetingActivityInteraction handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onConfirmMeeting(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.meeting.profile.MeetingActivityInteraction handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCancelMeeting(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.teldelor.demo.session.interfaces.OnlineSessionDemoInteraction handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onOpenDemoRoom(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
