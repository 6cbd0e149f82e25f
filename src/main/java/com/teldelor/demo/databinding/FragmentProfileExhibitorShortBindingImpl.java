/*
 * Connects an inflated exhibitor profile layout to typed view fields and keeps a single dirty bit
 * for rebinding. The public constructor has mapBindings walk the root view once and fill a 12-slot
 * array. The root goes in slot 0, and each id in the static map goes in its own slot. The private
 * constructor casts those slots and hands them to the superclass. No variables or observed fields
 * are bound, so a binding pass only clears the dirty state.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("unchecked")
public class FragmentProfileExhibitorShortBindingImpl extends FragmentProfileExhibitorShortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps layout view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerWrap, 1);
        sViewsWithIds.put(R.id.exhibitorImage, 2);
        sViewsWithIds.put(R.id.exhibitorTitle, 3);
        sViewsWithIds.put(R.id.locations, 4);
        sViewsWithIds.put(R.id.stands, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.categoriesWrap, 7);
        sViewsWithIds.put(R.id.categoriesTitle, 8);
        sViewsWithIds.put(R.id.exhibitorCategoriesScrollView, 9);
        sViewsWithIds.put(R.id.grid_view, 10);
        sViewsWithIds.put(R.id.okButton, 11);
    }

    public FragmentProfileExhibitorShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one slot for the root plus the eleven mapped ids at indices 1 to 11, so
        // okButton at index 11 is the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileExhibitorShortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observed field count, which is why onFieldChange never has a field to
        // react to.
        super(bindingComponent, root, 0
            , (DefiniteTextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (View) bindings[6]
            , (ScrollView) bindings[9]
            , (CacheableExternalImage) bindings[2]
            , (DefiniteTextView) bindings[3]
            , (FlexboxLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (DefiniteTextView) bindings[4]
            , (DefiniteTextView) bindings[11]
            , (FlexboxLayout) bindings[5]
            );
        this.content.setTag(null);
        // setRootTag links this binding to the root view once every field is assigned;
        // invalidateAll then marks it dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is kept: every id, known or not, returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer right after the super call and before the constructor body, so
     * the invalidateAll there replaces all-ones with 0x1 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
