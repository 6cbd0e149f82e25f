// Stand-in for VisioMove Essential's MapListenerSignal (not served): hands the app's map listener to the components that call it.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

import com.renlevex.visiomoveessential.VMEMapView;
import com.renlevex.visiomoveessential.listeners.VMEMapListener;

@Signal(name = "MapListener")
public class MapListenerSignal extends AbstractSignal {
    public final VMEMapView mapView;
    public final VMEMapListener listener;

    public MapListenerSignal(VMEMapView mapView, VMEMapListener listener) {
        this.mapView = mapView;
        this.listener = listener;
    }
}
