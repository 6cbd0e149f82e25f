/*
 * Declares the typed view fields of the chat contact item layout and the static entry points that
 * create or attach a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which load
 * R.layout.chat_contact_item through inflateInternal; bind does the same for a view that already
 * exists. The constructor only stores the four views a subclass hands it.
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
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ChatContactItemBinding extends ViewDataBinding {
    @NonNull
    public final DefiniteTextView contactCompany;

    @NonNull
    public final CacheableExternalImage contactLogo;

    @NonNull
    public final DefiniteTextView contactPosition;

    @NonNull
    public final DefiniteTextView contactTitle;

    /**
     * Parameters follow alphabetical field order, not layout order, and a subclass must pass its
     * views in this order.
     */
    protected ChatContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DefiniteTextView contactCompany, CacheableExternalImage contactLogo,
            DefiniteTextView contactPosition, DefiniteTextView contactTitle) {
        // _localFieldCount sizes the superclass's table of observed fields; subclasses pass the
        // number they track.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactCompany = contactCompany;
        this.contactLogo = contactLogo;
        this.contactPosition = contactPosition;
        this.contactTitle = contactTitle;
    }

    @NonNull
    public static ChatContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call, so one set later through
        // DataBindingUtil applies to later inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatContactItemBinding>inflateInternal(inflater, R.layout.chat_contact_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload never attaches the new view to a parent, which is what the one-argument
        // inflate relies on.
        return ViewDataBinding.<ChatContactItemBinding>inflateInternal(inflater, R.layout.chat_contact_item, null, false, component);
    }

    public static ChatContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view, and the cast holds only
        // for views inflated from chat_contact_item.
        return (ChatContactItemBinding)bind(component, view, R.layout.chat_contact_item);
    }
}
