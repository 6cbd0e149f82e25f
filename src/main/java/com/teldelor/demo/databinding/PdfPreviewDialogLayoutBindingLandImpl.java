/*
 * Binds the views of a PDF preview dialog layout and forwards left and right button taps to a
 * PdfPreviewDialogViewHandler. The constructor fills eleven view slots and hands ten of them to
 * the PdfPreviewDialogLayoutBinding base. It then creates two click callbacks and requests a full
 * rebind. executeBindings installs single-click listeners on both buttons. Taps reach
 * _internalCallbackOnClick by source id, which calls onLeft or onRight on the handler stored by
 * setHandler. The dirty flags are guarded by the instance lock throughout.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class PdfPreviewDialogLayoutBindingLandImpl extends PdfPreviewDialogLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the id-to-slot table for slots 3 to 10. The root FrameLayout and the two arrow buttons
     * sit in slots 0, 1 and 2 without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.full_image_pager, 7);
        sViewsWithIds.put(R.id.page_counter, 8);
        sViewsWithIds.put(R.id.preview_list, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mRightClickCallback;
    /**
     * Declaration order is irrelevant: the ids 2 and 1 given at construction decide which handler
     * method runs.
     */
    private final android.view.View.OnClickListener mLeftClickCallback;

    public PdfPreviewDialogLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 11 because the progress bar occupies the last index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PdfPreviewDialogLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed here. The slot indices must line up with the base
        // constructor's parameter list, or a mismatched view type throws ClassCastException during
        // inflation.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.leftButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        mRightClickCallback = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // Both callbacks are assigned before invalidateAll, so they are present for the pass it
        // requests.
        mLeftClickCallback = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the starting all-ones value to 0x2, the only bit executeBindings acts
                // on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. A setHandler call leaves 0x1 and reports true
            // until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and cast to the handler type. Every other id leaves the
        // state alone and returns false.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The 0x1 bit marks a change, but no binding step reads it, because taps look up
            // mHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The local copy ensures one handler object is both checked and called even if
                // setHandler runs concurrently. A null handler means the tap is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onLeft();
                }
                break;
            }
            // Reached only through mRightClickCallback. Unknown source ids fall past both cases
            // without effect.
            case 2: {
                // localize variables for thread safety
                // handler
                com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onRight();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a concurrent setHandler
            // re-marks work rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x3 contain 0x2, so the listeners are set; flags of 0x1 do not, so
        // nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.leftButton, mLeftClickCallback);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.rightButton, mRightClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
