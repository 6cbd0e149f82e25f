/*
 * Binds the session basket dialog layout to a SessionBasketHandler and routes clicks on its two
 * button cards to that handler. The constructor creates two click callbacks with source ids 1 and
 * 2 and calls invalidateAll; the rebind that follows attaches them to the cards through
 * View_extKt.setOnSingleClickListener. The callbacks read mHandler only at click time, so a
 * handler set later takes effect without reattaching listeners. The setters and executeBindings
 * share the dirty flags under this object's lock.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.libraries.utils.extension.View_extKt;

public class SessionBasketDialogLayoutBindingImpl extends SessionBasketDialogLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 7 are mapped by id; slots 0 to 2, the root and both button cards, are
        // found through their tags.
        sViewsWithIds.put(R.id.basketTitleWrap, 3);
        sViewsWithIds.put(R.id.closeButtonView, 4);
        sViewsWithIds.put(R.id.basketShoppingCartIcon, 5);
        sViewsWithIds.put(R.id.basketBtnTitle, 6);
        sViewsWithIds.put(R.id.basketContinueBtnTitle, 7);
    }
    /**
     * mCallback36 has source id 1 and is attached to basketContinueBtnWrap; mCallback37 has source
     * id 2 and goes to basketBtnWrap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SessionBasketDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SessionBasketDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.basketBtnWrap.setTag(null);
        this.basketContinueBtnWrap.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so executeBindings has both callbacks to attach on the
        // first pass.
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.session.dialogs.SessionBasketHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.session.dialogs.SessionBasketHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting only 0x1 does not reattach listeners, because executeBindings acts on 0x2;
            // the callbacks pick up the new handler when clicked.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both listeners are attached. A
        // later setHandler leaves only 0x1, this test fails, and the existing listeners stay in
        // place, still reading the current handler.
        if ((dirtyFlags & 0x2L) != 0) {
            View_extKt.setOnSingleClickListener(this.basketBtnWrap, mCallback37);
            View_extKt.setOnSingleClickListener(this.basketContinueBtnWrap, mCallback36);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler != null
        boolean handlerNonNull = false;
        // Handler
        com.teldelor.demo.session.dialogs.SessionBasketHandler Handler = mHandler;



        // Source ids match the callbacks built in the constructor; with a null handler the click
        // is ignored.
        switch(sourceId) {
            case 1: {
                // Handler != null
                handlerNonNull = (Handler) != (null);
                // Handler != null
                if (handlerNonNull) {
                    Handler.onContinue(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Handler != null
                handlerNonNull = (Handler) != (null);
                // Handler != null
                if (handlerNonNull) {
                    Handler.onBasket(callbackArg_0);
                }
                break;
            }
        }
    }
}
