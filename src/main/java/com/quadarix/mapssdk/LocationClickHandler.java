/*
 * Resolves a map tap into a location selection. run() turns the tapped point into a small square
 * on screen, converts it to a map extent and asks the MapControl for the locations on the current
 * floor inside it. It keeps only locations that are in the filtered set, are larger than a share
 * of the extent and contain the tap. It sorts them and offers them to the map click listener
 * first. If that listener does not consume the click, the first location goes to the location
 * selected listener.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.maps.Projection;

final class LocationClickHandler implements Runnable {
    Context context;
    LatLng position;
    Projection projection;
    OnLocationSelectedListener locationSelectedListener;
    SparseArray<MPLocation> locationsById;
    OnMapClickListener mapClickListener;
    int floor;

    LocationClickHandler(LatLng pos, Projection proj, OnLocationSelectedListener listener, Context ctx, int floorIndex, SparseArray<MPLocation> filteredLocationStorage, OnMapClickListener click) {
        position = pos;
        projection = proj;
        locationSelectedListener = listener;
        context = ctx;
        floor = floorIndex;
        locationsById = filteredLocationStorage;
        mapClickListener = click;
    }

    /**
     * Comparator for the tap position: a location containing it sorts before one that does not;
     * otherwise the smaller distance comes first. Geometries that are not MultiPolygonGeometry are
     * cast to PolygonGeometry, so both locations must have one of these two geometry types.
     */
    private int compareLocations(MPLocation objA, MPLocation objB) {
        Geometry geometryA = objA.getGeometry();
        Geometry geometryB = objB.getGeometry();
        boolean insideA = geometryA.isInside(position);
        if (insideA != geometryB.isInside(position)) {
            return insideA ? -1 : 1;
        }

        float dist1;
        if (geometryA instanceof MultiPolygonGeometry) {
            dist1 = ((MultiPolygonGeometry) geometryA).distanceTo(position);
        } else {
            dist1 = ((PolygonGeometry) geometryA).distanceTo(position);
        }
        float dist2;
        if (geometryB instanceof MultiPolygonGeometry) {
            dist2 = ((MultiPolygonGeometry) geometryB).distanceTo(position);
        } else {
            dist2 = ((PolygonGeometry) geometryB).distanceTo(position);
        }
        if (dist1 < dist2)
            return -1;
        if (dist1 > dist2)
            return 1;

        return 0;
    }

    @Override
    public final void run() {
        if (context == null) {
            return;
        }
        // Create bounds of the size of one square in the grid
        Point lowerLeftPoint = projection.toScreenLocation(position);
        // The pixel value is halved to get the distance from the tap to each side of the square.
        // Screen y grows downward, so the upper-right corner subtracts it from y and the
        // lower-left corner adds it.
        int xPx = DisplayUtils.toPixels(48);

        xPx >>= 1;
        Point upperRightPoint = new Point(lowerLeftPoint.x + xPx, lowerLeftPoint.y - xPx);
        lowerLeftPoint.x -= xPx;
        lowerLeftPoint.y += xPx;

        LatLng upperRight = projection.fromScreenLocation(upperRightPoint);
        LatLng lowerLeft = projection.fromScreenLocation(lowerLeftPoint);

        if (upperRight == null || lowerLeft == null) {
            return;
        }

        MapExtend extent = new MapExtend(lowerLeft, upperRight);

        MapControl mapControl = QuadaRix.getMapControl();
        List<MPLocation> locationsInBBox = mapControl.getLocationsInExtent(extent, floor);
        double extentArea = extent.area();
        // For example, an extent area of 100 gives a minimum of about 34.03 in the same units;
        // locations with a smaller geometry area are skipped.
        float minimumArea = (float) extentArea * 0.3402778F;
        List<MPLocation> validLocations = new ArrayList<>(locationsInBBox.size());
        if (!locationsInBBox.isEmpty()) {
            // Every kept location already contains the tap, so the inside test in compareLocations
            // always ties and the order comes down to distance. Collections.sort is stable, so
            // equal distances keep the reverse order of this loop.
            for (int it = locationsInBBox.size(); --it >= 0; ) {
                MPLocation mpLoc = locationsInBBox.get(it);
                if (locationsById.get(mpLoc.numericId) != null) {
                    if (mpLoc.getGeometryArea() > minimumArea && mpLoc.getGeometry().isInside(position)) {
                        validLocations.add(mpLoc);
                    }
                }
            }
        }

        // Sort locations: those containing the position first, then by distance
        if (!validLocations.isEmpty()) {
            Collections.sort(validLocations, (a,b) -> compareLocations(a, b));
        }

        // If a mapClickListener is set, we need to fulfill the contract of calling it first and then
        // the locationSelectedListener if the location click is not consumed (returns true)
        if (mapClickListener != null) {
            // The click listener gets null rather than an empty list when no location qualifies.
            List<MPLocation> mayBeLocations = validLocations.isEmpty() ? null : validLocations;
            if (mapClickListener.onMapClick(position, mayBeLocations)) {
                return;
            }
        }

        // Only the first location in the sorted list is selected
        if (validLocations.isEmpty()) {
            return;
        }

        MPLocation location = validLocations.get(0);
        if(location != null) {
            locationSelectedListener.onLocationSelected(location);
        }
    }
}
