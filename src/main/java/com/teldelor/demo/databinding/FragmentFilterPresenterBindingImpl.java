/*
 * Binds the filter presenter layout and routes clicks on its confirm icon to a
 * FilterPresentInteraction handler. setVariable accepts only variable id 4, which it forwards to
 * setHandler. setHandler stores the handler, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings attaches a single click callback to confirmIcon only when bit 0x2 is
 * set, which only invalidateAll does, including at construction. The callback reads mHandler at
 * click time, so a handler set later still receives clicks without the listener being attached
 * again.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFilterPresenterBindingImpl extends FragmentFilterPresenterBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. sViewsWithIds lists slots 2 to 5, while slots 0 and 1 are found
        // without ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.listView, 2);
        sViewsWithIds.put(com.teldelor.demo.R.id.confirmWrapView, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.confirmView, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentFilterPresenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, 1 is a view without an id, and 2 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFilterPresenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.confirmIcon.setTag(null);
        // The root is kept as mboundView0 and its tag is cleared, as confirmIcon's was.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings never
                // tests 0x1 in any case.
                mDirtyFlags = 0x2L;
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
        // 4 is the handler's variable id, the same one notified in setHandler. Any other id
        // returns false.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.filterable.filterselection.FilterPresentInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.filterable.filterselection.FilterPresentInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 does not re-attach the listener, because executeBindings tests only 0x2; the
            // new handler takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the handler variable id
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 alone skip this step, while 0x2 or 0x3 attach the callback.
        if ((dirtyFlags & 0x2L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.confirmIcon, this.mCallback25);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.teldelor.demo.filterable.filterselection.FilterPresentInteraction handler = mHandler;



        // With no handler set, the click is dropped. The copy of mHandler taken above means the
        // null check and the call see the same value.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onConfirm(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
