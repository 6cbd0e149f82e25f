/*
 * Concrete binding for activity_brand_profile. It maps 25 view slots, wires the two included
 * layouts as nested bindings and connects expandBtn to the handler. The constructor collects views
 * with mapBindings, registers the nested bindings and creates one click callback. invalidateAll
 * then schedules the first executeBindings, which attaches that callback and runs the nested
 * bindings. mDirtyFlags records what changed: 0x1 and 0x2 for the nested bindings, 0x4 for the
 * handler and 0x8 for a full invalidation.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.demo.R;
import com.teldelor.demo.brand.BrandProfileHandler;

/**
 * Implements the callback Listener so that mCallback11 can route clicks back into
 * _internalCallbackOnClick.
 */
@SuppressWarnings("ALL")
public class ActivityBrandProfileBindingImpl extends ActivityBrandProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private final FrameLayout mboundView1;

  /**
   * The single click callback, with source id 1. It is created once and reused, and it reads the
   * handler only at click time.
   */
  private final View.OnClickListener mCallback11;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 1, the FrameLayout, hosts connection_big_button, whose binding lands at index 5; slot
    // 3, exhibitorWrap, hosts person_list_item at index 4.
    sIncludes = new IncludedLayouts(25);
    sIncludes.setIncludes(1, 
        new String[] {"connection_big_button"},
        new int[] {5},
        new int[] {R.layout.connection_big_button});
    sIncludes.setIncludes(3, 
        new String[] {"person_list_item"},
        new int[] {4},
        new int[] {R.layout.person_list_item});
    // Ids map to indexes 6 to 24. Indexes 0 to 3 have no id entry and are the root, the
    // FrameLayout, expandBtn and exhibitorWrap.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.wrapper, 9);
    sViewsWithIds.put(R.id.headerWrap, 10);
    sViewsWithIds.put(R.id.imageWrap, 11);
    sViewsWithIds.put(R.id.brandImage, 12);
    sViewsWithIds.put(R.id.brandTitle, 13);
    sViewsWithIds.put(R.id.descriptionWrap, 14);
    sViewsWithIds.put(R.id.descriptionTitle, 15);
    sViewsWithIds.put(R.id.descriptionText, 16);
    sViewsWithIds.put(R.id.exhibitorsTitle, 17);
    sViewsWithIds.put(R.id.categoriesWrap, 18);
    sViewsWithIds.put(R.id.categoriesTitle, 19);
    sViewsWithIds.put(R.id.categoriesFlexbox, 20);
    sViewsWithIds.put(R.id.productsWrap, 21);
    sViewsWithIds.put(R.id.productsProgressBar, 22);
    sViewsWithIds.put(R.id.productsTitle, 23);
    sViewsWithIds.put(R.id.products_list, 24);
  }

  public ActivityBrandProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityBrandProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast follows the slot tables above, for example expandBtn is bindings[2] and
    // exhibitorWrap is bindings[3]. Changing an index there must be mirrored here.
    super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[6], (com.teldelor.demo.databinding.ConnectionBigButtonBinding) bindings[5], (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[12], (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13], (com.google.android.flexbox.FlexboxLayout) bindings[20], (com.teldelor.demo.ui.views.DefiniteTextView) bindings[19], (android.widget.LinearLayout) bindings[18], (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[16], (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15], (android.widget.LinearLayout) bindings[14], (com.teldelor.demo.databinding.PersonListItemBinding) bindings[4], (android.widget.LinearLayout) bindings[3], (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17], (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (com.google.android.material.card.MaterialCardView) bindings[11], (android.widget.FrameLayout) bindings[24], (android.widget.ProgressBar) bindings[22], (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23], (android.widget.LinearLayout) bindings[21], (androidx.core.widget.NestedScrollView) bindings[8], (androidx.appcompat.widget.Toolbar) bindings[7], (android.widget.LinearLayout) bindings[9]);
    // Registers both included bindings as children of this binding.
    setContainedBinding(this.bigButtonIncluded);
    setContainedBinding(this.exhibitorCellView);
    this.exhibitorWrap.setTag(null);
    this.expandBtn.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback11 is assigned, because the scheduled executeBindings passes that
    // callback to expandBtn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Invalidation cascades, so the nested bindings also redo their work on the next pass.
    exhibitorCellView.invalidateAll();
    bigButtonIncluded.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if its own flags or either nested binding still has work queued.
    if (exhibitorCellView.hasPendingBindings()) {
      return true;
    }
    if (bigButtonIncluded.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 4 is the handler; any other id returns false so the caller knows nothing was
    // set.
    if (4 == variableId) {
      setHandler((com.teldelor.demo.brand.BrandProfileHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable BrandProfileHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // This sets only the handler bit. Nothing in executeBindings is keyed on 0x4, so the
      // listener is not reattached; the callback reads mHandler when clicked instead.
      mDirtyFlags |= 0x4L;
    }
    // Raises a change for property 4, the same id that setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Forwarded so that both nested bindings follow the same lifecycle as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.exhibitorCellView.setLifecycleOwner(lifecycleOwner);
    this.bigButtonIncluded.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is exhibitorCellView and 1 is bigButtonIncluded, and each one marks its own
      // dirty bit.
      case 0 :
        return onChangeExhibitorCellView((com.teldelor.demo.databinding.PersonListItemBinding) object, fieldId);
      case 1 :
        return onChangeBigButtonIncluded((com.teldelor.demo.databinding.ConnectionBigButtonBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeExhibitorCellView(PersonListItemBinding exhibitorCellView,
      int fieldId) {
    // Field id 0 counts as a change of the whole nested binding and sets 0x1; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBigButtonIncluded(ConnectionBigButtonBinding bigButtonIncluded,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation attaches the listener. For example, flags are 0x8 after
    // construction; setHandler makes them 0xC; this pass sees 0x8, wires expandBtn and resets to
    // 0. A later setHandler leaves just 0x4, so this block is skipped.
    if ((dirtyFlags & 0x8L) != 0) {
      com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.expandBtn, this.mCallback11);
    }
    // On every pass, the nested bindings run after this binding's own work.
    executeBindingsOn(exhibitorCellView);
    executeBindingsOn(bigButtonIncluded);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    BrandProfileHandler handler = mHandler;



    // The handler is read into a local once, and a null handler turns the click into a no-op.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {




      // Receives the clicked view; sourceId is not checked because only callback id 1 exists.
      handler.onExpand(callbackArg_0);
    }
  }
}
