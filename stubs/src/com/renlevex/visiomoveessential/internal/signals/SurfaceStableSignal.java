// Stand-in for VisioMove Essential's SurfaceStableSignal (not served): the camera is set up for the map surface.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

@Signal(name = "SurfaceStable")
public class SurfaceStableSignal extends AbstractSignal {
}
