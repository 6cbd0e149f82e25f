/*
 * Connects a PDF preview dialog layout to code. It looks up eleven views, passes ten of them to
 * the PdfPreviewDialogLayoutBinding base, and sends taps on the left and right buttons to a
 * PdfPreviewDialogViewHandler kept in mHandler. mDirtyFlags is read and written under the instance
 * lock and records the work still pending. The constructor asks for a full rebind, and
 * executeBindings then attaches single-click listeners. Each tap passes through a callback object
 * into _internalCallbackOnClick, which uses whichever handler is current at that moment.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class PdfPreviewDialogLayoutBindingImpl extends PdfPreviewDialogLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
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
    private final android.view.View.OnClickListener mLeftClickCallback;
    /**
     * Each callback carries a source id, 1 for left and 2 for right, and _internalCallbackOnClick
     * switches on that id.
     */
    private final android.view.View.OnClickListener mRightClickCallback;

    public PdfPreviewDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, and the highest index is the progress bar at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PdfPreviewDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast takes its
        // slot by index, so the order must match the base constructor's parameters. If a slot
        // holds a view of another type, the cast throws ClassCastException.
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
        mLeftClickCallback = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before invalidateAll, so the pass it requests can attach them.
        mRightClickCallback = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and it replaces the all-ones start value. The handler
                // bit is not needed because the listeners read mHandler at tap time.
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
        // Id 4 is the handler. An object of another type makes the cast throw, and any other id
        // returns false with nothing changed.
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
            // executeBindings never tests this bit, so setting a handler does not re-attach the
            // listeners; the next tap simply calls the new handler.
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



                // The handler is read once, so the null check and the call use the same object
                // even if setHandler runs in between. With no handler, the tap is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onLeft();
                }
                break;
            }
            // Source id 2 comes only from mRightClickCallback. An id other than 1 or 2 matches no
            // case and does nothing.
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
            // Copying and zeroing the flags under the lock keeps any bits set during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setHandler alone the flags are 0x1 and this block is skipped. After
        // invalidateAll they include 0x2, and both listeners are attached.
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
