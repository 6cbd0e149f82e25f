/*
 * Typed view holder for the activity_contacts_chat layout. Three public final fields expose its
 * RecyclerView, ProgressBar and Toolbar, and the subclass constructor fills them once. inflate
 * inflates that layout through ViewDataBinding with the default binding component and returns the
 * generated instance. bind wraps a view that is already inflated.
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

public abstract class ActivityContactsChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityContactsChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listView,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityContactsChatBinding>inflateInternal(inflater, R.layout.activity_contacts_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactsChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityContactsChatBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_contacts_chat. The layout id lets the
    // merged mapper pick the matching binding class.
    return (ActivityContactsChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contacts_chat);
  }
}
