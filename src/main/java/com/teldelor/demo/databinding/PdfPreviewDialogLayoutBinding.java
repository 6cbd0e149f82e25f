/*
 * Holds typed references to ten views of the pdf_preview_dialog_layout layout: close, left and
 * right buttons, a view pager, a recycler list, a progress bar, two text views and two containers.
 * It also holds one bindable handler field. The view fields are final and filled once by the
 * protected constructor, in parameter order. The handler is set through the abstract setHandler,
 * which a concrete subclass implements, and is read back through getHandler. Instances are created
 * by inflate, which builds new views, or by bind, which wraps a root view already inflated from
 * this layout.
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

public abstract class PdfPreviewDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton closeButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 fullImagePager;

  @NonNull
  public final com.google.android.material.button.MaterialButton leftButton;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView pageCounter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView previewList;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.button.MaterialButton rightButton;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  @NonNull
  public final android.widget.LinearLayout titleContainer;

  @Bindable
  protected com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler mHandler;

  protected PdfPreviewDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton closeButton,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.viewpager2.widget.ViewPager2 fullImagePager,
      com.google.android.material.button.MaterialButton leftButton,
      com.teldelor.demo.ui.views.DefiniteTextView pageCounter,
      androidx.recyclerview.widget.RecyclerView previewList,
      android.widget.ProgressBar progressBar,
      com.google.android.material.button.MaterialButton rightButton,
      com.teldelor.demo.ui.views.DefiniteTextView title,
      android.widget.LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.fullImagePager = fullImagePager;
    this.leftButton = leftButton;
    this.pageCounter = pageCounter;
    this.previewList = previewList;
    this.progressBar = progressBar;
    this.rightButton = rightButton;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * Left abstract, so how the handler is stored and whether views are rebound when it changes
   * depend on the concrete subclass.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler handler);

  @Nullable
  public com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler getHandler() {
    // Returns the field as it stands, which may be null when no handler has been set.
    return mHandler;
  }

  @NonNull
  public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding is of the concrete type the library registers for this layout id, cast
    // to the abstract type here.
    return ViewDataBinding.<PdfPreviewDialogLayoutBinding>inflateInternal(inflater, R.layout.pdf_preview_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PdfPreviewDialogLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a pdf_preview_dialog_layout layout; the result is cast to this
    // type.
    return (PdfPreviewDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdf_preview_dialog_layout);
  }
}
