/*
 * Declares typed, final references to seventeen views of the sessions-list layout, along with
 * static factories that inflate R.layout.fragment_sessions_list or bind a view already inflated
 * from it. A subclass finds the views and passes them to the protected constructor in its
 * parameter order. That order is alphabetical by field name, not the order of the views in the
 * layout. Each field is then fixed for the life of the binding, so callers reach a view through
 * its field instead of searching the tree by ID.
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

public abstract class FragmentSessionsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonsWrap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentListView;

  @NonNull
  public final android.widget.ProgressBar contentProgressBar;

  @NonNull
  public final android.widget.LinearLayout contentWrapView;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutView;

  @NonNull
  public final android.widget.ProgressBar daysProgressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView daysView;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView expandBtn;

  @NonNull
  public final android.widget.TextView filterByText;

  @NonNull
  public final android.widget.LinearLayout filterByWrap;

  /**
   * In FragmentSessionsListBindingImpl this field holds the layout's root view from slot 0, not a
   * child found by ID.
   */
  @NonNull
  public final android.widget.FrameLayout filterableRootLayout;

  @NonNull
  public final android.widget.LinearLayout recommendationContainerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendationListView;

  @NonNull
  public final android.widget.TextView recommendationTitle;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout supplementAppBar;

  @NonNull
  public final android.widget.LinearLayout supplementToolbar;

  protected FragmentSessionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonsWrap,
      androidx.recyclerview.widget.RecyclerView contentListView,
      android.widget.ProgressBar contentProgressBar,
      android.widget.LinearLayout contentWrapView,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutView,
      android.widget.ProgressBar daysProgressBar,
      androidx.recyclerview.widget.RecyclerView daysView,
      android.widget.TextView emptyText,
      android.widget.TextView expandBtn,
      android.widget.TextView filterByText,
      android.widget.LinearLayout filterByWrap,
      android.widget.FrameLayout filterableRootLayout,
      android.widget.LinearLayout recommendationContainerView,
      androidx.recyclerview.widget.RecyclerView recommendationListView,
      android.widget.TextView recommendationTitle,
      com.google.android.material.appbar.AppBarLayout supplementAppBar,
      android.widget.LinearLayout supplementToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrap = buttonsWrap;
    this.contentListView = contentListView;
    this.contentProgressBar = contentProgressBar;
    this.contentWrapView = contentWrapView;
    this.coordinatorLayoutView = coordinatorLayoutView;
    this.daysProgressBar = daysProgressBar;
    this.daysView = daysView;
    this.emptyText = emptyText;
    this.expandBtn = expandBtn;
    this.filterByText = filterByText;
    this.filterByWrap = filterByWrap;
    this.filterableRootLayout = filterableRootLayout;
    this.recommendationContainerView = recommendationContainerView;
    this.recommendationListView = recommendationListView;
    this.recommendationTitle = recommendationTitle;
    this.supplementAppBar = supplementAppBar;
    this.supplementToolbar = supplementToolbar;
  }

  @NonNull
  public static FragmentSessionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding typed as this class. With
    // attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<FragmentSessionsListBinding>inflateInternal(inflater, R.layout.fragment_sessions_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSessionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentSessionsListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_sessions_list inflation; the layout id is what makes
    // the returned binding castable to this type.
    return (FragmentSessionsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sessions_list);
  }
}
