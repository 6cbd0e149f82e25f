/*
 * Concrete binding for the messages list item layout: it collects the root FrameLayout and eleven
 * id-mapped views into a twelve-slot array, passes the eleven to the base in its parameter order,
 * and keeps the root privately. There are no variables or observed fields, so its single dirty bit
 * is only set on invalidation and cleared on rebind.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class MessagesListItemBindingImpl extends MessagesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 11 because slot 0 is the root. For example, R.id.messageDateTime
        // goes to slot 11 and is passed on as messageDateTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageInfoWrap, 1);
        sViewsWithIds.put(R.id.logoWrap, 2);
        sViewsWithIds.put(R.id.group_card_icon_wrap, 3);
        sViewsWithIds.put(R.id.group_card_icon_cardview, 4);
        sViewsWithIds.put(R.id.messageLogo, 5);
        sViewsWithIds.put(R.id.speakerIconWrap, 6);
        sViewsWithIds.put(R.id.speakerIcon, 7);
        sViewsWithIds.put(R.id.messagePersonTitle, 8);
        sViewsWithIds.put(R.id.messageText, 9);
        sViewsWithIds.put(R.id.messageMenuIcon, 10);
        sViewsWithIds.put(R.id.messageDateTime, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MessagesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MessagesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own order, not by slot: slot 4 comes first as
        // groupCardIconCardview and slot 11 is fourth as messageDateTime. A wrong index here would
        // give a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[5]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        // The root FrameLayout has no field in the base class, so it is kept here and its layout
        // tag is cleared before this binding is stored on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, so the call stores nothing and reports true for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is reset. The views are never written here, so their content
            // comes from whoever holds the public fields.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
