/*
 * Concrete binding for dialog_user_badge_role_selector. mapBindings fills a four-slot array: the
 * root ScrollView in slot 0 and tvTitle, rgRole and btnCancel in slots 1 to 3. The private
 * constructor casts these into the superclass fields. The superclass has no field for the root, so
 * the ScrollView is kept in the private mboundView0. There are no variables, so invalidateAll only
 * sets one dirty bit and requests a rebind, and executeBindings clears that bit.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public class DialogUserBadgeRoleSelectorBindingImpl extends DialogUserBadgeRoleSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.rgRole, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  public DialogUserBadgeRoleSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogUserBadgeRoleSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.RadioGroup) bindings[2]
        , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
        );
    // Slot 0 is always the root, here cast to ScrollView, which assumes the layout's outermost
    // element is a ScrollView.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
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
    // Ignores the value and returns true for any id.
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
