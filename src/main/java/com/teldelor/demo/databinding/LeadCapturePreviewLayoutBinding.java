/*
 * Holds typed references to the views of the lead capture preview layout: five star text views;
 * category, client, contacted and note text; an edit button; a products wrapper; and a fragment
 * container for the product list. Static inflate and bind methods route through the data binding
 * library, which constructs the subclass and passes each view to the protected constructor. No
 * variables are declared, so the object only holds typed views.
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

public abstract class LeadCapturePreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.TextView clientText;

  @NonNull
  public final android.widget.TextView contactedText;

  @NonNull
  public final com.google.android.material.button.MaterialButton editButton;

  @NonNull
  public final android.widget.TextView noteText;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView productsListWrap;

  @NonNull
  public final android.widget.LinearLayout productsWrap;

  @NonNull
  public final android.widget.TextView star01;

  @NonNull
  public final android.widget.TextView star02;

  @NonNull
  public final android.widget.TextView star03;

  @NonNull
  public final android.widget.TextView star04;

  @NonNull
  public final android.widget.TextView star05;

  /**
   * Arguments arrive in alphabetical field order, which differs from the slot numbers the subclass
   * assigns to each view. The subclass reorders its slots to match.
   */
  protected LeadCapturePreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView categoryText,
      android.widget.TextView clientText,
      android.widget.TextView contactedText,
      com.google.android.material.button.MaterialButton editButton,
      android.widget.TextView noteText,
      androidx.fragment.app.FragmentContainerView productsListWrap,
      android.widget.LinearLayout productsWrap,
      android.widget.TextView star01,
      android.widget.TextView star02,
      android.widget.TextView star03,
      android.widget.TextView star04,
      android.widget.TextView star05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.clientText = clientText;
    this.contactedText = contactedText;
    this.editButton = editButton;
    this.noteText = noteText;
    this.productsListWrap = productsListWrap;
    this.productsWrap = productsWrap;
    this.star01 = star01;
    this.star02 = star02;
    this.star03 = star03;
    this.star04 = star04;
    this.star05 = star05;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static LeadCapturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LeadCapturePreviewLayoutBinding>inflateInternal(inflater, R.layout.lead_capture_preview_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeadCapturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a lead_capture_preview_layout inflation for the cast to the
   * abstract type to hold.
   */
  public static LeadCapturePreviewLayoutBinding bind(@NonNull View view) {
    return (LeadCapturePreviewLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lead_capture_preview_layout);
  }
}
