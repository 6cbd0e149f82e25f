package com.quadarix.mapssdk;

import android.content.Context;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import r6.c_2;
import r6.h_2;
import r6.j_2;
import t6.g_2;
import t6.s_2;

class MapCameraController {
    h_2 projection;
    LatLng target;

    float zoom;
    CameraPosition cameraPosition;
    c_2 googleMap;

    private final MapControl mapControl;

    static final String logTag = "bv";

    MapCameraController(MapControl mapControl) {
        this.mapControl = mapControl;
    }

    /**
     * A non-null map refreshes the camera and projection, applies the bundled map style when a
     * context is available, and turns off two UI settings. A null map only clears the reference.
     */
    final void setMap(c_2 googleMap) {
        this.googleMap = googleMap;

        if (googleMap != null) {
            updateCameraPosition();
            updateProjection();

            Context ctx = mapControl.getContext();
            if (ctx != null) {
                this.googleMap.q(
                        g_2.i(ctx, R.raw.misdk_map_style));
            }

            j_2 uiSettings = googleMap.l();

            uiSettings.b(false);
            uiSettings.a(false);
        }
    }

    /**
     * Requires a map to have been set.
     */
    final void updateProjection() {
        this.projection = googleMap.k();
    }

    /**
     * Returns null when the projection throws IllegalStateException, so callers must handle null.
     */
    final LatLngBounds getVisibleBounds() {
        try {
            return projection.b().e;
        } catch (IllegalStateException ex) {
            if(dbglog.isDeveloperMode()) {
                dbglog.LogE(logTag, "IllegalStateException caught: " + ex.getMessage());
            }

            return null;
        }
    }

    final float getZoom() {
        // Zoom 15 is returned until a camera position has been read.
        return cameraPosition != null ? cameraPosition.b : 15.0F;
    }

    final s_2 getVisibleRegion() {
        try {
            return projection.b();
        } catch (IllegalStateException ex) {
            if(dbglog.isDeveloperMode()) {
                dbglog.LogE(logTag, "IllegalStateException caught: " + ex.getMessage());
            }

            return null;
        }
    }

    final void updateCameraPosition() {
        cameraPosition = googleMap.j();
    }
}
