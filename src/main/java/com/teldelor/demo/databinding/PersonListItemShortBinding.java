/*
 * Declares the views of the short person list item layout as public final fields and offers static
 * ways to inflate that layout or to attach to a view that is already inflated. The constructor
 * only stores references that a subclass has already resolved. Each inflate or bind overload
 * without a component forwards to a deprecated overload with the default component, and those
 * overloads call into ViewDataBinding with the person_list_item_short layout id. The object
 * returned is a subclass of this type, so callers reach views through these fields instead of
 * looking them up by id.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because finding the views and tracking dirty state happen in a subclass such as
 * PersonListItemShortBindingImpl.
 */
public abstract class PersonListItemShortBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and marked NonNull, so callers can use
     * it without a null check once the binding exists.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonsWrap;
    @NonNull
    public final com.teldelor.demo.ui.views.CacheableExternalImage image;
    @NonNull
    public final com.google.android.material.card.MaterialCardView imageLogoContainer;
    @NonNull
    public final android.widget.FrameLayout imageWrap;
    @NonNull
    public final com.google.android.material.button.MaterialButton meetingButton;
    @NonNull
    public final android.widget.FrameLayout meetingIconWrapView;
    @NonNull
    public final com.google.android.material.button.MaterialButton messageButton;
    @NonNull
    public final android.widget.FrameLayout messageButtonContainer;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView name;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView secondField;
    @NonNull
    public final com.google.android.material.card.MaterialCardView speakerIconWrap;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout standsFlexBoxView;
    @NonNull
    public final com.teldelor.demo.ui.views.StateIconButton starButton;
    @NonNull
    public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonWrap;
    @NonNull
    public final android.widget.ProgressBar starProgress;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView thirdField;
    @NonNull
    public final com.google.android.material.card.MaterialCardView wrapper;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * PersonListItemShortBindingImpl passes 0.
     */
    protected PersonListItemShortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout buttonsWrap
        , com.teldelor.demo.ui.views.CacheableExternalImage image
        , com.google.android.material.card.MaterialCardView imageLogoContainer
        , android.widget.FrameLayout imageWrap
        , com.google.android.material.button.MaterialButton meetingButton
        , android.widget.FrameLayout meetingIconWrapView
        , com.google.android.material.button.MaterialButton messageButton
        , android.widget.FrameLayout messageButtonContainer
        , com.teldelor.demo.ui.views.DefiniteTextView name
        , com.teldelor.demo.ui.views.DefiniteTextView secondField
        , com.google.android.material.card.MaterialCardView speakerIconWrap
        , com.google.android.flexbox.FlexboxLayout standsFlexBoxView
        , com.teldelor.demo.ui.views.StateIconButton starButton
        , com.teldelor.demo.ui.widget.StarProgressGroup starButtonWrap
        , android.widget.ProgressBar starProgress
        , com.teldelor.demo.ui.views.DefiniteTextView thirdField
        , com.google.android.material.card.MaterialCardView wrapper
    ) {
        // The base class is set up before any view field is assigned; after that, the fields are
        // stored as given with no checks, so the subclass must pass the right view to each
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsWrap = buttonsWrap;
        this.image = image;
        this.imageLogoContainer = imageLogoContainer;
        this.imageWrap = imageWrap;
        this.meetingButton = meetingButton;
        this.meetingIconWrapView = meetingIconWrapView;
        this.messageButton = messageButton;
        this.messageButtonContainer = messageButtonContainer;
        this.name = name;
        this.secondField = secondField;
        this.speakerIconWrap = speakerIconWrap;
        this.standsFlexBoxView = standsFlexBoxView;
        this.starButton = starButton;
        this.starButtonWrap = starButtonWrap;
        this.starProgress = starProgress;
        this.thirdField = thirdField;
        this.wrapper = wrapper;
    }

    /**
     * Inflates with the default component; with attachToRoot false, root only supplies layout
     * parameters and the caller adds the returned root view itself.
     */
    @NonNull
    public static PersonListItemShortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view's layout_ attributes are ignored until it is
     * added to one.
     */
    @NonNull
    public static PersonListItemShortBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that is already inflated; that view is expected to be the root of a
     * person_list_item_short layout.
     */
    @NonNull
    public static PersonListItemShortBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PersonListItemShortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns its binding,
        // which is cast to this type.
        return (PersonListItemShortBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.person_list_item_short, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PersonListItemShortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null root and attachToRoot false.
        return (PersonListItemShortBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.person_list_item_short, null, false, component);
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PersonListItemShortBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for an existing view instead of inflating a new one, using the given
        // component and this layout's id.
        return (PersonListItemShortBinding)bind(component, view, com.teldelor.demo.R.layout.person_list_item_short);
    }
}
