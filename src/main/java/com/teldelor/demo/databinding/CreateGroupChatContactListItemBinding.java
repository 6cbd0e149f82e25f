/*
 * Declares typed fields for the create-group chat contact row layout and factories that inflate it
 * or bind a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which load
 * R.layout.create_group_chat_contact_list_item through inflateInternal. bind resolves a binding
 * for a view already inflated from that layout. The constructor only stores the six views a
 * subclass hands it.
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
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;

public abstract class CreateGroupChatContactListItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton checkWrap;

    @NonNull
    public final DefiniteTextView company;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CacheableExternalImage logoImage;

    @NonNull
    public final DefiniteTextView position;

    @NonNull
    public final DefiniteTextView title;

    /**
     * Parameters run in alphabetical field order, from checkWrap to title, not layout order, so a
     * subclass must pass its mapped views in this sequence.
     */
    protected CreateGroupChatContactListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton checkWrap, DefiniteTextView company,
            LinearLayout linearLayout, CacheableExternalImage logoImage, DefiniteTextView position,
            DefiniteTextView title) {
        // The local field count sizes the superclass's table of observed fields; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkWrap = checkWrap;
        this.company = company;
        this.linearLayout = linearLayout;
        this.logoImage = logoImage;
        this.position = position;
        this.title = title;
    }

    @NonNull
    public static CreateGroupChatContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call and handed to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateGroupChatContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateGroupChatContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<CreateGroupChatContactListItemBinding>inflateInternal(inflater, R.layout.create_group_chat_contact_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CreateGroupChatContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<CreateGroupChatContactListItemBinding>inflateInternal(inflater, R.layout.create_group_chat_contact_list_item, null, false, component);
    }

    public static CreateGroupChatContactListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateGroupChatContactListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id chooses the binding class built for the view, and the cast holds only for
        // views inflated from this layout.
        return (CreateGroupChatContactListItemBinding)bind(component, view, R.layout.create_group_chat_contact_list_item);
    }
}
