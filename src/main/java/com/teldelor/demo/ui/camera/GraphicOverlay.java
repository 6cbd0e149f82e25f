/*
 * Keeps a set of graphics and has each one draw itself on every onDraw. The graphics map preview
 * coordinates to view pixels through the overlay's scales and camera facing. add, remove and
 * setCameraInfo change that shared state under one lock and then post a redraw, so they can be
 * called off the UI thread. Until setCameraInfo gives a nonzero preview size, each scale is 1 and
 * coordinates pass through unscaled.
 */
package com.teldelor.demo.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A view drawn over the camera preview that renders a set of graphics, mapped from preview
 * coordinates to view coordinates.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
  private final Object lock = new Object();
  private final Set<T> graphics = new HashSet<>();
  private int previewWidth;
  private int previewHeight;
  private int facing = CameraSource.CAMERA_FACING_BACK;

  public abstract static class Graphic {
    private final GraphicOverlay<?> overlay;

    public Graphic(GraphicOverlay<?> overlay) {
      this.overlay = overlay;
    }

    public abstract void draw(Canvas canvas);

    /** Maps a horizontal preview coordinate to the overlay, mirrored for the front camera. */
    public float translateX(float x) {
      float scaled = x * overlay.widthScale();
      // The front camera is mirrored: with a view 1000 px wide and a preview 500 wide, x = 100
      // scales to 200 and mirrors to 1000 - 200 = 800.
      return overlay.facing == CameraSource.CAMERA_FACING_BACK ? scaled : overlay.getWidth() - scaled;
    }

    public float translateY(float y) {
      return y * overlay.heightScale();
    }

    public void postInvalidate() {
      if (overlay != null) {
        overlay.postInvalidate();
      }
    }
  }

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void add(T graphic) {
    synchronized (lock) {
      graphics.add(graphic);
    }
    postInvalidate();
  }

  public void remove(T graphic) {
    synchronized (lock) {
      graphics.remove(graphic);
    }
    postInvalidate();
  }

  public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
    synchronized (lock) {
      this.previewWidth = previewWidth;
      this.previewHeight = previewHeight;
      this.facing = facing;
    }
    postInvalidate();
  }

  private float widthScale() {
    // A zero preview width, as before setCameraInfo, gives a scale of 1 instead of dividing by
    // zero.
    return previewWidth == 0 ? 1.0f : (float) getWidth() / previewWidth;
  }

  private float heightScale() {
    return previewHeight == 0 ? 1.0f : (float) getHeight() / previewHeight;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    synchronized (lock) {
      // Drawing holds the lock, so add, remove and setCameraInfo wait until the frame is drawn.
      for (T graphic : graphics) {
        graphic.draw(canvas);
      }
    }
  }
}
