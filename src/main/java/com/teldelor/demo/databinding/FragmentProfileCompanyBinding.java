/*
 * Declares typed, final references to every identified view of the company profile layout, plus
 * the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile_company, and the forms without a
 * component supply DataBindingUtil's default component. bind attaches a binding to a view tree
 * that is already inflated. The concrete subclass calls the constructor with views pulled from its
 * mapped array, and the constructor only stores each view and passes the component, root and
 * observable-field count to ViewDataBinding. The class holds no variables or binding logic of its
 * own.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The class is abstract, so only the concrete binding, which knows the slot of each view, can
 * build an instance; callers obtain one through inflate or bind.
 */
public abstract class FragmentProfileCompanyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so a binding points at the same views
     * for its whole life. Callers reach the views through these fields rather than looking them
     * up.
     */
    @NonNull
    public final FrameLayout brandsListFragment;
    @NonNull
    public final ProgressBar brandsProgressBar;
    @NonNull
    public final DefiniteTextView brandsTitle;
    @NonNull
    public final LinearLayout brandsWrap;
    @NonNull
    public final MaterialCardView buttonsWrap;
    @NonNull
    public final FlexboxLayout categoriesFlexbox;
    @NonNull
    public final DefiniteTextView categoriesTitle;
    @NonNull
    public final LinearLayout categoriesWrap;
    @NonNull
    public final ProgressBar contentProgressBar;
    @NonNull
    public final DefiniteTextView contentTitle;
    @NonNull
    public final LinearLayout contentWrap;
    @NonNull
    public final FrameLayout contentsList;
    @NonNull
    public final ExpandableTextView descriptionText;
    @NonNull
    public final DefiniteTextView descriptionTitle;
    @NonNull
    public final LinearLayout descriptionWrap;
    @NonNull
    public final MaterialIconTextView editIcon;
    @NonNull
    public final MaterialCardView editIconView;
    @NonNull
    public final DefiniteTextView exhibitorTitle;
    @NonNull
    public final MaterialIconTextView expandBtn;
    @NonNull
    public final MaterialIconTextView favoritesIcon;
    @NonNull
    public final DefiniteTextView favoritesText;
    @NonNull
    public final LinearLayout favoritesWrap;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout headerWrap;
    @NonNull
    public final MaterialCardView imageWrap;
    @NonNull
    public final DefiniteTextView locations;
    @NonNull
    public final FrameLayout productsList;
    @NonNull
    public final ProgressBar productsProgressBar;
    @NonNull
    public final DefiniteTextView productsTitle;
    @NonNull
    public final LinearLayout productsWrap;
    @NonNull
    public final CacheableExternalImage profileImage;
    @NonNull
    public final MaterialIconTextView scheduleIcon;
    @NonNull
    public final DefiniteTextView scheduleText;
    @NonNull
    public final LinearLayout scheduleWrap;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FlexboxLayout standsFlexBoxView;
    @NonNull
    public final FrameLayout teamListFragment;
    @NonNull
    public final ProgressBar teamProgressBar;
    @NonNull
    public final DefiniteTextView teamTitle;
    @NonNull
    public final LinearLayout teamWrap;
    @NonNull
    public final LinearLayout wrapper;
    /**
     * The parameters follow the alphabetical order of the field names. Many of them share a type,
     * such as the DefiniteTextView, LinearLayout and FrameLayout parameters, so passing two out of
     * order still compiles but stores the wrong view in a field.
     */
    protected FragmentProfileCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout brandsListFragment, ProgressBar brandsProgressBar, DefiniteTextView brandsTitle
        , LinearLayout brandsWrap, MaterialCardView buttonsWrap, FlexboxLayout categoriesFlexbox
        , DefiniteTextView categoriesTitle, LinearLayout categoriesWrap, ProgressBar contentProgressBar
        , DefiniteTextView contentTitle, LinearLayout contentWrap, FrameLayout contentsList
        , ExpandableTextView descriptionText, DefiniteTextView descriptionTitle
        , LinearLayout descriptionWrap, MaterialIconTextView editIcon, MaterialCardView editIconView
        , DefiniteTextView exhibitorTitle, MaterialIconTextView expandBtn, MaterialIconTextView favoritesIcon
        , DefiniteTextView favoritesText, LinearLayout favoritesWrap, Guideline guideline
        , LinearLayout headerWrap, MaterialCardView imageWrap, DefiniteTextView locations
        , FrameLayout productsList, ProgressBar productsProgressBar, DefiniteTextView productsTitle
        , LinearLayout productsWrap, CacheableExternalImage profileImage, MaterialIconTextView scheduleIcon
        , DefiniteTextView scheduleText, LinearLayout scheduleWrap, NestedScrollView scrollView
        , FlexboxLayout standsFlexBoxView, FrameLayout teamListFragment, ProgressBar teamProgressBar
        , DefiniteTextView teamTitle, LinearLayout teamWrap, LinearLayout wrapper
    ) {
        // The local field count sizes the superclass's table of observed fields; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandsListFragment = brandsListFragment;
        this.brandsProgressBar = brandsProgressBar;
        this.brandsTitle = brandsTitle;
        this.brandsWrap = brandsWrap;
        this.buttonsWrap = buttonsWrap;
        this.categoriesFlexbox = categoriesFlexbox;
        this.categoriesTitle = categoriesTitle;
        this.categoriesWrap = categoriesWrap;
        this.contentProgressBar = contentProgressBar;
        this.contentTitle = contentTitle;
        this.contentWrap = contentWrap;
        this.contentsList = contentsList;
        this.descriptionText = descriptionText;
        this.descriptionTitle = descriptionTitle;
        this.descriptionWrap = descriptionWrap;
        this.editIcon = editIcon;
        this.editIconView = editIconView;
        this.exhibitorTitle = exhibitorTitle;
        this.expandBtn = expandBtn;
        this.favoritesIcon = favoritesIcon;
        this.favoritesText = favoritesText;
        this.favoritesWrap = favoritesWrap;
        this.guideline = guideline;
        this.headerWrap = headerWrap;
        this.imageWrap = imageWrap;
        this.locations = locations;
        this.productsList = productsList;
        this.productsProgressBar = productsProgressBar;
        this.productsTitle = productsTitle;
        this.productsWrap = productsWrap;
        this.profileImage = profileImage;
        this.scheduleIcon = scheduleIcon;
        this.scheduleText = scheduleText;
        this.scheduleWrap = scheduleWrap;
        this.scrollView = scrollView;
        this.standsFlexBoxView = standsFlexBoxView;
        this.teamListFragment = teamListFragment;
        this.teamProgressBar = teamProgressBar;
        this.teamTitle = teamTitle;
        this.teamWrap = teamWrap;
        this.wrapper = wrapper;
    }

    @NonNull
    public static FragmentProfileCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // This call resolves to the two-argument overload that takes an Object component, so the
        // view is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, following
        // LayoutInflater's rules. When it is true, the inflated view is added to root.
        return ViewDataBinding.<FragmentProfileCompanyBinding>inflateInternal(inflater, R.layout.fragment_profile_company, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentProfileCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // parent.
        return ViewDataBinding.<FragmentProfileCompanyBinding>inflateInternal(inflater, R.layout.fragment_profile_company, null, false, component);
    }

    public static FragmentProfileCompanyBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the existing view and the layout id to ViewDataBinding.bind and casts the result
        // to this type.
        return (FragmentProfileCompanyBinding)bind(component, view, R.layout.fragment_profile_company);
    }
}
