/*
 * Wraps a GoogleMap and keeps snapshots of its camera position and projection. setMap configures a
 * newly attached map and takes the first snapshots. The snapshots stay as they are until
 * updateCameraPosition or updateProjection is called again, and the query methods read those
 * snapshots rather than the map.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.VisibleRegion;

class MapCameraController {
    Projection projection;
    LatLng target;

    float zoom;
    CameraPosition cameraPosition;
    GoogleMap googleMap;

    private final MapControl mapControl;

    static final String logTag = "bv";

    MapCameraController(MapControl mapControl) {
        this.mapControl = mapControl;
    }

    /**
     * A null map is stored without further setup. A non-null map gets the raw map style when a
     * context is available and has its toolbar and indoor level picker turned off.
     */
    final void setMap(GoogleMap googleMap) {
        this.googleMap = googleMap;

        if (googleMap != null) {
            updateCameraPosition();
            updateProjection();

            Context ctx = mapControl.getContext();
            if (ctx != null) {
                this.googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(ctx, R.raw.misdk_map_style));
            }

            UiSettings uiSettings = googleMap.getUiSettings();

            uiSettings.setMapToolbarEnabled(false);
            uiSettings.setIndoorLevelPickerEnabled(false);
        }
    }

    final void updateProjection() {
        this.projection = googleMap.getProjection();
    }

    /**
     * Returns null when the projection throws IllegalStateException, logging it in developer mode.
     * The projection must already have been set through setMap.
     */
    final LatLngBounds getVisibleBounds() {
        try {
            return projection.getVisibleRegion().latLngBounds;
        } catch (IllegalStateException ex) {
            if(dbglog.isDeveloperMode()) {
                dbglog.LogE(logTag, "IllegalStateException caught: " + ex.getMessage());
            }

            return null;
        }
    }

    /**
     * Falls back to zoom 15 until a camera position has been taken.
     */
    final float getZoom() {
        return cameraPosition != null ? cameraPosition.zoom : 15.0F;
    }

    final VisibleRegion getVisibleRegion() {
        try {
            return projection.getVisibleRegion();
        } catch (IllegalStateException ex) {
            if(dbglog.isDeveloperMode()) {
                dbglog.LogE(logTag, "IllegalStateException caught: " + ex.getMessage());
            }

            return null;
        }
    }

    final void updateCameraPosition() {
        cameraPosition = googleMap.getCameraPosition();
    }
}
