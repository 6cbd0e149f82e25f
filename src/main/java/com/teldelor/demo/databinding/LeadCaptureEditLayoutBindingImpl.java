/*
 * Binds one form of the lead capture edit layout. The constructor collects 34 views into an array
 * of slots, passes them to the LeadCaptureEditLayoutBinding base class, builds five click
 * listeners and calls invalidateAll. The binding pass that follows attaches those listeners to the
 * five star buttons. A click then comes back through _internalCallbackOnClick, which forwards the
 * star number to the EditContactHandler set by setHandler or setVariable. mDirtyFlags, read and
 * written under synchronized(this), records what the next pass must redo.
 */
package com.teldelor.demo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

public class LeadCaptureEditLayoutBindingImpl extends LeadCaptureEditLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot index in the bindings array. Slots 0 to 5 are not listed
        // here: they hold the root and the five star buttons, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.score_container, 6);
        sViewsWithIds.put(R.id.score_title, 7);
        sViewsWithIds.put(R.id.score_hint, 8);
        sViewsWithIds.put(R.id.star_buttons_group, 9);
        sViewsWithIds.put(R.id.category_container, 10);
        sViewsWithIds.put(R.id.category_title, 11);
        sViewsWithIds.put(R.id.category_hint, 12);
        sViewsWithIds.put(R.id.category, 13);
        sViewsWithIds.put(R.id.client_container, 14);
        sViewsWithIds.put(R.id.client_title, 15);
        sViewsWithIds.put(R.id.client_toggle_button, 16);
        sViewsWithIds.put(R.id.client_new, 17);
        sViewsWithIds.put(R.id.client_old, 18);
        sViewsWithIds.put(R.id.contacted_container, 19);
        sViewsWithIds.put(R.id.contacted_title, 20);
        sViewsWithIds.put(R.id.contacted_toggle_button, 21);
        sViewsWithIds.put(R.id.contacted_yes, 22);
        sViewsWithIds.put(R.id.contacted_no, 23);
        sViewsWithIds.put(R.id.note_container, 24);
        sViewsWithIds.put(R.id.note_title, 25);
        sViewsWithIds.put(R.id.note_hint, 26);
        sViewsWithIds.put(R.id.note_create_button, 27);
        sViewsWithIds.put(R.id.note_edit_button, 28);
        sViewsWithIds.put(R.id.note_text, 29);
        sViewsWithIds.put(R.id.productsWrap, 30);
        sViewsWithIds.put(R.id.product_title, 31);
        sViewsWithIds.put(R.id.product_hint, 32);
        sViewsWithIds.put(R.id.productsListWrap, 33);
    }
    // star button click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field calls back with a fixed source id, set in the constructor. The number in
     * a field's name is not that id: mCallback26 carries id 1 and goes on starIcon1, while
     * mCallback30 carries id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * The slot count, 34, is one more than the highest index in the table (33, productsListWrap),
     * so every index that the private constructor reads exists.
     */
    public LeadCaptureEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LeadCaptureEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // cast must match the kind of view at that slot. One position gets null, so the base field
        // at that position is null in this binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (android.view.View) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[16]
            , (android.view.View) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[32]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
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
        // Sets the tags of the root and the five star buttons to null once those views hold slots
        // 0 to 5.
        this.scrollContentContainer.setTag(null);
        this.starIcon1.setTag(null);
        this.starIcon2.setTag(null);
        this.starIcon3.setTag(null);
        this.starIcon4.setTag(null);
        this.starIcon5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // The source id fixes which star number reaches updateStar. Changing an id here changes
        // the rating that its button sets.
        mCallback29 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Leaves exactly bit 0x2 set, so the first pass attaches the star listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 alone. A pending 0x1 bit from setHandler is dropped, and
     * this changes nothing, since executeBindings never acts on 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set, including 0x1 after setHandler, until executeBindings
     * clears the flags.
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
     * Only variable id 4, the handler, is accepted; any other id returns false and changes
     * nothing. A non-null value for id 4 that is not an EditContactHandler makes the cast throw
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
     * Each click reads mHandler at that moment, so a new handler, or null, applies from the next
     * click without a rebind. Bit 0x1 and the rebind request only mark the binding as pending.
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
     * No observable fields are tracked (the local field count is 0), so a field change never asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The star listeners call this with their source id. Ids 1 to 5 map straight to updateStar(1)
     * through updateStar(5): a tap on starIcon3 arrives as 3 and calls updateStar(3). Any other id
     * does nothing, and the clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mHandler once, so the null check and the call use the same object. With no
                // handler set, the click is ignored.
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
        // Copies and clears the flags in one locked step. A setHandler or invalidateAll that comes
        // during this pass therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 causes work: the same five listeners are attached again. A pass started
        // only by setHandler sets nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.starIcon1.setOnClickListener(mCallback26);
            this.starIcon2.setOnClickListener(mCallback27);
            this.starIcon3.setOnClickListener(mCallback28);
            this.starIcon4.setOnClickListener(mCallback29);
            this.starIcon5.setOnClickListener(mCallback30);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
