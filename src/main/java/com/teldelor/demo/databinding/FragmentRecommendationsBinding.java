/*
 * Exposes the views of fragment_recommendations as final fields: a NestedScrollView, a request
 * ProgressBar, and five groups (exhibitors, products, sessions, speakers, visitors), each with a
 * RecyclerView, a ProgressBar and a LinearLayout wrapper. inflate and bind go through
 * ViewDataBinding, which builds the concrete class and passes the views to the protected
 * constructor. Each field is assigned once there and does not change afterwards.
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

public abstract class FragmentRecommendationsBinding extends ViewDataBinding {
  /**
   * Each of the five groups follows the same pattern of list, progress bar and wrapper, with the
   * groups declared in alphabetical order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView exhibitorsList;

  @NonNull
  public final android.widget.ProgressBar exhibitorsProgress;

  @NonNull
  public final android.widget.LinearLayout exhibitorsWrap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productsList;

  @NonNull
  public final android.widget.ProgressBar productsProgress;

  @NonNull
  public final android.widget.LinearLayout productsWrap;

  /**
   * This bar is separate from the five per-group progress bars.
   */
  @NonNull
  public final android.widget.ProgressBar requestProgressBar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sessionsList;

  @NonNull
  public final android.widget.ProgressBar sessionsProgress;

  @NonNull
  public final android.widget.LinearLayout sessionsWrap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView speakersList;

  @NonNull
  public final android.widget.ProgressBar speakersProgress;

  @NonNull
  public final android.widget.LinearLayout speakersWrap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView visitorsList;

  @NonNull
  public final android.widget.ProgressBar visitorsProgress;

  @NonNull
  public final android.widget.LinearLayout visitorsWrap;

  /**
   * Seventeen parameters, many of the same type: the five RecyclerViews, six ProgressBars and five
   * LinearLayouts can be swapped within their type without a compile error, so a subclass must
   * follow this exact sequence.
   */
  protected FragmentRecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView exhibitorsList,
      android.widget.ProgressBar exhibitorsProgress,
      android.widget.LinearLayout exhibitorsWrap,
      androidx.recyclerview.widget.RecyclerView productsList,
      android.widget.ProgressBar productsProgress,
      android.widget.LinearLayout productsWrap,
      android.widget.ProgressBar requestProgressBar,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.recyclerview.widget.RecyclerView sessionsList,
      android.widget.ProgressBar sessionsProgress,
      android.widget.LinearLayout sessionsWrap,
      androidx.recyclerview.widget.RecyclerView speakersList,
      android.widget.ProgressBar speakersProgress,
      android.widget.LinearLayout speakersWrap,
      androidx.recyclerview.widget.RecyclerView visitorsList,
      android.widget.ProgressBar visitorsProgress,
      android.widget.LinearLayout visitorsWrap) {
    // The local field count passed up tells the base class how many observed fields to track; each
    // view is then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.exhibitorsList = exhibitorsList;
    this.exhibitorsProgress = exhibitorsProgress;
    this.exhibitorsWrap = exhibitorsWrap;
    this.productsList = productsList;
    this.productsProgress = productsProgress;
    this.productsWrap = productsWrap;
    this.requestProgressBar = requestProgressBar;
    this.scrollView = scrollView;
    this.sessionsList = sessionsList;
    this.sessionsProgress = sessionsProgress;
    this.sessionsWrap = sessionsWrap;
    this.speakersList = speakersList;
    this.speakersProgress = speakersProgress;
    this.speakersWrap = speakersWrap;
    this.visitorsList = visitorsList;
    this.visitorsProgress = visitorsProgress;
    this.visitorsWrap = visitorsWrap;
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRecommendationsBinding>inflateInternal(inflater, R.layout.fragment_recommendations, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters stay unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentRecommendationsBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout and casts the base result to this type.
    return (FragmentRecommendationsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommendations);
  }
}
