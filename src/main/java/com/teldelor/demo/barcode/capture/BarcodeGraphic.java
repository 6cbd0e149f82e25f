/*
 * A graphic that the overlay asks to draw. updateItem swaps in the latest barcode and requests a
 * redraw; draw strokes its bounding box in green, 4 px wide, with each edge passed through
 * translateX or translateY. Until the first update, nothing is drawn.
 */
package com.teldelor.demo.barcode.capture;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.gms.vision.barcode.Barcode;

import com.teldelor.demo.ui.camera.GraphicOverlay;

/**
 * Draws the bounding box of one tracked barcode on the overlay.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {
  private final Paint paint = new Paint();
  private int id;
  /**
   * Volatile, so a barcode written by another thread is seen by the drawing thread.
   */
  private volatile Barcode barcode;

  public BarcodeGraphic(GraphicOverlay<BarcodeGraphic> overlay) {
    super(overlay);
    paint.setColor(Color.GREEN);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(4.0f);
  }

  public void setId(int id) {
    this.id = id;
  }

  public void updateItem(Barcode barcode) {
    this.barcode = barcode;
    postInvalidate();
  }

  @Override
  public void draw(Canvas canvas) {
    // Read once into a local, so the null check and the box both use the same barcode even if an
    // update lands mid-draw.
    Barcode current = barcode;
    if (current == null) {
      return;
    }
    Rect box = current.getBoundingBox();
    canvas.drawRect(translateX(box.left), translateY(box.top), translateX(box.right), translateY(box.bottom), paint);
  }
}
