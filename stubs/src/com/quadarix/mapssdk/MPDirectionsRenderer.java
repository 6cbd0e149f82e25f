// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): draws one leg of a route on the Google map as a line in the primary colour and
// brings the camera to it. Legs are chosen by the app (setRouteLegIndex), not by taps on the map.
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public class MPDirectionsRenderer {
    private final GoogleMap map;
    private Route route;
    private int legIndex;
    private int primaryColor = Color.BLUE;
    private boolean animated;
    private Polyline line;

    public MPDirectionsRenderer(Context context, GoogleMap map, MapControl mapControl, OnLegSelectedListener listener) {
        this.map = map;
    }

    public void setPrimaryColor(int color) { primaryColor = color; }

    public void setAccentColor(int color) {
    }

    public void setTextColor(int color) {
    }

    public void setAnimated(boolean animated) { this.animated = animated; }

    public void setRoute(Route route) {
        this.route = route;
        legIndex = 0;
    }

    /** Draws the current leg; with moveCamera the camera goes to it. */
    public void initMap(boolean moveCamera) {
        RouteLeg leg = leg();
        if (line != null) line.remove();
        line = null;
        if (leg == null) return;
        line = map.addPolyline(new PolylineOptions()
                .add(leg.getStartPoint().getLatLng(), leg.getEndPoint().getLatLng())
                .color(primaryColor)
                .width(8f));
        if (moveCamera) {
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                    .include(leg.getStartPoint().getLatLng()).include(leg.getEndPoint().getLatLng()).build(), 64);
            if (animated) map.animateCamera(update);
            else map.moveCamera(update);
        }
    }

    public void setRouteLegIndex(int index) {
        legIndex = index;
        if (line != null) initMap(true);
    }

    /** The z-index of the current leg's floor. */
    public int getCurrentFloor() {
        RouteLeg leg = leg();
        return leg == null ? 0 : leg.getStartPoint().getZIndex();
    }

    public void clear() {
        if (line != null) line.remove();
        line = null;
        route = null;
    }

    private RouteLeg leg() {
        return route == null || legIndex < 0 || legIndex >= route.getLegs().size() ? null : route.getLegs().get(legIndex);
    }
}
