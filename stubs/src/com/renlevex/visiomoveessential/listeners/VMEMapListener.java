// Stand-in for the VisioMove Essential map listener (com.renlevex.visiomoveessential, not served):
// the callbacks a VMEMapView gives its app; each does nothing unless overridden.
package com.renlevex.visiomoveessential.listeners;

import com.renlevex.visiomoveessential.VMEMapView;
import com.renlevex.visiomoveessential.enums.VMEViewMode;
import com.renlevex.visiomoveessential.models.VMEPosition;
import com.renlevex.visiomoveessential.models.VMESceneContext;

public abstract class VMEMapListener {
    public void mapDidLoad(VMEMapView mapView) {
    }

    public boolean mapDidSelectPlace(VMEMapView mapView, String placeID, VMEPosition position) {
        return false;
    }

    public void mapSceneDidUpdate(VMEMapView mapView, VMESceneContext sceneContext, VMEViewMode viewMode) {
    }

    public void mapDidReceiveTapGesture(VMEMapView mapView, VMEPosition position) {
    }
}
