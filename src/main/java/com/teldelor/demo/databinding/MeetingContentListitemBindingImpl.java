/*
 * Concrete binding for the meeting content list item. It maps the root and the four views with ids
 * once, then hands the views to the parent constructor. It keeps no variables or observed fields,
 * so its dirty-flag logic only sets one bit on invalidation and clears it when bindings run. As a
 * result, hasPendingBindings is true from construction until the first executeBindings pass.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class MeetingContentListitemBindingImpl extends MeetingContentListitemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at 1
   * and mapBindings is given 5 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardContainer, 1);
    sViewsWithIds.put(R.id.logo_image, 2);
    sViewsWithIds.put(R.id.selected_icon, 3);
    sViewsWithIds.put(R.id.title, 4);
  }
  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeetingContentListitemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MeetingContentListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[2]
        , (com.teldelor.demo.ui.views.FontawesomIconView) bindings[3]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a single dirty bit so the first scheduled pass runs executeBindings once, which
    // only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  }
