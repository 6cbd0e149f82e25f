// Stand-in for VisioMove Essential's internal MapView (not served): the engine surface of a map,
// bound to the map's state machine, which it tells when its size changes.
package com.renlevex.visiomoveessential.internal.views;

import android.content.Context;
import android.util.AttributeSet;

import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.libVisioMove.VgSurfaceView;
import com.renlevex.visiomoveessential.internal.signals.SurfaceChangedSignal;

public class MapView extends VgSurfaceView {
    private VgAfStateMachine stateMachine;
    private boolean renderingPaused;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateMachine(VgAfStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    /** The stand-in surface always draws only the frames requested. */
    public void setRenderOnDemand(boolean renderOnDemand) {
    }

    public void pauseRendering() {
        renderingPaused = true;
    }

    public void resumeRendering() {
        renderingPaused = false;
        requestRender();
    }

    @Override
    public void requestRender() {
        if (!renderingPaused) super.requestRender();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (stateMachine != null) stateMachine.sendBroadcast(new SurfaceChangedSignal());
    }
}
