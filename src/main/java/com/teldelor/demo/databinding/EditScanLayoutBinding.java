/*
 * Gives typed access to the views of the edit_scan_layout screen. Eighteen final public fields
 * cover the coordinator and app bar, the collapsing toolbar with its logo and two title texts, the
 * scroll view and its containers, two fragment containers, a progress bar and an extended save
 * button. Two of the fields, actionButtons and profileHeader, hold binding objects of their own
 * rather than views. All static inflate and bind factories pass this layout id to ViewDataBinding,
 * which builds the concrete subclass and fills every field. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class EditScanLayoutBinding extends ViewDataBinding {
  /**
   * This field is a binding object rather than a view, so its buttons are reached through the
   * fields of ActionButtonsBinding.
   */
  @NonNull
  public final ActionButtonsBinding actionButtons;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final FrameLayout fragmentInfoContainer;

  /**
   * This field and fragmentInfoContainer are separate FrameLayouts, so content placed in one does
   * not replace content in the other.
   */
  @NonNull
  public final FrameLayout fragmentLeadContainer;

  /**
   * This is also a nested binding, so the header views are reached through the fields of
   * PersonProfileHeaderBinding.
   */
  @NonNull
  public final PersonProfileHeaderBinding profileHeader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ExtendedFloatingActionButton saveButton;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarOverlayFirst;

  @NonNull
  public final CacheableExternalImage toolbarPersonLogo;

  @NonNull
  public final AppCompatTextView toolbarPersonTitle;

  @NonNull
  public final AppCompatTextView toolbarPersonTitleSecond;

  /**
   * The arguments follow the field order exactly; the subclass passes already located views and
   * nested bindings, and each field is set once.
   */
  protected EditScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonsBinding actionButtons, AppBarLayout appBar, FrameLayout buttonsContainer,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout containerTop,
      CoordinatorLayout contentContainer, FrameLayout fragmentInfoContainer,
      FrameLayout fragmentLeadContainer, PersonProfileHeaderBinding profileHeader,
      ProgressBar progress, ExtendedFloatingActionButton saveButton,
      ConstraintLayout scrollContainer, NestedScrollView scrollView, Toolbar toolbar,
      ConstraintLayout toolbarOverlayFirst, CacheableExternalImage toolbarPersonLogo,
      AppCompatTextView toolbarPersonTitle, AppCompatTextView toolbarPersonTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.appBar = appBar;
    this.buttonsContainer = buttonsContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerTop = containerTop;
    this.contentContainer = contentContainer;
    this.fragmentInfoContainer = fragmentInfoContainer;
    this.fragmentLeadContainer = fragmentLeadContainer;
    this.profileHeader = profileHeader;
    this.progress = progress;
    this.saveButton = saveButton;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarOverlayFirst = toolbarOverlayFirst;
    this.toolbarPersonLogo = toolbarPersonLogo;
    this.toolbarPersonTitle = toolbarPersonTitle;
    this.toolbarPersonTitleSecond = toolbarPersonTitleSecond;
  }

  @NonNull
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent and no attaching, the caller receives the detached tree, for example to use
    // as an activity's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_scan_layout, null, false, component);
  }

  @NonNull
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_scan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditScanLayoutBinding bind(@NonNull View view) {
    // Binds to an existing view tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditScanLayoutBinding bind(@NonNull View view, Object component) {
    // The cast is valid only if the view came from edit_scan_layout, since the library creates the
    // binding class that matches that layout id.
    return (EditScanLayoutBinding)bind(component, view, R.layout.edit_scan_layout);
  }
}
