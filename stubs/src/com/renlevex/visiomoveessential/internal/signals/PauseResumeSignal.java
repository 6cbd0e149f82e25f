// Stand-in for VisioMove Essential's PauseResumeSignal (not served): the map view is resumed or paused.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

@Signal(name = "SurfaceRenderRequest")
public class PauseResumeSignal extends AbstractSignal {
    public final boolean resumed;

    public PauseResumeSignal(boolean resumed) {
        this.resumed = resumed;
    }
}
