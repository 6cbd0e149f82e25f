/*
 * Bundles, for listeners of "MapLoaded", the map view, the frame layout and the engine objects
 * obtained from the map view's application. The constructor reads the application once and fetches
 * the map, routing, 3D and navigation modules from it, so every field is filled at construction
 * time.
 */
package com.renlevex.visiomoveessential.internal.signals;

import android.widget.FrameLayout;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;
import com.renlevex.libVisioMove.VgI3DModule;
import com.renlevex.libVisioMove.VgIApplication;
import com.renlevex.libVisioMove.VgIMapModule;
import com.renlevex.libVisioMove.VgINavigationModule;
import com.renlevex.libVisioMove.VgIRoutingModule;
import com.renlevex.visiomoveessential.internal.views.MapView;

@Signal(name = "MapLoaded")
public class MapLoadedSignal extends AbstractSignal {
    public MapView mapView;
    public VgIApplication application;
    public VgIMapModule mapModule;
    public VgIRoutingModule routingModule;
    private VgI3DModule threeDModule;
    public VgINavigationModule navigationModule;
    public FrameLayout frameLayout;

    /**
     * mapView must already return an application here, since every module is fetched from it.
     */
    public MapLoadedSignal(MapView mapView, FrameLayout frameLayout) {
        this.mapView = mapView;
        this.application = mapView.getApplication();
        this.mapModule = this.application.editMapModule();
        this.routingModule = this.application.editRoutingModule();
        this.threeDModule = this.application.edit3dModule();
        this.navigationModule = this.application.editNavigationModule();

        this.frameLayout = frameLayout;
    }
}
