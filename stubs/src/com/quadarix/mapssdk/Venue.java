// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): a venue and the area it covers.
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLngBounds;

public class Venue {
    private final LatLngBounds latLngBoundingBox;

    Venue(LatLngBounds latLngBoundingBox) {
        this.latLngBoundingBox = latLngBoundingBox;
    }

    public LatLngBounds getLatLngBoundingBox() { return latLngBoundingBox; }
}
