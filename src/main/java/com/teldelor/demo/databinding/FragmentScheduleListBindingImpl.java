/*
 * Wires a view tree inflated from the schedule list layout into FragmentScheduleListBinding.
 * mapBindings fills an 18-slot array in one pass over the root, using the static id map for slots
 * 1 to 17 and slot 0 for the root. The private constructor casts each slot to the type the
 * superclass expects. There are no variables and no observed fields, so the dirty bit only marks
 * that a pass is due, and the pass only clears it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.schedule.scheduleview.ScheduleView;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public class FragmentScheduleListBindingImpl extends FragmentScheduleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps layout view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_wrap_view, 1);
        sViewsWithIds.put(R.id.contents_list_wrap, 2);
        sViewsWithIds.put(R.id.content_list_view, 3);
        sViewsWithIds.put(R.id.schedule_view_container, 4);
        sViewsWithIds.put(R.id.schedule_view, 5);
        sViewsWithIds.put(R.id.schedule_progress_bar, 6);
        sViewsWithIds.put(R.id.expandBtn, 7);
        sViewsWithIds.put(R.id.top_view_wrap, 8);
        sViewsWithIds.put(R.id.buttons_wrap, 9);
        sViewsWithIds.put(R.id.filter_by_wrap, 10);
        sViewsWithIds.put(R.id.filter_by_icon, 11);
        sViewsWithIds.put(R.id.filter_by_text, 12);
        sViewsWithIds.put(R.id.days_container, 13);
        sViewsWithIds.put(R.id.days_view, 14);
        sViewsWithIds.put(R.id.days_progress_bar, 15);
        sViewsWithIds.put(R.id.empty_text, 16);
        sViewsWithIds.put(R.id.content_progress_bar, 17);
    }

    public FragmentScheduleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus the mapped ids up to index 17, content_progress_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in field-name order, not index order. buttons_wrap at slot 9
        // comes first because the buttonsWrap parameter is first, and the root at slot 0 becomes
        // filterableRootLayout.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[9]
            , (RecyclerView) bindings[3]
            , (ProgressBar) bindings[17]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[13]
            , (ProgressBar) bindings[15]
            , (RecyclerView) bindings[14]
            , (DefiniteTextView) bindings[16]
            , (MaterialIconTextView) bindings[7]
            , (MaterialIconTextView) bindings[11]
            , (DefiniteTextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (ScheduleView) bindings[5]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[8]
            );
        // Clears the root layout's tag before setRootTag links this binding to root.
        this.filterableRootLayout.setTag(null);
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
        // Every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is ever registered, so there is no change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the bits; no view property is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x1, because this initializer runs
     * right after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
