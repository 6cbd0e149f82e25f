/*
 * Declares the view references and the view-model slot for the meeting request info layout, along
 * with static factories that inflate or bind that layout. Each public view field is final and is
 * assigned once by the protected constructor, which a concrete subclass calls after locating the
 * views. The same subclass implements setViewModel and stores the model into mViewModel, which
 * getViewModel returns. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, all of which use R.layout.fragment_meeting_request_info.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestViewModel;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * The class is abstract and holds no binding logic itself. Instances are obtained through the
 * static factories, which return the concrete subclass for this layout.
 */
public abstract class FragmentMeetingRequestInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout contentScrollWrap;

    /**
     * The form controls are two text inputs, descriptionEdit and subjectEdit, and three spinners:
     * duration, place and other location. The remaining fields are containers, lists and labels.
     */
    @NonNull
    public final CustomTextInputEditText descriptionEdit;

    @NonNull
    public final AppCompatSpinner durationSpinner;

    /**
     * The guest views mirror the host views one for one: a person grid, a list wrapper, a plus
     * title and card, a progress bar, a team members title and a wrapping constraint layout.
     */
    @NonNull
    public final RecyclerView guestGridPersonsView;

    @NonNull
    public final LinearLayout guestListWrap;

    @NonNull
    public final MaterialIconTextView guestPlusTitle;

    @NonNull
    public final MaterialCardView guestPlusWrapCard;

    @NonNull
    public final ProgressBar guestProgressBarTeammember;

    @NonNull
    public final DefiniteTextView guestTeamMembersTitle;

    @NonNull
    public final ConstraintLayout guestWrapView;

    /**
     * Host counterparts of the guest views above, declared in the same order.
     */
    @NonNull
    public final RecyclerView hostGridPersonsView;

    @NonNull
    public final LinearLayout hostListWrap;

    @NonNull
    public final MaterialIconTextView hostPlusTitle;

    @NonNull
    public final MaterialCardView hostPlusWrapCard;

    @NonNull
    public final ProgressBar hostProgressBarTeammember;

    @NonNull
    public final DefiniteTextView hostTeamMembersTitle;

    @NonNull
    public final ConstraintLayout hostWrapView;

    /**
     * nextPageBtn is a frame whose icon and title are also held as separate fields.
     */
    @NonNull
    public final FrameLayout nextPageBtn;

    @NonNull
    public final MaterialIconTextView nextPageBtnIcon;

    @NonNull
    public final DefiniteTextView nextPageBtnTitle;

    @NonNull
    public final AppCompatSpinner otherLocationSpinner;

    /**
     * The otherSide and own groups are parallel sets of views. Each has a content container, list
     * and title, a group container, and a products action container with an all label, chosen
     * text, container, list and title.
     */
    @NonNull
    public final LinearLayout otherSideContentContainer;

    @NonNull
    public final RecyclerView otherSideContentList;

    @NonNull
    public final DefiniteTextView otherSideContentTitle;

    @NonNull
    public final LinearLayout otherSideGroupContainer;

    @NonNull
    public final LinearLayout otherSideProductsActionContainer;

    @NonNull
    public final DefiniteTextView otherSideProductsAll;

    @NonNull
    public final DefiniteTextView otherSideProductsChosenText;

    @NonNull
    public final LinearLayout otherSideProductsContainer;

    @NonNull
    public final RecyclerView otherSideProductsList;

    @NonNull
    public final DefiniteTextView otherSideProductsTitle;

    /**
     * Own-side counterparts of the otherSide views above.
     */
    @NonNull
    public final LinearLayout ownContentContainer;

    @NonNull
    public final RecyclerView ownContentList;

    @NonNull
    public final DefiniteTextView ownContentTitle;

    @NonNull
    public final LinearLayout ownGroupContainer;

    @NonNull
    public final LinearLayout ownProductsActionContainer;

    @NonNull
    public final DefiniteTextView ownProductsAll;

    @NonNull
    public final DefiniteTextView ownProductsChosenText;

    @NonNull
    public final LinearLayout ownProductsContainer;

    @NonNull
    public final RecyclerView ownProductsList;

    @NonNull
    public final DefiniteTextView ownProductsTitle;

    @NonNull
    public final AppCompatSpinner placeSpinner;

    @NonNull
    public final LinearLayout placesWrap;

    @NonNull
    public final DefiniteTextView requestInfo;

    @NonNull
    public final CacheableExternalImage requestLogo;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final CustomTextInputEditText subjectEdit;

    @NonNull
    public final MaterialCardView wrapDuration;

    @NonNull
    public final MaterialCardView wrapMeetingPlace;

    @NonNull
    public final LinearLayout wrapTopRequest;

    // variables
    @Bindable
    protected MeetingRequestViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments come in alphabetical order of their field names and must be passed in
     * exactly that order, because many share a type and a swapped pair would still compile.
     */
    protected FragmentMeetingRequestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentScrollWrap
        , CustomTextInputEditText descriptionEdit
        , AppCompatSpinner durationSpinner
        , RecyclerView guestGridPersonsView
        , LinearLayout guestListWrap
        , MaterialIconTextView guestPlusTitle
        , MaterialCardView guestPlusWrapCard
        , ProgressBar guestProgressBarTeammember
        , DefiniteTextView guestTeamMembersTitle
        , ConstraintLayout guestWrapView
        , RecyclerView hostGridPersonsView
        , LinearLayout hostListWrap
        , MaterialIconTextView hostPlusTitle
        , MaterialCardView hostPlusWrapCard
        , ProgressBar hostProgressBarTeammember
        , DefiniteTextView hostTeamMembersTitle
        , ConstraintLayout hostWrapView
        , FrameLayout nextPageBtn
        , MaterialIconTextView nextPageBtnIcon
        , DefiniteTextView nextPageBtnTitle
        , AppCompatSpinner otherLocationSpinner
        , LinearLayout otherSideContentContainer
        , RecyclerView otherSideContentList
        , DefiniteTextView otherSideContentTitle
        , LinearLayout otherSideGroupContainer
        , LinearLayout otherSideProductsActionContainer
        , DefiniteTextView otherSideProductsAll
        , DefiniteTextView otherSideProductsChosenText
        , LinearLayout otherSideProductsContainer
        , RecyclerView otherSideProductsList
        , DefiniteTextView otherSideProductsTitle
        , LinearLayout ownContentContainer
        , RecyclerView ownContentList
        , DefiniteTextView ownContentTitle
        , LinearLayout ownGroupContainer
        , LinearLayout ownProductsActionContainer
        , DefiniteTextView ownProductsAll
        , DefiniteTextView ownProductsChosenText
        , LinearLayout ownProductsContainer
        , RecyclerView ownProductsList
        , DefiniteTextView ownProductsTitle
        , AppCompatSpinner placeSpinner
        , LinearLayout placesWrap
        , DefiniteTextView requestInfo
        , CacheableExternalImage requestLogo
        , NestedScrollView scroll
        , CustomTextInputEditText subjectEdit
        , MaterialCardView wrapDuration
        , MaterialCardView wrapMeetingPlace
        , LinearLayout wrapTopRequest
    ) {
        // Hands the component, root and slot count to the base class before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentScrollWrap = contentScrollWrap;
        this.descriptionEdit = descriptionEdit;
        this.durationSpinner = durationSpinner;
        this.guestGridPersonsView = guestGridPersonsView;
        this.guestListWrap = guestListWrap;
        this.guestPlusTitle = guestPlusTitle;
        this.guestPlusWrapCard = guestPlusWrapCard;
        this.guestProgressBarTeammember = guestProgressBarTeammember;
        this.guestTeamMembersTitle = guestTeamMembersTitle;
        this.guestWrapView = guestWrapView;
        this.hostGridPersonsView = hostGridPersonsView;
        this.hostListWrap = hostListWrap;
        this.hostPlusTitle = hostPlusTitle;
        this.hostPlusWrapCard = hostPlusWrapCard;
        this.hostProgressBarTeammember = hostProgressBarTeammember;
        this.hostTeamMembersTitle = hostTeamMembersTitle;
        this.hostWrapView = hostWrapView;
        this.nextPageBtn = nextPageBtn;
        this.nextPageBtnIcon = nextPageBtnIcon;
        this.nextPageBtnTitle = nextPageBtnTitle;
        this.otherLocationSpinner = otherLocationSpinner;
        this.otherSideContentContainer = otherSideContentContainer;
        this.otherSideContentList = otherSideContentList;
        this.otherSideContentTitle = otherSideContentTitle;
        this.otherSideGroupContainer = otherSideGroupContainer;
        this.otherSideProductsActionContainer = otherSideProductsActionContainer;
        this.otherSideProductsAll = otherSideProductsAll;
        this.otherSideProductsChosenText = otherSideProductsChosenText;
        this.otherSideProductsContainer = otherSideProductsContainer;
        this.otherSideProductsList = otherSideProductsList;
        this.otherSideProductsTitle = otherSideProductsTitle;
        this.ownContentContainer = ownContentContainer;
        this.ownContentList = ownContentList;
        this.ownContentTitle = ownContentTitle;
        this.ownGroupContainer = ownGroupContainer;
        this.ownProductsActionContainer = ownProductsActionContainer;
        this.ownProductsAll = ownProductsAll;
        this.ownProductsChosenText = ownProductsChosenText;
        this.ownProductsContainer = ownProductsContainer;
        this.ownProductsList = ownProductsList;
        this.ownProductsTitle = ownProductsTitle;
        this.placeSpinner = placeSpinner;
        this.placesWrap = placesWrap;
        this.requestInfo = requestInfo;
        this.requestLogo = requestLogo;
        this.scroll = scroll;
        this.subjectEdit = subjectEdit;
        this.wrapDuration = wrapDuration;
        this.wrapMeetingPlace = wrapMeetingPlace;
        this.wrapTopRequest = wrapTopRequest;
    }

    /**
     * Implemented by the concrete binding, which stores the model in mViewModel. No view changes
     * until bindings execute.
     */
    public abstract void setViewModel(@Nullable MeetingRequestViewModel ViewModel);
    @Nullable
    public MeetingRequestViewModel getViewModel() {
        // Returns null until setViewModel is called, and again after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static FragmentMeetingRequestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which is null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeetingRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new tree is not attached and its layout params are not
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeetingRequestInfoBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingRequestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the fixed layout id. When attachToRoot is true, the
        // inflated tree is added to root.
        return ViewDataBinding.<FragmentMeetingRequestInfoBinding>inflateInternal(inflater, R.layout.fragment_meeting_request_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMeetingRequestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentMeetingRequestInfoBinding>inflateInternal(inflater, R.layout.fragment_meeting_request_info, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMeetingRequestInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because bind returns the base binding type.
        return (FragmentMeetingRequestInfoBinding)bind(bindingComponent, view, R.layout.fragment_meeting_request_info);
    }
}
