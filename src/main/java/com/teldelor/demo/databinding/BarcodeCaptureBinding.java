/*
 * Declares the shared base for the barcode_capture layout: fourteen public view fields covering a
 * toolbar, title and hint texts, a camera preview with its progress bar, a no-camera notice and an
 * error panel with a button. Subclasses hand the looked-up views to the protected constructor.
 * Callers obtain an instance through the static inflate methods or by binding an already inflated
 * view, all using the default binding component.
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

public abstract class BarcodeCaptureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cameraContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton errorButton;

  @NonNull
  public final android.widget.LinearLayout errorContainer;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.TextView errorTitle;

  @NonNull
  public final android.widget.TextView hint;

  @NonNull
  public final android.widget.LinearLayout noCameraContainer;

  @NonNull
  public final android.widget.TextView noCameraHint;

  @NonNull
  public final android.widget.TextView noCameraTitle;

  @NonNull
  public final com.teldelor.demo.ui.camera.CameraSourcePreview preview;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout topContainer;

  /**
   * Takes the views in alphabetical order of field name, from cameraContainer to topContainer,
   * which differs from their index order in the layout. A subclass must cast and pass each view in
   * exactly this order, or fields get the wrong view or a cast in the subclass fails.
   */
  protected BarcodeCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout cameraContainer,
      com.google.android.material.button.MaterialButton errorButton,
      android.widget.LinearLayout errorContainer,
      android.widget.TextView errorText,
      android.widget.TextView errorTitle,
      android.widget.TextView hint,
      android.widget.LinearLayout noCameraContainer,
      android.widget.TextView noCameraHint,
      android.widget.TextView noCameraTitle,
      com.teldelor.demo.ui.camera.CameraSourcePreview preview,
      android.widget.ProgressBar progressBar,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.errorButton = errorButton;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.hint = hint;
    this.noCameraContainer = noCameraContainer;
    this.noCameraHint = noCameraHint;
    this.noCameraTitle = noCameraTitle;
    this.preview = preview;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Every inflate path ends here with the barcode_capture id, and the library then builds the
    // matching subclass from the inflated root.
    return ViewDataBinding.<BarcodeCaptureBinding>inflateInternal(inflater, R.layout.barcode_capture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the placement to the caller.
    return inflate(inflater, null, false);
  }

  public static BarcodeCaptureBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return (BarcodeCaptureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.barcode_capture);
  }
}
