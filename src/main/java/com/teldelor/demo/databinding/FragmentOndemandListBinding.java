/*
 * Holds the six views of fragment_ondemand_list: two LinearLayout containers, two TextViews, a
 * RecyclerView and a ProgressBar. inflate and bind delegate to ViewDataBinding, which creates the
 * concrete class and hands the views to the protected constructor, where each final field is set
 * once.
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

public abstract class FragmentOndemandListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonsWrap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentListView;

  @NonNull
  public final android.widget.ProgressBar contentProgressBar;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView filterByText;

  @NonNull
  public final android.widget.LinearLayout filterByWrap;

  /**
   * Two LinearLayout parameters and two TextView parameters share a type, so swapping buttonsWrap
   * with filterByWrap, or emptyText with filterByText, would compile yet fill the wrong fields.
   */
  protected FragmentOndemandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonsWrap,
      androidx.recyclerview.widget.RecyclerView contentListView,
      android.widget.ProgressBar contentProgressBar,
      android.widget.TextView emptyText,
      android.widget.TextView filterByText,
      android.widget.LinearLayout filterByWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrap = buttonsWrap;
    this.contentListView = contentListView;
    this.contentProgressBar = contentProgressBar;
    this.emptyText = emptyText;
    this.filterByText = filterByText;
    this.filterByWrap = filterByWrap;
  }

  @NonNull
  public static FragmentOndemandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root receives the new tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentOndemandListBinding>inflateInternal(inflater, R.layout.fragment_ondemand_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOndemandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  public static FragmentOndemandListBinding bind(@NonNull View view) {
    // The view should come from this layout; the base result is cast to this type.
    return (FragmentOndemandListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ondemand_list);
  }
}
