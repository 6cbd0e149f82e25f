/*
 * Declares the binding type for lead_capture_edit_layout: final references to its views, named for
 * category, client, contacted, note, product, score and star sections, plus a protected
 * EditContactHandler slot. The constructor stores the views once. The handler is written only
 * through the abstract setHandler, which the concrete subclass implements, and is read back
 * through getHandler. Static inflate overloads all end in inflateInternal with this layout id,
 * bind wraps an already inflated view, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.barcode.editcontact.EditContactHandler;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class LeadCaptureEditLayoutBinding extends ViewDataBinding {
  public final MaterialButton category;

  /**
   * Typed as plain View, like clientContainer, contactedContainer and scoreContainer, so code
   * using these fields gets only View methods unless it casts.
   */
  public final View categoryContainer;

  public final DefiniteTextView categoryHint;

  public final DefiniteTextView categoryTitle;

  public final View clientContainer;

  public final MaterialButton clientNew;

  public final MaterialButton clientOld;

  public final DefiniteTextView clientTitle;

  public final MaterialButtonToggleGroup clientToggleButton;

  public final View contactedContainer;

  public final MaterialButton contactedNo;

  public final DefiniteTextView contactedTitle;

  public final MaterialButtonToggleGroup contactedToggleButton;

  public final MaterialButton contactedYes;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing itself; changing it
   * moves the views constrained to it.
   */
  public final Guideline line1;

  public final ConstraintLayout noteContainer;

  public final DefiniteButton noteCreateButton;

  public final MaterialButton noteEditButton;

  public final DefiniteTextView noteHint;

  public final AppCompatTextView noteText;

  public final DefiniteTextView noteTitle;

  public final DefiniteTextView productHint;

  public final DefiniteTextView productTitle;

  public final FrameLayout productsListWrap;

  public final LinearLayout productsWrap;

  public final View scoreContainer;

  public final DefiniteTextView scoreHint;

  public final DefiniteTextView scoreTitle;

  public final ConstraintLayout scrollContentContainer;

  public final ConstraintLayout starButtonsGroup;

  /**
   * The five star buttons are separate fields rather than an array, so code that walks all of them
   * has to name each one.
   */
  public final MaterialButton starIcon1;

  public final MaterialButton starIcon2;

  public final MaterialButton starIcon3;

  public final MaterialButton starIcon4;

  public final MaterialButton starIcon5;

  /**
   * Holds the handler passed to the subclass's setHandler. It is null until the first such call,
   * and getHandler returns it as-is.
   */
  protected EditContactHandler mHandler;

  /**
   * Stores each view argument in the final field of the same name. The parameters follow the
   * alphabetical field order, and many share a type such as MaterialButton or DefiniteTextView, so
   * a subclass passing them out of order would still compile yet bind the wrong views.
   */
  protected LeadCaptureEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton category, View categoryContainer, DefiniteTextView categoryHint,
      DefiniteTextView categoryTitle, View clientContainer, MaterialButton clientNew,
      MaterialButton clientOld, DefiniteTextView clientTitle,
      MaterialButtonToggleGroup clientToggleButton, View contactedContainer,
      MaterialButton contactedNo, DefiniteTextView contactedTitle,
      MaterialButtonToggleGroup contactedToggleButton, MaterialButton contactedYes,
      Guideline line1, ConstraintLayout noteContainer, DefiniteButton noteCreateButton,
      MaterialButton noteEditButton, DefiniteTextView noteHint, AppCompatTextView noteText,
      DefiniteTextView noteTitle, DefiniteTextView productHint, DefiniteTextView productTitle,
      FrameLayout productsListWrap, LinearLayout productsWrap, View scoreContainer,
      DefiniteTextView scoreHint, DefiniteTextView scoreTitle,
      ConstraintLayout scrollContentContainer, ConstraintLayout starButtonsGroup,
      MaterialButton starIcon1, MaterialButton starIcon2, MaterialButton starIcon3,
      MaterialButton starIcon4, MaterialButton starIcon5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.categoryContainer = categoryContainer;
    this.categoryHint = categoryHint;
    this.categoryTitle = categoryTitle;
    this.clientContainer = clientContainer;
    this.clientNew = clientNew;
    this.clientOld = clientOld;
    this.clientTitle = clientTitle;
    this.clientToggleButton = clientToggleButton;
    this.contactedContainer = contactedContainer;
    this.contactedNo = contactedNo;
    this.contactedTitle = contactedTitle;
    this.contactedToggleButton = contactedToggleButton;
    this.contactedYes = contactedYes;
    this.line1 = line1;
    this.noteContainer = noteContainer;
    this.noteCreateButton = noteCreateButton;
    this.noteEditButton = noteEditButton;
    this.noteHint = noteHint;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
    this.productHint = productHint;
    this.productTitle = productTitle;
    this.productsListWrap = productsListWrap;
    this.productsWrap = productsWrap;
    this.scoreContainer = scoreContainer;
    this.scoreHint = scoreHint;
    this.scoreTitle = scoreTitle;
    this.scrollContentContainer = scrollContentContainer;
    this.starButtonsGroup = starButtonsGroup;
    this.starIcon1 = starIcon1;
    this.starIcon2 = starIcon2;
    this.starIcon3 = starIcon3;
    this.starIcon4 = starIcon4;
    this.starIcon5 = starIcon5;
  }

  /**
   * Implemented by the concrete subclass, which is where mHandler gets written.
   */
  public abstract void setHandler(EditContactHandler handler);

  /**
   * Returns null if setHandler has not been called yet.
   */
  public EditContactHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only provides
   * layout parameters.
   */
  public static LeadCaptureEditLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  public static LeadCaptureEditLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadCaptureEditLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LeadCaptureEditLayoutBinding>inflateInternal(inflater, R.layout.lead_capture_edit_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static LeadCaptureEditLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LeadCaptureEditLayoutBinding>inflateInternal(inflater, R.layout.lead_capture_edit_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from lead_capture_edit_layout instead of inflating a new one.
   */
  public static LeadCaptureEditLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadCaptureEditLayoutBinding bind(View view, Object component) {
    // The base bind result is cast to this type, so the view has to belong to
    // lead_capture_edit_layout.
    return (LeadCaptureEditLayoutBinding)bind(component, view, R.layout.lead_capture_edit_layout);
  }
}
