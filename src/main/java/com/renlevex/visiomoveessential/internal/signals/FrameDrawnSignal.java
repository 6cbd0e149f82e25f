package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;
import com.renlevex.libVisioMove.VgPosition;
import com.renlevex.visiomoveessential.models.VMECameraContext;

/**
 * Signal used to notify when a frame has been drawn on the {@link com.renlevex.visiomoveessential.internal.views.MapView}.
 */
@Signal(name = "FrameDrawn")
public class FrameDrawnSignal extends AbstractSignal {

    /**
     * The current camera context
     */
    public VMECameraContext cameraContext = null;

    /**
     * The position.
     */
    public VgPosition position = null;

    /**
     * Both constructors leave enabled at true.
     */
    public boolean enabled = true;

    /**
     *  Default constructor.
     */
    public FrameDrawnSignal() {
    }

    /**
     * Constructor.
     * @param cameraContext       the camera context.
     * @param position            the position.
     *
     */
    public FrameDrawnSignal(VMECameraContext cameraContext, VgPosition position) {
        // The no-argument constructor leaves cameraContext and position null.
        this.cameraContext = cameraContext;
        this.position = position;
    }
}
