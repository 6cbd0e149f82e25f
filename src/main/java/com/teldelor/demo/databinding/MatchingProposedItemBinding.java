/*
 * Declares the typed handle for the proposed matching item layout: nineteen public final fields
 * expose its views, and static inflate and bind methods create a binding or attach one for
 * R.layout.matching_proposed_item. The constructor only stores views that its subclass has already
 * looked up and cast. The overloads without a component argument take DataBindingUtil's default
 * component and forward to the deprecated overloads, which reach the layout through
 * ViewDataBinding. Callers therefore read views straight from the fields, with no lookup by id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class MatchingProposedItemBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so a view reference never changes for
     * the life of the binding.
     */
    @NonNull
    public final LinearLayout itemWrapView;

    @NonNull
    public final FrameLayout leftOverlay;

    @NonNull
    public final MaterialIconTextView matchingInImage;

    @NonNull
    public final MaterialIconTextView matchingOutImage;

    @NonNull
    public final FlexboxLayout proposedCategoriesFlexbox;

    @NonNull
    public final DefiniteTextView proposedCategoriesTitle;

    @NonNull
    public final LinearLayout proposedCategoriesWrap;

    @NonNull
    public final CacheableExternalImage proposedLogo;

    @NonNull
    public final DefiniteTextView proposedPersonCompany;

    @NonNull
    public final DefiniteTextView proposedPersonLocation;

    @NonNull
    public final DefiniteTextView proposedPersonPosition;

    @NonNull
    public final DefiniteTextView proposedPersonTitle;

    @NonNull
    public final DefiniteTextView proposedProgressText;

    @NonNull
    public final FrameLayout proposedProgressWrap;

    @NonNull
    public final DefiniteTextView proposedText;

    @NonNull
    public final LinearLayout proposedTitleWrap;

    @NonNull
    public final FrameLayout rightOverlay;

    /**
     * Typed as ScrollView, so the subclass's cast fails if the layout's view with this id is of
     * another type.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final DefiniteTextView tvMatchMakingInformationEmpty;

    /**
     * The parameter order fixes which view lands in which field. The subclass passes its casts in
     * exactly this order, so reordering parameters here without changing the subclass would swap
     * views between fields or fail a cast.
     */
    protected MatchingProposedItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout itemWrapView, FrameLayout leftOverlay,
        MaterialIconTextView matchingInImage, MaterialIconTextView matchingOutImage,
        FlexboxLayout proposedCategoriesFlexbox, DefiniteTextView proposedCategoriesTitle,
        LinearLayout proposedCategoriesWrap, CacheableExternalImage proposedLogo,
        DefiniteTextView proposedPersonCompany, DefiniteTextView proposedPersonLocation,
        DefiniteTextView proposedPersonPosition, DefiniteTextView proposedPersonTitle,
        DefiniteTextView proposedProgressText, FrameLayout proposedProgressWrap,
        DefiniteTextView proposedText, LinearLayout proposedTitleWrap, FrameLayout rightOverlay,
        ScrollView scrollView, DefiniteTextView tvMatchMakingInformationEmpty) {
        // _localFieldCount goes straight to ViewDataBinding; this class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemWrapView = itemWrapView;
        this.leftOverlay = leftOverlay;
        this.matchingInImage = matchingInImage;
        this.matchingOutImage = matchingOutImage;
        this.proposedCategoriesFlexbox = proposedCategoriesFlexbox;
        this.proposedCategoriesTitle = proposedCategoriesTitle;
        this.proposedCategoriesWrap = proposedCategoriesWrap;
        this.proposedLogo = proposedLogo;
        this.proposedPersonCompany = proposedPersonCompany;
        this.proposedPersonLocation = proposedPersonLocation;
        this.proposedPersonPosition = proposedPersonPosition;
        this.proposedPersonTitle = proposedPersonTitle;
        this.proposedProgressText = proposedProgressText;
        this.proposedProgressWrap = proposedProgressWrap;
        this.proposedText = proposedText;
        this.proposedTitleWrap = proposedTitleWrap;
        this.rightOverlay = rightOverlay;
        this.scrollView = scrollView;
        this.tvMatchMakingInformationEmpty = tvMatchMakingInformationEmpty;
    }

    /**
     * With attachToRoot true, the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static MatchingProposedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view.
     */
    @NonNull
    public static MatchingProposedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from matching_proposed_item instead of inflating a new one.
     */
    @NonNull
    public static MatchingProposedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchingProposedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the next overload, both keyed on
        // R.layout.matching_proposed_item.
        return ViewDataBinding.<MatchingProposedItemBinding>inflateInternal(inflater, R.layout.matching_proposed_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MatchingProposedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MatchingProposedItemBinding>inflateInternal(inflater, R.layout.matching_proposed_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MatchingProposedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from matching_proposed_item, since the
        // layout id decides which binding comes back.
        return (MatchingProposedItemBinding)bind(component, view, R.layout.matching_proposed_item);
    }
}
