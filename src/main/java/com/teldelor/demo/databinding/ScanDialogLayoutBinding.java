/*
 * Abstract binding for the scan dialog layout, exposing fifteen final view references as public
 * fields that are set once in the protected constructor. The static inflate overloads build the
 * view tree from R.layout.scan_dialog_layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view that already exists. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views and the local field count.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScanDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout addressWrap;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView barcode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancel;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView clientAddress;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView clientWebsite;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView company;
    @NonNull
    public final android.widget.RelativeLayout content;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView email;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView name;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView phone;
    @NonNull
    public final com.teldelor.demo.ui.views.CacheableExternalImage photo;
    @NonNull
    public final com.teldelor.demo.ui.views.DefiniteTextView position;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton save;
    @NonNull
    public final android.widget.ProgressBar scannedDialogProgressBar;
    @NonNull
    public final android.widget.LinearLayout websiteWrap;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and ScanDialogLayoutBindingImpl passes 0.
     * The views are stored without checks, so the caller must pass them in this parameter order.
     * Many share the DefiniteTextView type, so a swapped pair still compiles but binds the wrong
     * view.
     */
    protected ScanDialogLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout addressWrap
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView barcode
        , @NonNull androidx.appcompat.widget.AppCompatButton cancel
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView clientAddress
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView clientWebsite
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView company
        , @NonNull android.widget.RelativeLayout content
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView email
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView name
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView phone
        , @NonNull com.teldelor.demo.ui.views.CacheableExternalImage photo
        , @NonNull com.teldelor.demo.ui.views.DefiniteTextView position
        , @NonNull androidx.appcompat.widget.AppCompatButton save
        , @NonNull android.widget.ProgressBar scannedDialogProgressBar
        , @NonNull android.widget.LinearLayout websiteWrap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressWrap = addressWrap;
        this.barcode = barcode;
        this.cancel = cancel;
        this.clientAddress = clientAddress;
        this.clientWebsite = clientWebsite;
        this.company = company;
        this.content = content;
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.photo = photo;
        this.position = position;
        this.save = save;
        this.scannedDialogProgressBar = scannedDialogProgressBar;
        this.websiteWrap = websiteWrap;
    }

    /**
     * With a null root, LayoutInflater ignores attachToRoot and gives the inflated view no parent
     * layout params.
     */
    public static ScanDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends here or in the no-parent overload below, with the layout id fixed to
     * scan_dialog_layout.
     */
    @Deprecated
    public static ScanDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScanDialogLayoutBinding>inflateInternal(inflater, com.teldelor.demo.R.layout.scan_dialog_layout, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root is attached to nothing until the caller adds
     * it.
     */
    public static ScanDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScanDialogLayoutBinding>inflateInternal(inflater, com.teldelor.demo.R.layout.scan_dialog_layout, null, false, component);
    }
    /**
     * view must be the root of a scan_dialog_layout tree, because the layout id passed on is
     * fixed.
     */
    public static ScanDialogLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanDialogLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ScanDialogLayoutBinding)bind(component, view, com.teldelor.demo.R.layout.scan_dialog_layout);
    }
}
