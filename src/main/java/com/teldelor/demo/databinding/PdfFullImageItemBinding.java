/*
 * Holds typed references to the views of the pdf_full_image_item layout: a frame container, a
 * zoomable PhotoView from the photoview library, and a progress bar. It creates them by inflating
 * that layout or by binding its root view, in both cases with the default binding component. The
 * fields are final and are set once in the protected constructor.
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

public abstract class PdfFullImageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout imageContainer;

  /**
   * PhotoView is an ImageView subclass with built-in pinch zoom, so callers set the image on it as
   * they would on an ImageView.
   */
  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView imageLeft;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected PdfFullImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout imageContainer,
      com.github.chrisbanes.photoview.PhotoView imageLeft,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageLeft = imageLeft;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PdfFullImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil goes to the library along with the layout id;
    // with attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<PdfFullImageItemBinding>inflateInternal(inflater, R.layout.pdf_full_image_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfFullImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PdfFullImageItemBinding bind(@NonNull View view) {
    // The view must be the root of a pdf_full_image_item layout; the result is cast to this type.
    return (PdfFullImageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdf_full_image_item);
  }
}
