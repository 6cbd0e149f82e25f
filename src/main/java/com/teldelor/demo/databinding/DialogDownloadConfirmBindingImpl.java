/*
 * Concrete binding for dialog_download_confirm, with no variables and no expressions to evaluate.
 * The constructor has mapBindings walk the root into a seven-slot array, where slot 0 is the root
 * and sViewsWithIds gives every other view id its slot. It then casts the slots into the
 * superclass fields; for example close_button maps to slot 1 and ends up in closeButton. The dirty
 * flag starts with all bits set, the constructor's invalidateAll narrows it to one bit and
 * schedules a rebind, and executeBindings just clears it.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class DialogDownloadConfirmBindingImpl extends DialogDownloadConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.logo_image, 2);
    sViewsWithIds.put(R.id.file_name, 3);
    sViewsWithIds.put(R.id.file_format, 4);
    sViewsWithIds.put(R.id.download_button, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  public DialogDownloadConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 has to cover slot 0 for the root plus the highest slot number registered in
    // sViewsWithIds, which is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogDownloadConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (com.teldelor.demo.ui.views.DefiniteButton) bindings[5]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
        , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        );
    // Clears the root's own tag before setRootTag stores this binding on the root view.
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
    // Stores nothing and reports success for every variableId.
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
