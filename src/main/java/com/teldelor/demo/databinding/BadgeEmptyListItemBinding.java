/*
 * Declares typed references to the views of the badge_empty_list_item layout, together with the
 * factory methods that create or attach a binding for it. The inflate overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which inflate R.layout.badge_empty_list_item through ViewDataBinding.inflateInternal. bind does
 * the same for a view that already exists. The concrete subclass supplies the view instances
 * through the protected constructor.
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

public abstract class BadgeEmptyListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView badgeTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flowTop;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView position;

    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView title;

    @NonNull
    public final android.widget.LinearLayout topContainer;

    /**
     * Each view argument is stored once into a final field, so the references stay fixed for the
     * life of the binding. Callers must pass the already-located views in this parameter order.
     */
    protected BadgeEmptyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.teldelor.demo.ui.views.DefiniteTextView badgeTime,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.helper.widget.Flow flowTop, android.widget.ImageView logoImage,
            com.teldelor.demo.ui.views.DefiniteTextView position,
            com.teldelor.demo.ui.views.DefiniteTextView title,
            android.widget.LinearLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTime = badgeTime;
        this.container = container;
        this.flowTop = flowTop;
        this.logoImage = logoImage;
        this.position = position;
        this.title = title;
        this.topContainer = topContainer;
    }

    @NonNull
    public static BadgeEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true. root may be null, and then nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BadgeEmptyListItemBinding>inflateInternal(inflater, R.layout.badge_empty_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BadgeEmptyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BadgeEmptyListItemBinding>inflateInternal(inflater, R.layout.badge_empty_list_item, null, false, component);
    }

    public static BadgeEmptyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeEmptyListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated badge_empty_list_item layout; the result is
        // cast to this type.
        return (BadgeEmptyListItemBinding)bind(component, view, R.layout.badge_empty_list_item);
    }
}
