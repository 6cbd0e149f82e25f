/*
 * Declares the typed handle for the expandable list item layout: six public final fields expose
 * its views, and static inflate and bind methods create a binding or attach one to an existing
 * view. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those deprecated overloads call ViewDataBinding with
 * R.layout.list_item_expandable, so every path ends at the same layout id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemExpandableBinding extends ViewDataBinding {
    @NonNull
    public final MaterialIconTextView checkIcon;

    @NonNull
    public final MaterialCardView checkIconView;

    @NonNull
    public final FrameLayout checkIconWrap;

    @NonNull
    public final AppCompatTextView expandIcon;

    @NonNull
    public final FrameLayout expandIconView;

    @NonNull
    public final DefiniteTextView expandTitle;

    /**
     * Receives views already cast by the subclass constructor and only stores them;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ListItemExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialIconTextView checkIcon, MaterialCardView checkIconView,
        FrameLayout checkIconWrap, AppCompatTextView expandIcon, FrameLayout expandIconView,
        DefiniteTextView expandTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.checkIconView = checkIconView;
        this.checkIconWrap = checkIconWrap;
        this.expandIcon = expandIcon;
        this.expandIconView = expandIconView;
        this.expandTitle = expandTitle;
    }

    /**
     * With attachToRoot true, the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller decides where the returned
     * root view is added.
     */
    @NonNull
    public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from list_item_expandable instead of inflating a new one.
     */
    @NonNull
    public static ListItemExpandableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_expandable, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_expandable, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemExpandableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from list_item_expandable, since that layout id
        // decides which binding ViewDataBinding returns.
        return (ListItemExpandableBinding)bind(component, view, R.layout.list_item_expandable);
    }
}
