/*
 * Declares the typed handle for the location tag item layout: four public final fields expose its
 * views, and static inflate and bind methods create a binding or attach one for
 * R.layout.location_tag_item. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the actual work through ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class LocationTagItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialIconTextView standIcon;

    @NonNull
    public final DefiniteTextView standTitle;

    @NonNull
    public final LinearLayout standView;

    @NonNull
    public final MaterialCardView standWrapView;

    /**
     * Stores the four views the subclass resolved; nothing here inflates them or looks them up.
     */
    protected LocationTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialIconTextView standIcon, DefiniteTextView standTitle, LinearLayout standView,
        MaterialCardView standWrapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.standIcon = standIcon;
        this.standTitle = standTitle;
        this.standView = standView;
        this.standWrapView = standWrapView;
    }

    /**
     * With attachToRoot true, the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LocationTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root view is detached.
     */
    @NonNull
    public static LocationTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an existing view rather than inflating; that view must come from
     * location_tag_item.
     */
    @NonNull
    public static LocationTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LocationTagItemBinding>inflateInternal(inflater, R.layout.location_tag_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LocationTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LocationTagItemBinding>inflateInternal(inflater, R.layout.location_tag_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LocationTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from location_tag_item.
        return (LocationTagItemBinding)bind(component, view, R.layout.location_tag_item);
    }
}
