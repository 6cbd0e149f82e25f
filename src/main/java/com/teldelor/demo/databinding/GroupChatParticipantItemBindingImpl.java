/*
 * Supplies the concrete binding for group_chat_participant_item: it maps ten slots by resource id,
 * passes them to the base constructor and marks itself dirty once. The layout declares no
 * variables or expressions, so executeBindings only clears the dirty flag and setVariable stores
 * nothing.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import com.teldelor.demo.R;

public class GroupChatParticipantItemBindingImpl extends GroupChatParticipantItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for slots 1 to 9; slot 0 is the root ConstraintLayout, which the constructor passes as
     * the container field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.info_container, 2);
        sViewsWithIds.put(R.id.user_title, 3);
        sViewsWithIds.put(R.id.user_position, 4);
        sViewsWithIds.put(R.id.user_company, 5);
        sViewsWithIds.put(R.id.icons_container, 6);
        sViewsWithIds.put(R.id.icon_read_only, 7);
        sViewsWithIds.put(R.id.icon_admin, 8);
        sViewsWithIds.put(R.id.button_setting, 9);
    }

    public GroupChatParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots cover indices 0 to 9, the highest being button_setting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupChatParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order: slot 9
        // comes first as buttonSetting and slot 3 last as userTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            );
        // The root is also the container field, so clearing its tag here covers slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any nonzero value is
                // enough for hasPendingBindings to report true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
