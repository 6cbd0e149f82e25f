/*
 * ViewGroup whose single SurfaceView fills it. start stores the source and overlay, but the camera
 * opens only when a start is pending and the surface exists; this is checked on start, on
 * surfaceCreated and on every layout. After a successful open, the overlay gets the preview size
 * turned to the screen orientation and the pending flag is cleared, so later layouts do not reopen
 * the camera.
 */
package com.teldelor.demo.ui.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

/**
 * Shows the preview of a {@link CameraSource}; the camera starts once the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {
  private static final String TAG = "CameraSourcePreview";

  private final SurfaceView surfaceView;
  /**
   * Set by start when a source is given, and cleared once startIfReady opens the camera.
   */
  private boolean startRequested;
  private boolean surfaceAvailable;
  private CameraSource cameraSource;
  private GraphicOverlay<?> overlay;

  public CameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    surfaceView = new SurfaceView(context);
    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        try {
          startIfReady();
        } catch (IOException | RuntimeException e) {
          Log.e(TAG, "Could not start camera source.", e);
        }
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        // Only records that the surface is gone; the camera keeps running until stop is called.
        surfaceAvailable = false;
      }
    });
    addView(surfaceView);
  }

  /**
   * A null source only clears the stored one and starts nothing.
   */
  public void start(CameraSource cameraSource, GraphicOverlay<?> overlay) throws IOException {
    this.cameraSource = cameraSource;
    this.overlay = overlay;
    if (cameraSource != null) {
      startRequested = true;
      startIfReady();
    }
  }

  public void stop() {
    if (cameraSource != null) {
      cameraSource.stop();
    }
  }

  public void release() {
    if (cameraSource != null) {
      cameraSource.release();
      cameraSource = null;
    }
  }

  private void startIfReady() throws IOException {
    if (!startRequested || !surfaceAvailable) {
      return;
    }
    // If this throws, startRequested stays set, so the next layout or surface creation tries
    // again.
    cameraSource.start(surfaceView.getHolder());
    Size size = cameraSource.getPreviewSize();
    if (overlay != null && size != null) {
      boolean portrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
      // A 1024x768 preview gives the overlay 768 by 1024 in portrait and 1024 by 768 in landscape.
      int min = Math.min(size.getWidth(), size.getHeight());
      int max = Math.max(size.getWidth(), size.getHeight());
      overlay.setCameraInfo(portrait ? min : max, portrait ? max : min, cameraSource.getCameraFacing());
    }
    startRequested = false;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    for (int i = 0; i < getChildCount(); i++) {
      // Each child fills the whole view, with no aspect-ratio fitting.
      getChildAt(i).layout(0, 0, right - left, bottom - top);
    }
    try {
      startIfReady();
    } catch (IOException | RuntimeException e) {
      Log.e(TAG, "Could not start camera source.", e);
    }
  }
}
