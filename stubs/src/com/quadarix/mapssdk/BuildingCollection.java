// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): the venue's buildings.
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLngBounds;

public class BuildingCollection {
    private final Building building;
    private final LatLngBounds bounds;

    BuildingCollection(Building building, LatLngBounds bounds) {
        this.building = building;
        this.bounds = bounds;
    }

    /** The building within the given bounds, or null. */
    public Building getCurrentBuilding(LatLngBounds visible) {
        if (building == null || bounds == null || visible == null) return null;
        return visible.contains(bounds.getCenter()) || bounds.contains(visible.getCenter()) ? building : null;
    }
}
