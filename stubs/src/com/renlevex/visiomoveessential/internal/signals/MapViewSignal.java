// Stand-in for VisioMove Essential's MapViewSignal (not served): hands the map's VMEMapView to its components.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

import com.renlevex.visiomoveessential.VMEMapView;

@Signal(name = "MapView")
public class MapViewSignal extends AbstractSignal {
    public final VMEMapView mapView;

    public MapViewSignal(VMEMapView mapView) {
        this.mapView = mapView;
    }
}
