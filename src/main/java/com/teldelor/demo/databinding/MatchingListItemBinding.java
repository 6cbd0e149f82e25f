/*
 * Holds typed references to the views of the matching_list_item layout, so callers use fields
 * instead of looking views up by id. The static inflate overloads build the view tree from
 * R.layout.matching_list_item with the default binding component, and bind wraps a tree that is
 * already inflated. Both go through ViewDataBinding, which returns the concrete subclass, and that
 * subclass fills these fields through the protected constructor. Callers should use the factories,
 * since only the subclass knows where each view sits in the mapped tree.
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

public abstract class MatchingListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.FrameLayout frameLayout2;

  @NonNull
  public final android.widget.TextView matchingCompany;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage matchingLogo;

  @NonNull
  public final android.widget.TextView matchingPosition;

  @NonNull
  public final android.widget.ProgressBar matchingProgressBar;

  @NonNull
  public final android.widget.TextView matchingRankText;

  @NonNull
  public final com.teldelor.demo.ui.views.IconTextView matchingStarIcon;

  @NonNull
  public final android.widget.TextView matchingTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView speakerIconWrap;

  @NonNull
  public final android.widget.FrameLayout starWrapper;

  /**
   * The view arguments arrive in the same order as the fields they fill. Several share a type
   * (four TextViews, two FrameLayouts), so a caller that passes them in another order still
   * compiles but puts the wrong widget in a field.
   */
  protected MatchingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.FrameLayout frameLayout2,
      android.widget.TextView matchingCompany,
      com.teldelor.demo.ui.views.CacheableExternalImage matchingLogo,
      android.widget.TextView matchingPosition,
      android.widget.ProgressBar matchingProgressBar,
      android.widget.TextView matchingRankText,
      com.teldelor.demo.ui.views.IconTextView matchingStarIcon,
      android.widget.TextView matchingTitle,
      com.google.android.material.card.MaterialCardView speakerIconWrap,
      android.widget.FrameLayout starWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayout2 = frameLayout2;
    this.matchingCompany = matchingCompany;
    this.matchingLogo = matchingLogo;
    this.matchingPosition = matchingPosition;
    this.matchingProgressBar = matchingProgressBar;
    this.matchingRankText = matchingRankText;
    this.matchingStarIcon = matchingStarIcon;
    this.matchingTitle = matchingTitle;
    this.speakerIconWrap = speakerIconWrap;
    this.starWrapper = starWrapper;
  }

  @NonNull
  public static MatchingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it is the parent whose layout parameters the new view gets.
    // attachToRoot decides whether the inflated view is also added to that parent.
    return ViewDataBinding.<MatchingListItemBinding>inflateInternal(inflater, R.layout.matching_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back detached and without parent
    // layout parameters, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  public static MatchingListItemBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from matching_list_item and casts it to this
    // type. Unlike the inflate methods, the result is not marked @NonNull.
    return (MatchingListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.matching_list_item);
  }
}
