/*
 * Holds a typed reference to the menu list of the fragment_main_menu layout. Instances come from
 * inflate, which builds the view tree and the binding together, or from bind, which wraps a tree
 * that is already inflated. Both go through the library's default binding component. The list
 * field is set once, in the constructor.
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

public abstract class FragmentMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuList;

  /**
   * The single list argument is stored as given.
   */
  protected FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds the root.
    return inflate(inflater, null, false);
  }

  public static FragmentMainMenuBinding bind(@NonNull View view) {
    return (FragmentMainMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_menu);
  }
}
