// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): a place of the venue (here a stand, type "ExhibitionBooth"), with its outline.
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLngBounds;

public class MPLocation {
    private final String id;
    private final String externalId;
    private final String name;
    private final String type;
    private final int floor;
    private final Point point;
    private final LatLngBounds bounds;

    MPLocation(String id, String externalId, String name, String type, int floor, Point point, LatLngBounds bounds) {
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.type = type;
        this.floor = floor;
        this.point = point;
        this.bounds = bounds;
    }

    public String getId() { return id; }

    public String getExternalId() { return externalId; }

    public String getName() { return name; }

    public String getType() { return type; }

    public int getFloor() { return floor; }

    public Point getPoint() { return point; }

    LatLngBounds getBounds() { return bounds; }
}
