/*
 * Declares typed references to the sixteen views of the badge_list_item layout, together with the
 * factory methods for the binding. The views include a logo image, title, position and company
 * texts, five star images in a container, a time text and a progress bar. Inflate overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate R.layout.badge_list_item through ViewDataBinding.inflateInternal; bind
 * wraps an existing view instead. The concrete subclass locates the views and passes them to the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class BadgeListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView badgeTime;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView company;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.FrameLayout imageWrap;

    @NonNull
    public final com.google.android.material.card.MaterialCardView logoContainer;

    @NonNull
    public final com.teldelor.demo.ui.views.CacheableExternalImage personLogo;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView position;

    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * The five star images are separate fields, star01 through star05, so code that updates them
     * addresses each field by name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star01;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star02;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star03;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star04;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView star05;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout starContainer;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView title;

    @NonNull
    public final android.widget.LinearLayout topContainer;

    /**
     * Takes the views in alphabetical field order, not layout order. A caller must pass each view
     * in the matching position, because several parameters share a type and a swap would still
     * compile.
     */
    protected BadgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.teldelor.demo.ui.views.DefiniteTextView badgeTime,
            com.teldelor.demo.ui.views.DefiniteTextView company,
            android.widget.LinearLayout container, android.widget.FrameLayout imageWrap,
            com.google.android.material.card.MaterialCardView logoContainer,
            com.teldelor.demo.ui.views.CacheableExternalImage personLogo,
            com.teldelor.demo.ui.views.DefiniteTextView position,
            android.widget.ProgressBar progress,
            androidx.appcompat.widget.AppCompatImageView star01,
            androidx.appcompat.widget.AppCompatImageView star02,
            androidx.appcompat.widget.AppCompatImageView star03,
            androidx.appcompat.widget.AppCompatImageView star04,
            androidx.appcompat.widget.AppCompatImageView star05,
            androidx.constraintlayout.widget.ConstraintLayout starContainer,
            com.teldelor.demo.ui.views.DefiniteTextView title,
            android.widget.LinearLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTime = badgeTime;
        this.company = company;
        this.container = container;
        this.imageWrap = imageWrap;
        this.logoContainer = logoContainer;
        this.personLogo = personLogo;
        this.position = position;
        this.progress = progress;
        this.star01 = star01;
        this.star02 = star02;
        this.star03 = star03;
        this.star04 = star04;
        this.star05 = star05;
        this.starContainer = starContainer;
        this.title = title;
        this.topContainer = topContainer;
    }

    @NonNull
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Attaching happens only when attachToRoot is true
        // and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BadgeListItemBinding>inflateInternal(inflater, R.layout.badge_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the caller adds the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BadgeListItemBinding>inflateInternal(inflater, R.layout.badge_list_item, null, false, component);
    }

    public static BadgeListItemBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of an inflated badge_list_item
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to badge_list_item.
        return (BadgeListItemBinding)bind(component, view, R.layout.badge_list_item);
    }
}
