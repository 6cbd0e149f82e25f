/*
 * Holds final references to the views of the short exhibitor profile layout and offers the inflate
 * and bind entry points for it. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.fragment_profile_exhibitor_short. The shorter forms supply DataBindingUtil's
 * default component and a null, unattached parent. A concrete subclass constructs the binding with
 * views taken from its mapped array, and the constructor only stores them and forwards the
 * component, root and observable-field count to ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The class is abstract, so instances come only from inflate or bind, which hand back the concrete
 * binding for this layout.
 */
public abstract class FragmentProfileExhibitorShortBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final DefiniteTextView categoriesTitle;
    @NonNull
    public final LinearLayout categoriesWrap;
    @NonNull
    public final RelativeLayout content;
    /**
     * dividerView is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ScrollView exhibitorCategoriesScrollView;
    @NonNull
    public final CacheableExternalImage exhibitorImage;
    @NonNull
    public final DefiniteTextView exhibitorTitle;
    @NonNull
    public final FlexboxLayout gridView;
    @NonNull
    public final LinearLayout headerWrap;
    @NonNull
    public final DefiniteTextView locations;
    @NonNull
    public final DefiniteTextView okButton;
    @NonNull
    public final FlexboxLayout stands;
    /**
     * The parameters follow the alphabetical order of the fields. The two FlexboxLayout parameters
     * and the four DefiniteTextView parameters share types, so passing them out of order compiles
     * but swaps views.
     */
    protected FragmentProfileExhibitorShortBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DefiniteTextView categoriesTitle, LinearLayout categoriesWrap,
        RelativeLayout content, View dividerView, ScrollView exhibitorCategoriesScrollView,
        CacheableExternalImage exhibitorImage, DefiniteTextView exhibitorTitle,
        FlexboxLayout gridView, LinearLayout headerWrap, DefiniteTextView locations,
        DefiniteTextView okButton, FlexboxLayout stands) {
        // The subclass decides the local field count, which sizes the superclass's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesTitle = categoriesTitle;
        this.categoriesWrap = categoriesWrap;
        this.content = content;
        this.dividerView = dividerView;
        this.exhibitorCategoriesScrollView = exhibitorCategoriesScrollView;
        this.exhibitorImage = exhibitorImage;
        this.exhibitorTitle = exhibitorTitle;
        this.gridView = gridView;
        this.headerWrap = headerWrap;
        this.locations = locations;
        this.okButton = okButton;
        this.stands = stands;
    }

    @NonNull
    public static FragmentProfileExhibitorShortBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with an Object component, so the view has no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileExhibitorShortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileExhibitorShortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, following
        // LayoutInflater's rules.
        return ViewDataBinding.<FragmentProfileExhibitorShortBinding>inflateInternal(inflater, R.layout.fragment_profile_exhibitor_short, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentProfileExhibitorShortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the inflated root gets no parent layout parameters.
        return ViewDataBinding.<FragmentProfileExhibitorShortBinding>inflateInternal(inflater, R.layout.fragment_profile_exhibitor_short, null, false, component);
    }

    public static FragmentProfileExhibitorShortBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileExhibitorShortBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (FragmentProfileExhibitorShortBinding)bind(component, view, R.layout.fragment_profile_exhibitor_short);
    }
}
