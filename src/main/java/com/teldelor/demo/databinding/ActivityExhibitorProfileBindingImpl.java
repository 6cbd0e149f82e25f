/*
 * Wires the exhibitor profile screen's views to its handler and to an included header binding.
 * Static tables describe a 63-slot bindings array: slots 0 to 7 are views whose tags are cleared
 * after mapping, slot 8 holds the included header binding, and slots 9 to 62 are views looked up
 * by id. The constructor resolves the views, registers the header as a child binding, builds six
 * click callbacks and marks everything dirty. executeBindings attaches the click listeners on a
 * full invalidation and then runs the header's bindings. Each click reads mHandler when it fires
 * and forwards to one handler method chosen by the callback's numeric id.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.filterable.OnStarClickInterface;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.libraries.utils.extension.View_extKt;

/**
 * Implementing the callback Listener lets each of the six click callbacks report back here with
 * its own id, which _internalCallbackOnClick turns into a handler call.
 */
public class ActivityExhibitorProfileBindingImpl extends ActivityExhibitorProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 63 is the slot count and must match the count passed to mapBindings in the public
        // constructor, since both describe the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // Inside the view at slot 1 (wrapper), the fragment_exhibitor_header layout is included
        // and its binding is placed at slot 8, which the constructor casts to
        // FragmentExhibitorHeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_exhibitor_header"},
            new int[] {8},
            new int[] {com.teldelor.demo.R.layout.fragment_exhibitor_header});
        // Maps each view id to its slot. These slots must agree with the indices read in the
        // private constructor, e.g. R.id.toolbar goes to slot 10, which is passed as the toolbar
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.app_bar, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.scrollView, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.headerWrap, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.exhibitorImage, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.exhibitorTitle, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.locations, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.standsFlexBoxView, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.buttonsWrap, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.messageIcon, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingIcon, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.social_container, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.web_container, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.web_icon, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.web_link, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvInstagram, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvYoutube, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvFb, 27);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvLinkedIn, 28);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvTwitter, 29);
        sViewsWithIds.put(com.teldelor.demo.R.id.descriptionWrap, 30);
        sViewsWithIds.put(com.teldelor.demo.R.id.descriptionTitle, 31);
        sViewsWithIds.put(com.teldelor.demo.R.id.descriptionText, 32);
        sViewsWithIds.put(com.teldelor.demo.R.id.matchmaking_container, 33);
        sViewsWithIds.put(com.teldelor.demo.R.id.matchmaking_title, 34);
        sViewsWithIds.put(com.teldelor.demo.R.id.custom_fields_list, 35);
        sViewsWithIds.put(com.teldelor.demo.R.id.video_container, 36);
        sViewsWithIds.put(com.teldelor.demo.R.id.video_title, 37);
        sViewsWithIds.put(com.teldelor.demo.R.id.video_fragment_container, 38);
        sViewsWithIds.put(com.teldelor.demo.R.id.teamWrap, 39);
        sViewsWithIds.put(com.teldelor.demo.R.id.teamProgressBar, 40);
        sViewsWithIds.put(com.teldelor.demo.R.id.teamTitle, 41);
        sViewsWithIds.put(com.teldelor.demo.R.id.teamListFragment, 42);
        sViewsWithIds.put(com.teldelor.demo.R.id.categoriesWrap, 43);
        sViewsWithIds.put(com.teldelor.demo.R.id.categoriesTitle, 44);
        sViewsWithIds.put(com.teldelor.demo.R.id.categoriesFlexbox, 45);
        sViewsWithIds.put(com.teldelor.demo.R.id.tagsWrap, 46);
        sViewsWithIds.put(com.teldelor.demo.R.id.tagsTitle, 47);
        sViewsWithIds.put(com.teldelor.demo.R.id.tags_flexbox, 48);
        sViewsWithIds.put(com.teldelor.demo.R.id.productsWrap, 49);
        sViewsWithIds.put(com.teldelor.demo.R.id.productsProgressBar, 50);
        sViewsWithIds.put(com.teldelor.demo.R.id.productsTitle, 51);
        sViewsWithIds.put(com.teldelor.demo.R.id.products_list, 52);
        sViewsWithIds.put(com.teldelor.demo.R.id.contentWrap, 53);
        sViewsWithIds.put(com.teldelor.demo.R.id.contentProgressBar, 54);
        sViewsWithIds.put(com.teldelor.demo.R.id.contentTitle, 55);
        sViewsWithIds.put(com.teldelor.demo.R.id.contents_list, 56);
        sViewsWithIds.put(com.teldelor.demo.R.id.brandsWrap, 57);
        sViewsWithIds.put(com.teldelor.demo.R.id.brandsProgressBar, 58);
        sViewsWithIds.put(com.teldelor.demo.R.id.brandsTitle, 59);
        sViewsWithIds.put(com.teldelor.demo.R.id.brandsListFragment, 60);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_button_group, 61);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_progress, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback74;
    /**
     * Each callback carries the id that later reaches _internalCallbackOnClick: mCallback70 is 1
     * (message), 71 is 2 (meeting), 72 is 3 (description expand), 73 is 4 (matchmaking expand), 74
     * is 5 (tags expand), 75 is 6 (star).
     */
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;
    /**
     * Pending-work bits, always read and written under the instance lock. Starting at -1 sets
     * every bit, so a pass that ran before invalidateAll would still see the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once with mapBindings to fill the 63-entry array from the two static
     * tables, then hands the array to the private constructor.
     */
    public ActivityExhibitorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the header binding is the only observed field,
        // tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.ProgressBar) bindings[58]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[45]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ProgressBar) bindings[54]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[32]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.teldelor.demo.databinding.FragmentExhibitorHeaderBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ProgressBar) bindings[50]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[7]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[61]
            , (android.widget.ProgressBar) bindings[62]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[48]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ProgressBar) bindings[40]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[38]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the views at slots 0 to 7 get their tags cleared once mapping has found them; the
        // id-mapped views keep whatever tags they had.
        this.expandBtn.setTag(null);
        this.expandMatchmakingBtn.setTag(null);
        // Registers the header as a contained binding so its property changes reach onFieldChange
        // as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingBtnContainer.setTag(null);
        this.messageBtnContainer.setTag(null);
        this.starButton.setTag(null);
        this.tagsExpandBtn.setTag(null);
        this.wrapper.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 5);
        mCallback70 = new OnClickListener(this, 1);
        mCallback75 = new OnClickListener(this, 6);
        mCallback71 = new OnClickListener(this, 2);
        mCallback72 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 4);
        // Sets the full-rebind bit and requests a rebind, so listeners are attached on the next
        // binding pass without the caller setting any variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough for executeBindings to do all of
                // its work, so other pending bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so a full invalidation must reach it explicitly or
        // its views would stay stale.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the header is asked, so this binding's lock is never
            // held while the header checks its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the header still has unapplied changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so that LiveData expressions inside the header observe the same lifecycle
        // owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 routes to setModel and id 4 to setHandler. A value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false so the caller can tell
        // this layout has no such variable.
        if (7 == variableId) {
            setModel((com.teldelor.demo.exhibitor.profile.ExhibitorProfileViewModel) variable);
        }
        else if (4 == variableId) {
            setHandler((com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.teldelor.demo.exhibitor.profile.ExhibitorProfileViewModel Model) {
        // Stores the reference only: unlike setHandler, no bit is set, no change is notified and
        // no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler Handler) {
        // Setting 0x4 and requesting a rebind does not reattach listeners, because executeBindings
        // acts only on 0x8. The new handler still takes effect, because each click reads mHandler
        // at the moment it fires.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's property observers that variable 4, the handler, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered in the constructor; any other local field id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.teldelor.demo.databinding.FragmentExhibitorHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.teldelor.demo.databinding.FragmentExhibitorHeaderBinding Header, int fieldId) {
        // Only field id 0 from the header sets 0x1; returning true tells the base class a rebind
        // is needed, while false lets it skip one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while this pass runs set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, after setHandler alone
        // dirtyFlags is 0x4, this block is skipped and the existing listeners stay in place.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each listener goes through the setOnSingleClickListener extension rather than
            // View.setOnClickListener, so the view receives the listener that extension builds
            // around the callback.
            View_extKt.setOnSingleClickListener(this.expandBtn, mCallback72);
            View_extKt.setOnSingleClickListener(this.expandMatchmakingBtn, mCallback73);
            View_extKt.setOnSingleClickListener(this.meetingBtnContainer, mCallback71);
            View_extKt.setOnSingleClickListener(this.messageBtnContainer, mCallback70);
            View_extKt.setOnSingleClickListener(this.starButton, mCallback75);
            View_extKt.setOnSingleClickListener(this.tagsExpandBtn, mCallback74);
        }
        // Called on every pass, whatever bits were set, so the header's own pending changes are
        // applied together with this binding's.
        executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler handler = mHandler;



        // A null handler makes every case below do nothing, so a click before setHandler, or after
        // setHandler(null), is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is the id given to the callback at construction. For example, a tap on
        // messageBtnContainer arrives as 1 and calls onMessage with the tapped view; an id outside
        // 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {


                    handler.onMessage(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {


                    handler.onMeeting(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (handlerJavaLangObjectNull) {


                    handler.onDescriptionExpand(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {


                    handler.onMatchmakingExpand(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (handlerJavaLangObjectNull) {


                    handler.onTagsExpand(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (handlerJavaLangObjectNull) {


                    // This assignment compiles only if the handler type implements
                    // OnStarClickInterface; the view passed on is the tapped starButton.
                    OnStarClickInterface handlerCastFromAnotherInterface = handler;


                    handlerCastFromAnotherInterface.onStar(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
