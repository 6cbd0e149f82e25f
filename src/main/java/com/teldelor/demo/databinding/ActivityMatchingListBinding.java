/*
 * Holds the activity_matching_list views: a toolbar, a progress bar, an empty-state TextView and a
 * RecyclerView. It also offers static factories that inflate the layout or bind an existing root.
 * The protected constructor receives the four views from the concrete subclass and stores each in
 * a final field. No variable is declared, so callers drive visibility and content themselves.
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

public abstract class ActivityMatchingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView matchingEmptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView matchingList;

  @NonNull
  public final android.widget.ProgressBar matchingProgressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityMatchingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView matchingEmptyText,
      androidx.recyclerview.widget.RecyclerView matchingList,
      android.widget.ProgressBar matchingProgressBar,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchingEmptyText = matchingEmptyText;
    this.matchingList = matchingList;
    this.matchingProgressBar = matchingProgressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMatchingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default DataBindingComponent and attaches to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityMatchingListBinding>inflateInternal(inflater, R.layout.activity_matching_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityMatchingListBinding bind(@NonNull View view) {
    // Only valid on the root of activity_matching_list; the cast assumes that layout's binding.
    return (ActivityMatchingListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_matching_list);
  }
}
