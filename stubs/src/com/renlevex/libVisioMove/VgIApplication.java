// Stand-in for the VisioMove engine's VgIApplication (com.renlevex.libVisioMove, native, not
// served): one surface's engine and its modules.
package com.renlevex.libVisioMove;

public class VgIApplication {
    private final VgIEngine engine = new VgIEngine();
    private final VgIMapModule mapModule = new VgIMapModule();
    private final VgIRoutingModule routingModule = new VgIRoutingModule();
    private final VgI3DModule threeDModule = new VgI3DModule();
    private final VgINavigationModule navigationModule = new VgINavigationModule();

    public VgIEngine editEngine() { return engine; }
    public VgIMapModule editMapModule() { return mapModule; }
    public VgIRoutingModule editRoutingModule() { return routingModule; }
    public VgI3DModule edit3dModule() { return threeDModule; }
    public VgINavigationModule editNavigationModule() { return navigationModule; }
}
