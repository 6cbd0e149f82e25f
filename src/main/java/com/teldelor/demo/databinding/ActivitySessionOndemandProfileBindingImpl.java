/*
 * Binds the on-demand session profile layout and wires one click: a click on watchContainer goes
 * to an OnlineSessionInteraction handler set through setHandler or setVariable. The handler lives
 * in mHandler and is read at click time, so replacing it takes effect without reattaching the
 * listener. The listener is attached only on a full-invalidation pass (bit 0x2), which happens
 * after construction or any invalidateAll; setHandler sets bit 0x1 instead. mDirtyFlags is guarded
 * by the instance lock.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.libraries.utils.extension.View_extKt;

/**
 * Implements the callback Listener so the shared OnClickListener instance can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivitySessionOndemandProfileBindingImpl extends ActivitySessionOndemandProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is rootWrap and slot 1 is watchContainer, which has no entry here; views with ids
        // take slots 2 to 22, giving the count of 23 used by mapBindings.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.sessionContentWrap, 6);
        sViewsWithIds.put(R.id.sessionLogoImage, 7);
        sViewsWithIds.put(R.id.category_container, 8);
        sViewsWithIds.put(R.id.category_title, 9);
        sViewsWithIds.put(R.id.watch_icon, 10);
        sViewsWithIds.put(R.id.watch_title, 11);
        sViewsWithIds.put(R.id.sessionTitle, 12);
        sViewsWithIds.put(R.id.date_text, 13);
        sViewsWithIds.put(R.id.description_container, 14);
        sViewsWithIds.put(R.id.info_text, 15);
        sViewsWithIds.put(R.id.info_expand, 16);
        sViewsWithIds.put(R.id.session_speakers_wrap, 17);
        sViewsWithIds.put(R.id.speakersTitleWrap, 18);
        sViewsWithIds.put(R.id.sessionSpeakersTitle, 19);
        sViewsWithIds.put(R.id.speakersProgressBar, 20);
        sViewsWithIds.put(R.id.sessionSpeakersContent, 21);
        sViewsWithIds.put(R.id.sessionProgressBar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootWrap;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySessionOndemandProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySessionOndemandProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            );
        this.rootWrap = (android.widget.LinearLayout) bindings[0];
        this.rootWrap.setTag(null);
        // Clears the temporary tag through which mapping placed watchContainer in slot 1.
        this.watchContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the handler variable, the same id setHandler notifies; any other id returns
        // false, so the caller can tell the variable was not taken.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.session.interfaces.OnlineSessionInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.session.interfaces.OnlineSessionInteraction Handler) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler, but executeBindings tests only 0x2, so setting a handler
            // does not reattach the listener; the click path reads mHandler when it runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the handler property, id 4, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so 0x2 replaces any pending handler bit and forces the
            // listener to be attached on the next pass.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, then works on the copy, so a concurrent
            // setHandler sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the bits are 0x2 and the listener is attached; after only a
        // setHandler the bits are 0x1, 0x1 & 0x2 is 0, and the listener is left untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            // Routes watchContainer clicks to mCallback1 through the project's
            // setOnSingleClickListener extension.
            View_extKt.setOnSingleClickListener(watchContainer, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull;
        // handler
        com.teldelor.demo.session.interfaces.OnlineSessionInteraction handler = mHandler;

        // The handler is read once into a local, so a concurrent setHandler cannot switch it
        // between the null check and the call; with no handler set, the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Passes the clicked view on to the handler.
            handler.onOpenRoom(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
