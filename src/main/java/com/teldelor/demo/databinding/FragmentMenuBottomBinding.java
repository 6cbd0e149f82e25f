/*
 * Gives direct access to the single RecyclerView in the fragment_menu_bottom layout. inflate
 * builds the layout and bind wraps an existing root, each through ViewDataBinding, which supplies
 * the view to the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class FragmentMenuBottomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuListView;

  protected FragmentMenuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView menuListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuListView = menuListView;
  }

  @NonNull
  public static FragmentMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentMenuBottomBinding>inflateInternal(inflater, R.layout.fragment_menu_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  public static FragmentMenuBottomBinding bind(@NonNull View view) {
    // The view should be the layout's root; the base result is cast to this type.
    return (FragmentMenuBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_menu_bottom);
  }
}
