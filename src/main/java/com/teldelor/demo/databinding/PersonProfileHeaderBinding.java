/*
 * Declares the views of the person profile header layout as public fields and offers static ways
 * to inflate that layout or to attach to a view that is already inflated.
 * PersonProfileHeaderBindingImpl passes null for inffoContainer, while
 * PersonProfileHeaderBindingLandImpl passes a LinearLayout, so code written against this type must
 * handle both cases. Each overload without a component forwards to a deprecated one with the
 * default component. That overload calls ViewDataBinding with the person_profile_header layout id
 * and casts the result to this type.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because finding the views and tracking dirty state happen in subclasses, and the
 * concrete class decides whether the optional container is present.
 */
public abstract class PersonProfileHeaderBinding extends ViewDataBinding {

    /**
     * Every field except inffoContainer is marked NonNull and assigned once by the constructor.
     */
    @NonNull
    public final com.teldelor.demo.ui.views.StateIconButton connectionButton;
    @NonNull
    public final com.teldelor.demo.ui.widget.StarProgressGroup connectionButtonGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
    /**
     * Marked Nullable because PersonProfileHeaderBindingImpl passes null here when its layout
     * lacks the container; check for null before use.
     */
    @Nullable
    public final android.widget.LinearLayout inffoContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView logoContainer;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personCompany;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personLocation;
    @NonNull
    public final com.teldelor.demo.ui.views.CacheableExternalImage personLogo;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personPosition;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView personTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView speakerIcon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView speakerIconWrap;
    @NonNull
    public final android.widget.ProgressBar starProgress;
    @NonNull
    public final android.widget.FrameLayout topLogoContainer;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; both
     * PersonProfileHeaderBindingImpl and PersonProfileHeaderBindingLandImpl pass 0.
     */
    protected PersonProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teldelor.demo.ui.views.StateIconButton connectionButton
        , com.teldelor.demo.ui.widget.StarProgressGroup connectionButtonGroup
        , androidx.constraintlayout.widget.ConstraintLayout headerContainer
        , android.widget.LinearLayout inffoContainer
        , com.google.android.material.card.MaterialCardView logoContainer
        , com.teldelor.demo.ui.views.DefiniteTextView personCompany
        , com.teldelor.demo.ui.views.DefiniteTextView personLocation
        , com.teldelor.demo.ui.views.CacheableExternalImage personLogo
        , com.teldelor.demo.ui.views.DefiniteTextView personPosition
        , com.teldelor.demo.ui.views.DefiniteTextView personTitle
        , androidx.appcompat.widget.AppCompatTextView speakerIcon
        , com.google.android.material.card.MaterialCardView speakerIconWrap
        , android.widget.ProgressBar starProgress
        , android.widget.FrameLayout topLogoContainer
    ) {
        // The base class is set up first, and the fields are then stored as given with no checks,
        // so the subclass must pass the right view to each parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionButton = connectionButton;
        this.connectionButtonGroup = connectionButtonGroup;
        this.headerContainer = headerContainer;
        this.inffoContainer = inffoContainer;
        this.logoContainer = logoContainer;
        this.personCompany = personCompany;
        this.personLocation = personLocation;
        this.personLogo = personLogo;
        this.personPosition = personPosition;
        this.personTitle = personTitle;
        this.speakerIcon = speakerIcon;
        this.speakerIconWrap = speakerIconWrap;
        this.starProgress = starProgress;
        this.topLogoContainer = topLogoContainer;
    }

    @NonNull
    public static PersonProfileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonProfileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonProfileHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PersonProfileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns its binding,
        // which is cast to this type.
        return (PersonProfileHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.person_profile_header, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PersonProfileHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null root and attachToRoot false.
        return (PersonProfileHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.teldelor.demo.R.layout.person_profile_header, null, false, component);
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PersonProfileHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for an existing view instead of inflating a new one, using the given
        // component and this layout's id.
        return (PersonProfileHeaderBinding)bind(component, view, com.teldelor.demo.R.layout.person_profile_header);
    }
}
