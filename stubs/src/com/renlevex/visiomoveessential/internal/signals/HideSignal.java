// Stand-in for VisioMove Essential's HideSignal (not served): the map was tapped, at a map position (null: none).
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

import com.renlevex.visiomoveessential.models.VMEPosition;

@Signal(name = "MapTapGesture")
public class HideSignal extends AbstractSignal {
    public final VMEPosition position;

    public HideSignal(VMEPosition position) {
        this.position = position;
    }
}
