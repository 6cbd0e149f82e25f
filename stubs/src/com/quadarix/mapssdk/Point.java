// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): a geographic point on a floor (z-index).
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

public class Point {
    private final LatLng latLng;
    private final int zIndex;

    public Point(double lat, double lng, int zIndex) {
        this.latLng = new LatLng(lat, lng);
        this.zIndex = zIndex;
    }

    public LatLng getLatLng() { return latLng; }

    public int getZIndex() { return zIndex; }

    /** Great-circle distance in metres. */
    public double distanceTo(Point other) {
        double lat1 = Math.toRadians(latLng.latitude), lat2 = Math.toRadians(other.latLng.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(other.latLng.longitude - latLng.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371009.0 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
