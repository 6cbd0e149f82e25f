/*
 * Connects a layout built around a CardStackView to a TinderSwipeHandler by routing taps on six
 * views to handler methods. Construction maps the view tree into seventeen slots by resource id,
 * hands the views to the base binding, builds six click-listener objects that each carry a source
 * number, and invalidates. The next executeBindings sees dirty bit 0x4 and attaches those
 * listeners. A tap then reaches _internalCallbackOnClick, which calls the method for that number
 * on whatever handler is current at that moment.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import com.teldelor.demo.R;

public class FragmentTinderSwipeBindingLandImpl extends FragmentTinderSwipeBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots of the bindings array: emptyText goes to slot 15, which the
     * private constructor casts to its first view argument. Slots 0 to 6 are absent here; they are
     * the views the constructor clears with setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tinderSwipeView, 7);
        sViewsWithIds.put(R.id.tinderButtonsWrap, 8);
        sViewsWithIds.put(R.id.tinderMessageButtonText, 9);
        sViewsWithIds.put(R.id.tinderRejectButtonText, 10);
        sViewsWithIds.put(R.id.tinderConfirmButtonText, 11);
        sViewsWithIds.put(R.id.tinderMeetingButtonText, 12);
        sViewsWithIds.put(R.id.showMyMatchesText, 13);
        sViewsWithIds.put(R.id.showMyMatchesArrow, 14);
        sViewsWithIds.put(R.id.emptyText, 15);
        sViewsWithIds.put(R.id.matchingProgressBar, 16);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback wraps this binding with a fixed source id: mCallback17 carries 1, 18 carries
     * 2, 19 carries 3, 20 carries 4, 21 carries 5 and 22 carries 6. The switch in
     * _internalCallbackOnClick picks the handler method by that id, not by the field name.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentTinderSwipeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16, the highest being matchingProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTinderSwipeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[7]
            );
        this.errorText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showMyMatchesWrap.setTag(null);
        this.tinderConfirmButton.setTag(null);
        this.tinderMeetingButton.setTag(null);
        this.tinderMessageButton.setTag(null);
        this.tinderRejectButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.teldelor.demo.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // Construction ends with a full invalidate, so the first executeBindings sees bit 0x4 and
        // attaches all six click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setHandler is dropped; that
                // changes nothing because executeBindings only tests 0x4.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the handler, the same id setHandler passes to notifyPropertyChanged,
        // and 18 is the view model. Any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setHandler((com.teldelor.demo.matching.TinderSwipeHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.teldelor.demo.matching.TinderSwipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, no notification and no rebind request, and no
     * binding in this class reads mViewModel.
     */
    @Override
    public void setViewModel(com.teldelor.demo.matching.TinderSwipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Sets dirty bit 0x1 and requests a rebind. The listeners need no reattaching, because each
     * click reads mHandler when it happens, so a new handler takes effect on the next tap.
     */
    @Override
    public void setHandler(com.teldelor.demo.matching.TinderSwipeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that another thread sets while
        // views are being updated stay for the next pass. After invalidateAll the copy is 0x4 and
        // the six listeners are set; after setHandler alone it is 0x1 and nothing changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

                // read handler::onErrorClick
                this.errorText.setOnClickListener(mCallback22);
                // read handler::showMyMatchers
                this.showMyMatchesWrap.setOnClickListener(mCallback21);
                // read handler::tinderConfirm
                this.tinderConfirmButton.setOnClickListener(mCallback19);
                // read handler::tinderMeeting
                this.tinderMeetingButton.setOnClickListener(mCallback20);
                // read handler::tinderMessage
                this.tinderMessageButton.setOnClickListener(mCallback17);
                // read handler::tinderReject
                this.tinderRejectButton.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // mHandler is read once into a local, so the null check and the call use the same handler
        // even if setHandler runs meanwhile. With no handler set, every tap is ignored.
        com.teldelor.demo.matching.TinderSwipeHandler handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);



        // A tap on tinderRejectButton reaches mCallback18, which carries id 2, so case 2 calls
        // handler.tinderReject(). An id outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.tinderMessage();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    handler.tinderReject();
                }
                break;
            }
            case 3: {
                if (handlerJavaLangObjectNull) {
                    handler.tinderConfirm();
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {
                    handler.tinderMeeting();
                }
                break;
            }
            case 5: {
                if (handlerJavaLangObjectNull) {
                    handler.showMyMatchers();
                }
                break;
            }
            case 6: {
                if (handlerJavaLangObjectNull) {
                    handler.onErrorClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
