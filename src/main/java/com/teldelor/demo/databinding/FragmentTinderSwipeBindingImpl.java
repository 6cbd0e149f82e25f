/*
 * Connects a layout holding a CardStackView and six clickable views to a TinderSwipeHandler that
 * receives their clicks. The constructor maps 17 view slots and keeps the root ConstraintLayout
 * privately. It also creates six OnClickListener objects, each carrying an id and calling back
 * into _internalCallbackOnClick. The first binding pass, triggered by invalidateAll's 0x4 bit,
 * attaches those listeners to the six views. A later setHandler only swaps the handler, which each
 * click reads at the moment it happens. The view model is stored, but no binding code here reads
 * it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.matching.TinderSwipeHandler;
import com.teldelor.demo.matching.TinderSwipeViewModel;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;
import com.yuyakaido.android.cardstackview.CardStackView;

@SuppressWarnings("unchecked")
public class FragmentTinderSwipeBindingImpl extends FragmentTinderSwipeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps layout view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final ConstraintLayout boundView0;
    @Nullable
    private final View.OnClickListener mCallback67;
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback66;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback64;

    public FragmentTinderSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root at 0 and the mapped ids up to index 16, matchingProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTinderSwipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DefiniteTextView) bindings[15]
            , (DefiniteTextView) bindings[6]
            , (ProgressBar) bindings[16]
            , (MaterialIconTextView) bindings[14]
            , (DefiniteTextView) bindings[13]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (MaterialCardView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (MaterialCardView) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (MaterialCardView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (MaterialCardView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (CardStackView) bindings[7]
            );
        this.errorText.setTag(null);
        // Slot 0 is not among the superclass arguments, so the root is held in this field.
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.showMyMatchesWrap.setTag(null);
        this.tinderConfirmButton.setTag(null);
        this.tinderMeetingButton.setTag(null);
        this.tinderMessageButton.setTag(null);
        this.tinderRejectButton.setTag(null);
        // The listener fields must exist before invalidateAll schedules the pass that attaches
        // them.
        setRootTag(root);
        // the id passed to each listener selects the case in _internalCallbackOnClick
        mCallback67 = new OnClickListener(this, 4);
        mCallback65 = new OnClickListener(this, 2);
        mCallback69 = new OnClickListener(this, 6);
        mCallback66 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 5);
        mCallback64 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks before attaching click listeners; the 0x1
                // bit that setHandler sets does not trigger that.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: handler variable id
        if (4 == variableId) {
            setHandler((TinderSwipeHandler) variable);
        }
        // 18: viewModel variable id
        else if (18 == variableId) {
            setViewModel((TinderSwipeViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable TinderSwipeHandler Handler) {
        // Clicks read this field directly, so a new handler takes effect on the next click without
        // re-attaching any listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told the handler changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TinderSwipeViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so the first pass attaches all six
        // listeners. After a later setHandler the flags are 0x1, and 0x1 & 0x4 is 0, so the
        // listeners already attached stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each listener's id routes its click: mCallback69 carries 6, which reaches
            // onErrorClick.
            this.errorText.setOnClickListener(mCallback69);
            this.showMyMatchesWrap.setOnClickListener(mCallback68);
            this.tinderConfirmButton.setOnClickListener(mCallback66);
            this.tinderMeetingButton.setOnClickListener(mCallback67);
            this.tinderMessageButton.setOnClickListener(mCallback64);
            this.tinderRejectButton.setOnClickListener(mCallback65);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Example: tapping tinderConfirmButton runs mCallback66, created with id 3, so case 3
        // calls tinderConfirm. An id outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // local copy of the handler for thread safety
                boolean handlerJavaLangObjectNull = false;
                TinderSwipeHandler handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is dropped without an error.
                if (handlerJavaLangObjectNull) {
                    handler.tinderConfirm();
                }
                break;
            }
            case 4: {
                boolean handlerJavaLangObjectNull = false;
                TinderSwipeHandler handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.tinderMeeting();
                }
                break;
            }
            case 1: {
                boolean handlerJavaLangObjectNull = false;
                TinderSwipeHandler handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Case 1 comes from tinderMessageButton through mCallback64.
                    handler.tinderMessage();
                }
                break;
            }
            case 6: {
                boolean handlerJavaLangObjectNull = false;
                TinderSwipeHandler handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onErrorClick();
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = false;
                TinderSwipeHandler handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Case 2 comes from tinderRejectButton through mCallback65.
                    handler.tinderReject();
                }
                break;
            }
            case 5: {
                boolean handlerJavaLangObjectNull = false;
                TinderSwipeHandler handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Case 5 comes from showMyMatchesWrap through mCallback68.
                    handler.showMyMatchers();
                }
                break;
            }
        }
    }
    /**
     * The constructor's invalidateAll replaces this with 0x4, since field initializers run right
     * after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
