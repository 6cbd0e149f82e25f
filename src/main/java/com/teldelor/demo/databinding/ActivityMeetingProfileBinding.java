/*
 * Declares a binding type for the activity_meeting_profile layout that holds a public final
 * reference to each view it exposes, plus one handler variable. The constructor receives every
 * view and stores it once, so the references never change after binding. The handler setter is
 * left to a subclass, while getHandler reads the protected field that the subclass fills. Static
 * inflate and bind methods create or attach a binding through ViewDataBinding's internal calls;
 * the overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.meeting.profile.MeetingActivityInteraction;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, because setHandler and the work of pushing values into views belong to a concrete
 * subclass. Callers use the view fields and the factory methods here.
 */
public abstract class ActivityMeetingProfileBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setHandler can store the value. It stays null until a handler is
     * set, and getHandler returns it as is.
     */
    protected MeetingActivityInteraction mHandler;
    /**
     * Every view field below is final and set only in the constructor, so each keeps pointing at
     * the same view for the binding's whole life.
     */
    public final AppBarLayout appBar;
    public final FrameLayout checkinContainer;
    public final CoordinatorLayout content;
    public final NestedScrollView contentWrapView;
    public final FrameLayout dayAlertContainer;
    public final DefiniteTextView dayAlertText;
    public final CacheableExternalImage guestLogo;
    public final LinearLayout guestWrap;
    public final DefiniteTextView joinRoomButton;
    public final MaterialCardView joinRoomCard;
    public final FrameLayout joinRoomContainer;
    /**
     * The countdown views come in groups of a container, a text view and a value view for each of
     * the day, hour, minute and week units.
     */
    public final LinearLayout joinRoomCountdownContainer;
    public final FrameLayout joinRoomDayContainer;
    public final DefiniteTextView joinRoomDayText;
    public final DefiniteTextView joinRoomDayValue;
    public final MaterialCardView joinRoomDemoCard;
    public final FrameLayout joinRoomDemoContainer;
    public final FrameLayout joinRoomHourContainer;
    public final DefiniteTextView joinRoomHourText;
    public final DefiniteTextView joinRoomHourValue;
    public final FrameLayout joinRoomMinuteContainer;
    public final DefiniteTextView joinRoomMinuteText;
    public final DefiniteTextView joinRoomMinuteValue;
    public final FrameLayout joinRoomWeekContainer;
    public final DefiniteTextView joinRoomWeekText;
    public final DefiniteTextView joinRoomWeekValue;
    /**
     * The buttons below are mostly MaterialCardView holders paired with a DefiniteTextView for
     * their label, apart from the check-in button, which is a DefiniteButton.
     */
    public final FlexboxLayout meetingButtonsWrap;
    public final MaterialCardView meetingCancelButton;
    public final DefiniteTextView meetingCancelButtonText;
    public final DefiniteButton meetingCheckinButton;
    public final MaterialCardView meetingConfirmButton;
    public final DefiniteTextView meetingConfirmButtonText;
    public final AppCompatTextView meetingDateIcon;
    public final DefiniteTextView meetingDateText;
    public final DefiniteTextView meetingDateTitle;
    public final DefiniteTextView meetingDescriptionText;
    public final DefiniteTextView meetingDescriptionTitle;
    public final FrameLayout meetingGuestsList;
    public final DefiniteTextView meetingGuestsTitle;
    public final LinearLayout meetingGuestsWrap;
    public final FrameLayout meetingHostsList;
    public final DefiniteTextView meetingHostsTitle;
    public final LinearLayout meetingHostsWrap;
    public final AppCompatTextView meetingPlaceIcon;
    public final DefiniteTextView meetingPlaceText;
    public final DefiniteTextView meetingPlaceTitle;
    /**
     * The progress bar and its FrameLayout holder are two distinct fields, so callers can address
     * either one.
     */
    public final ProgressBar meetingProfileProgressBar;
    public final FrameLayout meetingProfileProgressBarView;
    public final MaterialCardView meetingRescheduleButton;
    public final DefiniteTextView meetingRescheduleButtonText;
    public final DefiniteTextView meetingStatusText;
    public final DefiniteTextView meetingStatusTitle;
    public final DefiniteTextView meetingTitle;
    public final LinearLayout timeEventContainer;
    public final AppCompatTextView timeEventIcon;
    public final DefiniteTextView timeEventText;
    public final LinearLayout timeLocalContainer;
    public final MaterialIconTextView timeLocalIcon;
    public final DefiniteTextView timeLocalText;
    public final Toolbar toolbar;
    public final DefiniteTextView wrongText;

    /**
     * Takes the binding component, the layout root and the number of observed local fields,
     * followed by each view in the same order as the fields. Callers must pass them in exactly
     * this order, because arguments that share a type would otherwise be swapped without any
     * compile error.
     */
    protected ActivityMeetingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FrameLayout checkinContainer
        , CoordinatorLayout content
        , NestedScrollView contentWrapView
        , FrameLayout dayAlertContainer
        , DefiniteTextView dayAlertText
        , CacheableExternalImage guestLogo
        , LinearLayout guestWrap
        , DefiniteTextView joinRoomButton
        , MaterialCardView joinRoomCard
        , FrameLayout joinRoomContainer
        , LinearLayout joinRoomCountdownContainer
        , FrameLayout joinRoomDayContainer
        , DefiniteTextView joinRoomDayText
        , DefiniteTextView joinRoomDayValue
        , MaterialCardView joinRoomDemoCard
        , FrameLayout joinRoomDemoContainer
        , FrameLayout joinRoomHourContainer
        , DefiniteTextView joinRoomHourText
        , DefiniteTextView joinRoomHourValue
        , FrameLayout joinRoomMinuteContainer
        , DefiniteTextView joinRoomMinuteText
        , DefiniteTextView joinRoomMinuteValue
        , FrameLayout joinRoomWeekContainer
        , DefiniteTextView joinRoomWeekText
        , DefiniteTextView joinRoomWeekValue
        , FlexboxLayout meetingButtonsWrap
        , MaterialCardView meetingCancelButton
        , DefiniteTextView meetingCancelButtonText
        , DefiniteButton meetingCheckinButton
        , MaterialCardView meetingConfirmButton
        , DefiniteTextView meetingConfirmButtonText
        , AppCompatTextView meetingDateIcon
        , DefiniteTextView meetingDateText
        , DefiniteTextView meetingDateTitle
        , DefiniteTextView meetingDescriptionText
        , DefiniteTextView meetingDescriptionTitle
        , FrameLayout meetingGuestsList
        , DefiniteTextView meetingGuestsTitle
        , LinearLayout meetingGuestsWrap
        , FrameLayout meetingHostsList
        , DefiniteTextView meetingHostsTitle
        , LinearLayout meetingHostsWrap
        , AppCompatTextView meetingPlaceIcon
        , DefiniteTextView meetingPlaceText
        , DefiniteTextView meetingPlaceTitle
        , ProgressBar meetingProfileProgressBar
        , FrameLayout meetingProfileProgressBarView
        , MaterialCardView meetingRescheduleButton
        , DefiniteTextView meetingRescheduleButtonText
        , DefiniteTextView meetingStatusText
        , DefiniteTextView meetingStatusTitle
        , DefiniteTextView meetingTitle
        , LinearLayout timeEventContainer
        , AppCompatTextView timeEventIcon
        , DefiniteTextView timeEventText
        , LinearLayout timeLocalContainer
        , MaterialIconTextView timeLocalIcon
        , DefiniteTextView timeLocalText
        , Toolbar toolbar
        , DefiniteTextView wrongText
        ) {
        // The component, root and local field count go to ViewDataBinding before any view is
        // stored, so the base class is set up first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.checkinContainer = checkinContainer;
        this.content = content;
        this.contentWrapView = contentWrapView;
        this.dayAlertContainer = dayAlertContainer;
        this.dayAlertText = dayAlertText;
        this.guestLogo = guestLogo;
        this.guestWrap = guestWrap;
        this.joinRoomButton = joinRoomButton;
        this.joinRoomCard = joinRoomCard;
        this.joinRoomContainer = joinRoomContainer;
        this.joinRoomCountdownContainer = joinRoomCountdownContainer;
        this.joinRoomDayContainer = joinRoomDayContainer;
        this.joinRoomDayText = joinRoomDayText;
        this.joinRoomDayValue = joinRoomDayValue;
        this.joinRoomDemoCard = joinRoomDemoCard;
        this.joinRoomDemoContainer = joinRoomDemoContainer;
        this.joinRoomHourContainer = joinRoomHourContainer;
        this.joinRoomHourText = joinRoomHourText;
        this.joinRoomHourValue = joinRoomHourValue;
        this.joinRoomMinuteContainer = joinRoomMinuteContainer;
        this.joinRoomMinuteText = joinRoomMinuteText;
        this.joinRoomMinuteValue = joinRoomMinuteValue;
        this.joinRoomWeekContainer = joinRoomWeekContainer;
        this.joinRoomWeekText = joinRoomWeekText;
        this.joinRoomWeekValue = joinRoomWeekValue;
        this.meetingButtonsWrap = meetingButtonsWrap;
        this.meetingCancelButton = meetingCancelButton;
        this.meetingCancelButtonText = meetingCancelButtonText;
        this.meetingCheckinButton = meetingCheckinButton;
        this.meetingConfirmButton = meetingConfirmButton;
        this.meetingConfirmButtonText = meetingConfirmButtonText;
        this.meetingDateIcon = meetingDateIcon;
        this.meetingDateText = meetingDateText;
        this.meetingDateTitle = meetingDateTitle;
        this.meetingDescriptionText = meetingDescriptionText;
        this.meetingDescriptionTitle = meetingDescriptionTitle;
        this.meetingGuestsList = meetingGuestsList;
        this.meetingGuestsTitle = meetingGuestsTitle;
        this.meetingGuestsWrap = meetingGuestsWrap;
        this.meetingHostsList = meetingHostsList;
        this.meetingHostsTitle = meetingHostsTitle;
        this.meetingHostsWrap = meetingHostsWrap;
        this.meetingPlaceIcon = meetingPlaceIcon;
        this.meetingPlaceText = meetingPlaceText;
        this.meetingPlaceTitle = meetingPlaceTitle;
        this.meetingProfileProgressBar = meetingProfileProgressBar;
        this.meetingProfileProgressBarView = meetingProfileProgressBarView;
        this.meetingRescheduleButton = meetingRescheduleButton;
        this.meetingRescheduleButtonText = meetingRescheduleButtonText;
        this.meetingStatusText = meetingStatusText;
        this.meetingStatusTitle = meetingStatusTitle;
        this.meetingTitle = meetingTitle;
        this.timeEventContainer = timeEventContainer;
        this.timeEventIcon = timeEventIcon;
        this.timeEventText = timeEventText;
        this.timeLocalContainer = timeLocalContainer;
        this.timeLocalIcon = timeLocalIcon;
        this.timeLocalText = timeLocalText;
        this.toolbar = toolbar;
        this.wrongText = wrongText;
    }

    /**
     * Implemented by the concrete subclass, which is expected to store the handler in mHandler and
     * schedule a rebind.
     */
    public abstract void setHandler(MeetingActivityInteraction Handler);

    /**
     * Returns whatever was last stored in mHandler, or null if no handler has been set.
     */
    public MeetingActivityInteraction getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated layout is added to root;
     * root also supplies the layout parameters for the layout's root view.
     */
    public static ActivityMeetingProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so parent-derived layout parameters are not
     * applied.
     */
    public static ActivityMeetingProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflation goes through ViewDataBinding with this layout's resource id. The result is
        // cast to this abstract type, and the returned object is the concrete subclass.
        return (ActivityMeetingProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_profile, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityMeetingProfileBinding inflate(LayoutInflater inflater, Object component) {
        // The same as the four-argument overload, with a null parent and attachToRoot false.
        return (ActivityMeetingProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_profile, null, false, component);
    }

    /**
     * Attaches a binding to an already inflated view by using the default component.
     */
    public static ActivityMeetingProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeetingProfileBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding type to build for the view. The view
        // should therefore be the root of an inflated activity_meeting_profile layout.
        return (ActivityMeetingProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_meeting_profile);
    }
}
