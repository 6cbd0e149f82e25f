/*
 * Gives typed access to the views of the dialog_download_confirm layout. Seven final public fields
 * hold the close button, the root FrameLayout, the download button, the file format and name
 * texts, the logo image and the progress bar. Every static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the data binding
 * library chooses the concrete subclass and fills the fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class DialogDownloadConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DefiniteButton downloadButton;

  @NonNull
  public final DefiniteTextView fileFormat;

  @NonNull
  public final DefiniteTextView fileName;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each field is set once here from a view the subclass has already located, so the fields are
   * final and never change afterwards; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogDownloadConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeButton, FrameLayout content, DefiniteButton downloadButton,
      DefiniteTextView fileFormat, DefiniteTextView fileName, CacheableExternalImage logoImage,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.downloadButton = downloadButton;
    this.fileFormat = fileFormat;
    this.fileName = fileName;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, and its root
    // gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_confirm, null, false, component);
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root, so LayoutInflater requires root
    // to be non-null in that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadConfirmBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from dialog_download_confirm, because the
    // library picks the binding class by that layout id.
    return (DialogDownloadConfirmBinding)bind(component, view, R.layout.dialog_download_confirm);
  }
}
