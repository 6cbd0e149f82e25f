/*
 * Concrete binding for contact_layout. The constructor maps the inflated tree once into a ten-slot
 * array, keeps the root LinearLayout from slot 0, and passes the nine tagged views up to
 * ContactLayoutBinding in the base class's argument order, which differs from the slot order. No
 * variables or observed fields are declared, so mDirtyFlags only tracks whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under
 * a lock on this instance.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;

public class ContactLayoutBindingImpl extends ContactLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactDepartment, 1);
        sViewsWithIds.put(R.id.contactLogo, 2);
        sViewsWithIds.put(R.id.contactName, 3);
        sViewsWithIds.put(R.id.contactPositionWrap, 4);
        sViewsWithIds.put(R.id.contactPosition, 5);
        sViewsWithIds.put(R.id.contactPhonenWrap, 6);
        sViewsWithIds.put(R.id.contactPhone, 7);
        sViewsWithIds.put(R.id.contactEmailWrap, 8);
        sViewsWithIds.put(R.id.contactEmail, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers the root plus the nine tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot of its id, not from its position. For example,
        // contactEmail is the second argument but sits in slot 9, and contactPositionWrap is the
        // last argument but sits in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag has served its purpose once bindings[0] is held, so it is
        // cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout because no variables are declared.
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
            // Drops the value and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is overwritten with 0x1 by the constructor's invalidateAll, since
     * initializers run before the constructor body. executeBindings then sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
