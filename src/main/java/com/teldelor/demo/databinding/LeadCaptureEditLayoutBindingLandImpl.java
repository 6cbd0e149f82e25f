/*
 * Binds the lead capture edit layout that includes a line_1 Guideline, using 35 view slots. The
 * constructor sorts the views into slots, gives them to the LeadCaptureEditLayoutBinding base
 * class, creates one click listener per star button and requests a full rebind. The rebind pass
 * puts those listeners on starIcon1 to starIcon5. Each click returns through
 * _internalCallbackOnClick with a star number from 1 to 5 and reaches the current
 * EditContactHandler, if one is set. Shared state is mHandler and mDirtyFlags; the flags change
 * only inside synchronized(this).
 */
package com.teldelor.demo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class LeadCaptureEditLayoutBindingLandImpl extends LeadCaptureEditLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot index for each view found by id. The Guideline line_1 takes slot 11, so every later
        // view sits one index higher, up to productsListWrap at 34. Slots 0 to 5 (root and star
        // buttons) are not listed and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.score_container, 6);
        sViewsWithIds.put(R.id.score_title, 7);
        sViewsWithIds.put(R.id.score_hint, 8);
        sViewsWithIds.put(R.id.star_buttons_group, 9);
        sViewsWithIds.put(R.id.category_container, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.category_title, 12);
        sViewsWithIds.put(R.id.category_hint, 13);
        sViewsWithIds.put(R.id.category, 14);
        sViewsWithIds.put(R.id.client_container, 15);
        sViewsWithIds.put(R.id.client_title, 16);
        sViewsWithIds.put(R.id.client_toggle_button, 17);
        sViewsWithIds.put(R.id.client_new, 18);
        sViewsWithIds.put(R.id.client_old, 19);
        sViewsWithIds.put(R.id.contacted_container, 20);
        sViewsWithIds.put(R.id.contacted_title, 21);
        sViewsWithIds.put(R.id.contacted_toggle_button, 22);
        sViewsWithIds.put(R.id.contacted_yes, 23);
        sViewsWithIds.put(R.id.contacted_no, 24);
        sViewsWithIds.put(R.id.note_container, 25);
        sViewsWithIds.put(R.id.note_title, 26);
        sViewsWithIds.put(R.id.note_hint, 27);
        sViewsWithIds.put(R.id.note_create_button, 28);
        sViewsWithIds.put(R.id.note_edit_button, 29);
        sViewsWithIds.put(R.id.note_text, 30);
        sViewsWithIds.put(R.id.productsWrap, 31);
        sViewsWithIds.put(R.id.product_title, 32);
        sViewsWithIds.put(R.id.product_hint, 33);
        sViewsWithIds.put(R.id.productsListWrap, 34);
    }
    // star button click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The suffix in a listener's name differs from its source id. From the constructor:
     * mCallback76 is id 1, mCallback77 is id 2, up to mCallback80 as id 5. executeBindings puts
     * them on starIcon1 to starIcon5 in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    /**
     * 35 slots cover indexes 0 to 34. Adding a view with a higher index means raising this count,
     * or the private constructor reads past the array.
     */
    public LeadCaptureEditLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LeadCaptureEditLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts are listed in the base constructor's parameter order: the first is category
        // from slot 14, and the Guideline from slot 11 comes fifteenth. A cast that does not match
        // the view at its slot fails when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.view.View) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.view.View) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[17]
            , (android.view.View) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[32]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clears the tags on the six views that hold slots 0 to 5 after mapping.
        this.scrollContentContainer.setTag(null);
        this.starIcon1.setTag(null);
        this.starIcon2.setTag(null);
        this.starIcon3.setTag(null);
        this.starIcon4.setTag(null);
        this.starIcon5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on. It equals the star number passed to updateStar.
        mCallback77 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Runs after all five listeners exist. It leaves flag 0x2 set, so the first pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1. Since executeBindings ignores 0x1,
     * only the listener step is kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Bit 0x1 alone keeps this true after setHandler, even though the next pass binds nothing for
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 is the only variable: it is cast to EditContactHandler and handed to setHandler, and
     * the method returns true. Every other id returns false. A wrong non-null type for id 4 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.teldelor.demo.barcode.editcontact.EditContactHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without touching the views. The listeners look up mHandler on every
     * click, so the change applies at once. The dirty bit, the property-4 notice and the rebind
     * request run afterwards.
     */
    @Override
    public void setHandler(@Nullable com.teldelor.demo.barcode.editcontact.EditContactHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0, no observed field can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Turns a listener's source id into a star rating: id 2 calls handler.updateStar(2), id 5
     * calls updateStar(5). Ids outside 1 to 5 fall through with no effect. callbackArg_0, the
     * clicked view, is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Takes mHandler into a local before testing it, so the method calls exactly the
                // handler it checked. A null handler makes the tap a no-op.
                com.teldelor.demo.barcode.editcontact.EditContactHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateStar(1);
                }
                break;
            }
            case 2: {
                com.teldelor.demo.barcode.editcontact.EditContactHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateStar(2);
                }
                break;
            }
            case 3: {
                com.teldelor.demo.barcode.editcontact.EditContactHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateStar(3);
                }
                break;
            }
            case 4: {
                com.teldelor.demo.barcode.editcontact.EditContactHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateStar(4);
                }
                break;
            }
            case 5: {
                com.teldelor.demo.barcode.editcontact.EditContactHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateStar(5);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means bits set by another thread
        // after this point wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners are (re)attached only after a full
        // invalidation. Setting a handler alone leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.starIcon1.setOnClickListener(mCallback76);
            this.starIcon2.setOnClickListener(mCallback77);
            this.starIcon3.setOnClickListener(mCallback78);
            this.starIcon4.setOnClickListener(mCallback79);
            this.starIcon5.setOnClickListener(mCallback80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
