// Stand-in for the VisioMove engine's drawing surface (com.renlevex.libVisioMove, native OpenGL
// view, not served): a plain View that paints a placeholder. Engine work queued with queueEvent
// runs on the main thread, and each requested frame runs the engine's post-draw callbacks.
package com.renlevex.libVisioMove;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class VgSurfaceView extends View {
    private final VgIApplication application = new VgIApplication();
    private final Handler engineThread = new Handler(Looper.getMainLooper());
    private boolean paused;
    private int renderMode;

    public VgSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VgIApplication getApplication() {
        return application;
    }

    public void queueEvent(Runnable event) {
        engineThread.post(event);
    }

    public void runOrQueueEvent(Runnable event) {
        if (Looper.myLooper() == Looper.getMainLooper()) event.run();
        else queueEvent(event);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void requestRender() {
        engineThread.post(new Runnable() {
            @Override
            public void run() {
                if (paused) return;
                invalidate();
                application.editEngine().frameDrawn();
            }
        });
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        requestRender();
    }

    /** The surface is gone: engine work still queued is dropped. */
    @Override
    protected void onDetachedFromWindow() {
        engineThread.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xDD, 0xE3, 0xEA));
    }
}
