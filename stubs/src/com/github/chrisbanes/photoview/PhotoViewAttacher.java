// Stand-in for PhotoView's attacher (see PhotoView.java): fits the drawable into the view, scales
// it about a focal point and hands double taps to the listener the app sets.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.widget.ImageView;

/**
 * Shows the picture through a fit-centre matrix followed by a zoom matrix.
 */
public class PhotoViewAttacher {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();

    @SuppressLint("ClickableViewAccessibility")
    PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
        // Double taps do nothing until the app sets a listener; the library installs a zooming
        // one.
        gestureDetector.setOnDoubleTapListener(null);
        imageView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    float getMinimumScale() {
        return MIN_SCALE;
    }

    float getMaximumScale() {
        return MAX_SCALE;
    }

    /**
     * The animate flag is ignored, so the scale jumps.
     */
    void setScale(float scale, float focalX, float focalY, boolean animate) {
        float clamped = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float factor = clamped / getScale();
        zoomMatrix.postScale(factor, factor, focalX, focalY);
        apply();
    }

    void reset() {
        baseMatrix.reset();
        zoomMatrix.reset();
        Drawable d = imageView.getDrawable();
        int w = imageView.getWidth(), h = imageView.getHeight();
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(zoomMatrix);
        imageView.setImageMatrix(m);
    }
}
