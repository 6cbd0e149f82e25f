/*
 * Concrete binding for dialog_error_layout, which has no variables or expressions. mapBindings
 * fills a six-slot array: slot 0 is the root RelativeLayout, and sViewsWithIds sends the icon,
 * title, message, confirm and negative views to slots 1 through 5. The private constructor casts
 * each slot into the matching superclass field. After that, invalidateAll sets the single dirty
 * bit and requests a rebind, and executeBindings clears the bit without touching any view.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class DialogErrorLayoutBindingImpl extends DialogErrorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The order of the puts does not matter; what must agree is each slot number and the index
    // read in the private constructor, for example title goes to slot 2 and is read as
    // bindings[2].
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.errorIcon, 1);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.confirmButton, 4);
    sViewsWithIds.put(R.id.negativeButton, 5);
  }

  public DialogErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at index 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[1]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
        );
    // Clears the root's tag so that only the binding stored by setRootTag stays attached to it.
    this.content.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id as set without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
