/*
 * Holds the activity_person_profile_v2 views: an app bar with a collapsing toolbar and toolbar
 * overlay, header and action-button sections, a fragment container, a progress bar and an error
 * text view. It also holds a bindable PersonProfileV2ViewModel. Two fields are bindings of
 * included layouts rather than views, so their views are reached through those objects. The
 * protected constructor stores every reference once. setModel is left to the concrete subclass,
 * getModel reads the stored model back, and the static factories inflate the layout or bind an
 * existing root.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class ActivityPersonProfileV2Binding extends ViewDataBinding {
  /**
   * The binding of an included layout, so its own views are reached through its fields rather than
   * found on this binding directly.
   */
  @NonNull
  public final com.teldelor.demo.databinding.ActionButtonsBinding actionButtons;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonsContainer;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerTop;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout contentContainer;

  @NonNull
  public final android.widget.FrameLayout infoFragmentContainer;

  @NonNull
  public final android.widget.ProgressBar personProfileProgress;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView personProfileWrongText;

  /**
   * The binding of the included profile header layout, which has its own fields and lifecycle as a
   * binding.
   */
  @NonNull
  public final com.teldelor.demo.databinding.PersonProfileHeaderBinding profileHeader;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarOverlayFirst;

  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage toolbarPersonLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolbarPersonTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolbarPersonTitleSecond;

  @Bindable
  protected com.teldelor.demo.participant.profile.PersonProfileV2ViewModel mModel;

  protected ActivityPersonProfileV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.databinding.ActionButtonsBinding actionButtons,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.constraintlayout.widget.ConstraintLayout buttonsContainer,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
      androidx.constraintlayout.widget.ConstraintLayout containerTop,
      androidx.coordinatorlayout.widget.CoordinatorLayout contentContainer,
      android.widget.FrameLayout infoFragmentContainer,
      android.widget.ProgressBar personProfileProgress,
      com.teldelor.demo.ui.views.DefiniteTextView personProfileWrongText,
      com.teldelor.demo.databinding.PersonProfileHeaderBinding profileHeader,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.constraintlayout.widget.ConstraintLayout toolbarOverlayFirst,
      com.teldelor.demo.ui.views.CacheableExternalImage toolbarPersonLogo,
      androidx.appcompat.widget.AppCompatTextView toolbarPersonTitle,
      androidx.appcompat.widget.AppCompatTextView toolbarPersonTitleSecond) {
    // Unlike the other bindings, the count passed here comes from the subclass, so it may include
    // observable fields that the model exposes.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.appBar = appBar;
    this.buttonsContainer = buttonsContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerTop = containerTop;
    this.contentContainer = contentContainer;
    this.infoFragmentContainer = infoFragmentContainer;
    this.personProfileProgress = personProfileProgress;
    this.personProfileWrongText = personProfileWrongText;
    this.profileHeader = profileHeader;
    this.toolbar = toolbar;
    this.toolbarOverlayFirst = toolbarOverlayFirst;
    this.toolbarPersonLogo = toolbarPersonLogo;
    this.toolbarPersonTitle = toolbarPersonTitle;
    this.toolbarPersonTitleSecond = toolbarPersonTitleSecond;
  }

  /**
   * The concrete subclass decides how storing a model leads to views being rebound.
   */
  public abstract void setModel(@Nullable com.teldelor.demo.participant.profile.PersonProfileV2ViewModel model);

  @Nullable
  public com.teldelor.demo.participant.profile.PersonProfileV2ViewModel getModel() {
    // Returns the stored model, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static ActivityPersonProfileV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal also creates the bindings of the included layouts, because it builds the
    // full binding for activity_person_profile_v2.
    return ViewDataBinding.<ActivityPersonProfileV2Binding>inflateInternal(inflater, R.layout.activity_person_profile_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached, and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityPersonProfileV2Binding bind(@NonNull View view) {
    // The view must be the root of activity_person_profile_v2; a binding of another layout would
    // fail the cast.
    return (ActivityPersonProfileV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_person_profile_v2);
  }
}
