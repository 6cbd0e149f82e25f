// Stand-in for VisioMove Essential's SurfaceChangedSignal (not served): the map surface changed size.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

@Signal(name = "SurfaceChanged")
public class SurfaceChangedSignal extends AbstractSignal {
}
