/*
 * Holds typed references to the views of the pdf_preview_list_item layout: a card container, an
 * image view, a frame wrapper and a progress bar. It creates them by inflating the layout or by
 * binding a root view built from it, using the default binding component. The fields are final and
 * set once in the protected constructor.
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

public abstract class PdfPreviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView imageContainer;

  @NonNull
  public final android.widget.ImageView imageLeft;

  @NonNull
  public final android.widget.FrameLayout imageWrap;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected PdfPreviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView imageContainer,
      android.widget.ImageView imageLeft,
      android.widget.FrameLayout imageWrap,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are taken in the constructor's parameter order, which differs from the order of their
    // slots in the concrete class.
    this.imageContainer = imageContainer;
    this.imageLeft = imageLeft;
    this.imageWrap = imageWrap;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and root non-null, the new item is added to root during inflation;
    // with false, root only provides layout parameters.
    return ViewDataBinding.<PdfPreviewListItemBinding>inflateInternal(inflater, R.layout.pdf_preview_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PdfPreviewListItemBinding bind(@NonNull View view) {
    // The view must be the root of a pdf_preview_list_item layout; the result is cast to this
    // type.
    return (PdfPreviewListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdf_preview_list_item);
  }
}
