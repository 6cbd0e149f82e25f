/*
 * Abstract binding for a schedule meeting list item layout. It exposes fifteen final view
 * references as public fields, set once in the protected constructor. The static inflate overloads
 * build the tree from R.layout.schedule_meeting_item_list through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to an existing view. The overloads without a component forward to
 * the deprecated ones, passing DataBindingUtil.getDefaultComponent(). A concrete subclass provides
 * the views and the local field count.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleMeetingItemListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout dayAlertContainer;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView dayAlertText;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView eventTime;
    @NonNull
    public final android.widget.LinearLayout eventTimeContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView eventTimeIcon;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView localTime;
    @NonNull
    public final android.widget.LinearLayout localTimeContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView localTimeIcon;
    @NonNull
    public final com.teldelor.demo.ui.views.CacheableExternalImage logoImage;
    @NonNull
    public final com.google.android.material.card.MaterialCardView meetingCardWrap;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView meetingLocation;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView meetingTitle;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View meetingTypeView;
    @NonNull
    public final android.widget.LinearLayout titleWrapView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topHeaderContainer;

    /**
     * The parameters are stored as given, so a subclass must pass them in this order.
     * eventTimeIcon and localTimeIcon share a type, as do the containers and several
     * DefiniteTextViews, so swapping either pair compiles but binds the wrong view.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ScheduleMeetingItemListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout dayAlertContainer
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView dayAlertText
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView eventTime
        , @NonNull android.widget.LinearLayout eventTimeContainer
        , @NonNull androidx.appcompat.widget.AppCompatTextView eventTimeIcon
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView localTime
        , @NonNull android.widget.LinearLayout localTimeContainer
        , @NonNull androidx.appcompat.widget.AppCompatTextView localTimeIcon
        , @NonNull com.teldelor.demo.ui.views.CacheableExternalImage logoImage
        , @NonNull com.google.android.material.card.MaterialCardView meetingCardWrap
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView meetingLocation
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView meetingTitle
        , @NonNull android.view.View meetingTypeView
        , @NonNull android.widget.LinearLayout titleWrapView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout topHeaderContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayAlertContainer = dayAlertContainer;
        this.dayAlertText = dayAlertText;
        this.eventTime = eventTime;
        this.eventTimeContainer = eventTimeContainer;
        this.eventTimeIcon = eventTimeIcon;
        this.localTime = localTime;
        this.localTimeContainer = localTimeContainer;
        this.localTimeIcon = localTimeIcon;
        this.logoImage = logoImage;
        this.meetingCardWrap = meetingCardWrap;
        this.meetingLocation = meetingLocation;
        this.meetingTitle = meetingTitle;
        this.meetingTypeView = meetingTypeView;
        this.titleWrapView = titleWrapView;
        this.topHeaderContainer = topHeaderContainer;
    }

    /**
     * With a null root, LayoutInflater ignores attachToRoot, and the view gets no parent layout
     * params.
     */
    public static ScheduleMeetingItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends here or in the no-parent overload below, with the layout id fixed to
     * schedule_meeting_item_list.
     */
    @Deprecated
    public static ScheduleMeetingItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScheduleMeetingItemListBinding>inflateInternal(inflater, com.teldelor.demo.R.layout.schedule_meeting_item_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root is detached until the caller adds it, for
     * example to a list container.
     */
    public static ScheduleMeetingItemListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScheduleMeetingItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScheduleMeetingItemListBinding>inflateInternal(inflater, com.teldelor.demo.R.layout.schedule_meeting_item_list, null, false, component);
    }
    /**
     * view must be the root of a schedule_meeting_item_list tree, because the layout id passed on
     * is fixed.
     */
    public static ScheduleMeetingItemListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScheduleMeetingItemListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ScheduleMeetingItemListBinding)bind(component, view, com.teldelor.demo.R.layout.schedule_meeting_item_list);
    }
}
