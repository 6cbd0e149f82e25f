/*
 * Exposes the RecyclerView and the emptyText TextView of the fragment_documents_list layout as
 * public final fields. A caller gets an instance by inflating the layout with one of the inflate
 * overloads, or by binding a view inflated elsewhere. In both cases the base class creates the
 * concrete binding and hands the views to the protected constructor.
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

public abstract class FragmentDocumentsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  protected FragmentDocumentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyText,
      androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.listView = listView;
  }

  @NonNull
  public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDocumentsListBinding>inflateInternal(inflater, R.layout.fragment_documents_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentDocumentsListBinding bind(@NonNull View view) {
    return (FragmentDocumentsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_documents_list);
  }
}
