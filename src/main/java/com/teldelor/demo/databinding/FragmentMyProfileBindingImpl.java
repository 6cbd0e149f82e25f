/*
 * Binds the my-profile fragment layout. The constructor maps the inflated view tree into a
 * twenty-slot array, passes the typed views to the superclass and creates three click callbacks
 * numbered 1 to 3. A dirty-flag word, guarded by the instance lock, records what must be
 * re-applied. invalidateAll sets that word and requests a rebind, and executeBindings later
 * consumes it to attach the callbacks to the favorites, schedule and edit views. Clicks return
 * through _internalCallbackOnClick, which reads the current handler at click time, so a later
 * setHandler takes effect without attaching the listeners again.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.participant.UserProfileSwipeHandler;
import com.teldelor.demo.participant.UserProfileViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements the callback Listener so that each numbered OnClickListener can route its click back
 * into this instance along with its source id.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only walks this layout's own views.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 19 come from ids, while
        // slots 0 to 3, including the root FrameLayout at slot 0, are located by mapBindings
        // without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentWrapView, 4);
        sViewsWithIds.put(R.id.headerWrap, 5);
        sViewsWithIds.put(R.id.imageWrap, 6);
        sViewsWithIds.put(R.id.profileImage, 7);
        sViewsWithIds.put(R.id.titleWrap, 8);
        sViewsWithIds.put(R.id.personTitle, 9);
        sViewsWithIds.put(R.id.personLocation, 10);
        sViewsWithIds.put(R.id.buttonsWrap, 11);
        sViewsWithIds.put(R.id.favoritesIcon, 12);
        sViewsWithIds.put(R.id.favoritesText, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.scheduleIcon, 15);
        sViewsWithIds.put(R.id.scheduleText, 16);
        sViewsWithIds.put(R.id.infoListView, 17);
        sViewsWithIds.put(R.id.editIcon, 18);
        sViewsWithIds.put(R.id.userProfileOverlay, 19);
    }
    // all bindings are dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    public FragmentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19, and 19 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast takes the slot whose view the superclass expects
        // in that parameter position.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[18]
            , (MaterialCardView) bindings[3]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (MaterialCardView) bindings[6]
            , (RecyclerView) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[7]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (CoordinatorLayout) bindings[19]
            );
        // Clears the layout tags on the views this binding located by tag, now that mapBindings
        // has found them.
        this.editIconView.setTag(null);
        this.favoritesWrap.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduleWrap.setTag(null);
        // Registers this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        // Each callback carries its source id: 1 for favorites, 2 for schedule and 3 for edit.
        // These ids match the cases in _internalCallbackOnClick and the views each callback is
        // attached to in executeBindings.
        mCallback32 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit and requests the first rebind, so the listeners are attached on the
        // next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks before attaching listeners. Assigning it
                // rather than OR-ing it also replaces the initial value of -1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the handler bit 0x1, counts as pending until executeBindings
        // clears the word.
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
        // Ids other than 4 and 18 are rejected with false. A variable of the wrong type for id 4
        // or 18 fails the cast with a ClassCastException.
        if (4 == variableId) {
            setHandler((UserProfileSwipeHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable UserProfileSwipeHandler Handler) {
        // The handler is stored before it is marked dirty. Clicks read this field directly, so the
        // new handler is used even before the rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 4, the same id setVariable uses for the handler, and then
        // schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, and no rebind or property notification
        // follows.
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
            // Copies and clears the flags inside the lock. Changes made while the bindings run
            // therefore set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit attaches listeners. A handler change on its own (0x1) needs no
        // re-attachment, because the callbacks look up mHandler on every click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editIconView.setOnClickListener(mCallback33);
            this.favoritesWrap.setOnClickListener(mCallback31);
            this.scheduleWrap.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor; an unknown id matches
        // no case and has no effect.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                UserProfileSwipeHandler viewModel_ = mHandler;
                // Reading mHandler once into a local keeps the null check and the call on the same
                // reference, even if setHandler runs in between. With no handler set, the click is
                // ignored.
                viewModelJavaLangObjectNull_ = (viewModel_ != null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel_.editProfile();
                }
                break;
            }
            // Source 2 is the schedule view's callback, with the same null-guarded read of
            // mHandler as case 3.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                UserProfileSwipeHandler viewModel_ = mHandler;
                viewModelJavaLangObjectNull_ = (viewModel_ != null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel_.openSchedule();
                }
                break;
            }
            // Source 1 is the favorites view's callback and follows the same pattern.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                UserProfileSwipeHandler viewModel_ = mHandler;
                viewModelJavaLangObjectNull_ = (viewModel_ != null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel_.openFavorites();
                }
                break;
            }
        }
    }
}
