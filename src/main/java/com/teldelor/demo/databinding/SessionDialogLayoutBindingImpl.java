/*
 * Connects the session dialog's views to a handler object. The constructor maps the inflated view
 * tree into a 41-slot array, passes the typed views to the superclass, and creates one callback
 * per clickable view, each with a fixed source id. The first binding pass, scheduled by
 * invalidateAll, attaches those callbacks to the basket, close, location, more-details and star
 * views. A click comes back into _internalCallbackOnClick, which reads the current handler and
 * calls the matching method. Dirty flags, guarded by synchronizing on this instance, are shared
 * between the setters and executeBindings and decide whether a pass has work.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the session dialog layout and routes its five click listeners to the handler variable.
 * Each listener reports back to this class with a numeric source id.
 */
public class SessionDialogLayoutBindingImpl extends SessionDialogLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here and no nested binding is
     * created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, filling slots 5 to 40. Slots 0 to 4 are
     * absent here; mapBindings fills them from views tagged for binding, and the constructor
     * clears those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.trackTitleWrap, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackTitle, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.title, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_container, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_icon, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_text, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.event_time_container, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.event_time_icon, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.event_time, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.local_time_container, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.local_time_icon, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.local_time, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_container, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_text, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_container, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.locationIcon, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.location, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.person_container, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.persons_icon, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.persons_text, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_container, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_icon, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_text, 27);
        sViewsWithIds.put(com.teldelor.demo.R.id.price_basket_container, 28);
        sViewsWithIds.put(com.teldelor.demo.R.id.price_container, 29);
        sViewsWithIds.put(com.teldelor.demo.R.id.price_currency, 30);
        sViewsWithIds.put(com.teldelor.demo.R.id.price, 31);
        sViewsWithIds.put(com.teldelor.demo.R.id.buttons_container, 32);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_button_group, 33);
        sViewsWithIds.put(com.teldelor.demo.R.id.star_progress, 34);
        sViewsWithIds.put(com.teldelor.demo.R.id.already_in_basket_container, 35);
        sViewsWithIds.put(com.teldelor.demo.R.id.already_in_basket_icon, 36);
        sViewsWithIds.put(com.teldelor.demo.R.id.already_in_basket_text, 37);
        sViewsWithIds.put(com.teldelor.demo.R.id.moreDetailsText, 38);
        sViewsWithIds.put(com.teldelor.demo.R.id.moreDetailsIcon, 39);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionDialogProgressBar, 40);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Each callback field is final and built once in the constructor. The number in a field's name
     * is not its source id: mCallback50 carries id 1 and mCallback52 carries id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    /**
     * mapBindings walks root once and returns 41 slots, indices 0 to 40. The private constructor
     * casts each slot to the type of the superclass field it fills.
     */
    public SessionDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private SessionDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable local fields. This layout observes
        // none, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[37]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[3]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[30]
            , (android.widget.ProgressBar) bindings[40]
            , (com.teldelor.demo.ui.widget.StarProgressGroup) bindings[33]
            , (com.teldelor.demo.ui.views.StateIconButton) bindings[2]
            , (android.widget.ProgressBar) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            );
        // These are the tag-found views from slots 0 to 4, so their binding tags are cleared.
        // setRootTag then marks the root so the binding can be found from it again.
        this.basketButton.setTag(null);
        this.closeButtonView.setTag(null);
        this.content.setTag(null);
        this.moreDetailsWrap.setTag(null);
        this.starIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        // The source ids are 3 for basket, 1 for close, 4 for more details, 2 for star and 5 for
        // location. Each must match a case in _internalCallbackOnClick, or the click reaches no
        // handler method.
        mCallback50 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        // Called after the callbacks are assigned, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them in. The initial all-ones value and any
        // pending handler bit are replaced by 0x2, the only bit executeBindings acts on, so the
        // next pass re-attaches all five listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, for example right after setHandler until the next
        // pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 4 is the only one accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout and nothing was stored.
        boolean variableSet = true;
        // 4 is the id of the "handler" variable
        if (4 == variableId) {
            setHandler((com.teldelor.demo.session.dialogs.SessionDialogInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.session.dialogs.SessionDialogInterface Handler) {
        // The handler is stored without touching any listener, because the callbacks look it up at
        // click time. A new or null handler therefore takes effect on the next tap. Bit 0x1 only
        // marks a pass as pending; executeBindings has no work tied to it.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, every change report is declined.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id each callback got in the constructor. For example, tapping
        // basketButton runs mCallback52, built with id 3, so case 3 calls onBasket. An id outside
        // 1 to 5 matches no case and the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                com.teldelor.demo.session.dialogs.SessionDialogInterface handler = mHandler;


                // mHandler is read once into a local, so the null test and the call use the same
                // reference even if setHandler runs in between. With a null handler the click does
                // nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                        handler.onClose(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                com.teldelor.demo.filterable.OnStarClickInterface handler = mHandler;


                // Case 2 comes from starIcon. Assigning mHandler to an OnStarClickInterface local
                // compiles only because the handler's type is assignable to it.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                        handler.onStar(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                com.teldelor.demo.session.dialogs.SessionDialogInterface handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                        handler.onBasket(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                com.teldelor.demo.session.dialogs.SessionDialogInterface handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                        handler.onDetail(callbackArg_0);
                }
                break;
            }
            case 5: {
                // Handler
                com.teldelor.demo.session.dialogs.SessionDialogInterface handler = mHandler;
                if ((handler) != (null)) {
                        handler.onLocation(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, and the views are updated outside it. A
        // setter that runs meanwhile sets its bit again, and the next pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll triggers work. A pass caused by setHandler alone, with
        // bit 0x1, leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners go through the project's setOnSingleClickListener extension, not
            // View.setOnClickListener. locationContainer comes from the id map, not from a cleared
            // tag.
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.basketButton, mCallback52);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.closeButtonView, mCallback50);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.locationContainer, mCallback54);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.moreDetailsWrap, mCallback53);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.starIcon, mCallback51);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
