/*
 * Declares the typed fields for the content list item layout, including the binding of an included
 * star container, plus static factories that inflate the layout or attach to an existing view.
 * Each inflate overload ends in inflateInternal with R.layout.content_item_list. The short forms
 * supply DataBindingUtil's default component, and the one-argument form also passes no parent and
 * no attach. bind resolves the binding for a view already inflated from that layout. The
 * constructor stores ten views and the included binding in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ContentItemListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialIconTextView actionIcon;

    @NonNull
    public final MaterialCardView contentContainer;

    @NonNull
    public final MaterialCardView downloadIconWrap;

    @NonNull
    public final FrameLayout downloadIconWrapView;

    @NonNull
    public final CacheableExternalImage downloadLogo;

    @NonNull
    public final DefiniteTextView downloadName;

    @NonNull
    public final ProgressBar downloadProgress;

    @NonNull
    public final MaterialCardView imageWrap;

    @NonNull
    public final LinearLayout infoWrap;

    @NonNull
    public final FrameLayout starButtonWrap;

    /**
     * Holds the included layout's own binding rather than a view; its root sits inside
     * starButtonWrap, and the implementation registers it as a contained binding so it rebinds
     * with this one.
     */
    @NonNull
    public final StarContainerBinding starContainer;

    /**
     * Parameters run in alphabetical field order, from actionIcon to starContainer, not in layout
     * order, so a subclass must pass its mapped views in exactly this sequence.
     */
    protected ContentItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialIconTextView actionIcon, MaterialCardView contentContainer,
            MaterialCardView downloadIconWrap, FrameLayout downloadIconWrapView,
            CacheableExternalImage downloadLogo, DefiniteTextView downloadName,
            ProgressBar downloadProgress, MaterialCardView imageWrap, LinearLayout infoWrap,
            FrameLayout starButtonWrap, StarContainerBinding starContainer) {
        // The local field count tells the superclass how many observable slots to allocate; the
        // implementation passes 1, for starContainer.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.contentContainer = contentContainer;
        this.downloadIconWrap = downloadIconWrap;
        this.downloadIconWrapView = downloadIconWrapView;
        this.downloadLogo = downloadLogo;
        this.downloadName = downloadName;
        this.downloadProgress = downloadProgress;
        this.imageWrap = imageWrap;
        this.infoWrap = infoWrap;
        this.starButtonWrap = starButtonWrap;
        this.starContainer = starContainer;
    }

    @NonNull
    public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched at call time and passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ContentItemListBinding>inflateInternal(inflater, R.layout.content_item_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false matches the one-argument inflate, so the caller must add
        // the view itself.
        return ViewDataBinding.<ContentItemListBinding>inflateInternal(inflater, R.layout.content_item_list, null, false, component);
    }

    public static ContentItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for the view, and the cast holds only for views
        // inflated from content_item_list.
        return (ContentItemListBinding)bind(component, view, R.layout.content_item_list);
    }
}
