/*
 * Holds the current set of locations and, after each load, the diff against the previous one: new
 * locations, existing ones updated in place, and ids that vanished. update reuses the existing
 * MPLocation object for each known id, so references held elsewhere keep pointing at current data.
 * It then rebuilds the id map from the added and updated lists only, which drops deleted locations
 * from it.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class LocationCollection
{
    List<MPLocation> addedLocations;
    List<MPLocation>  updatedLocations;
    List<String> deletedIds;

    private HashMap<String, MPLocation> locationsById;

    LocationCollection() {
        addedLocations = new ArrayList<>();
        updatedLocations = new ArrayList<>();
        deletedIds = new ArrayList<>();

        locationsById = new HashMap<String, MPLocation>();
    }

    /**
     * The initial load counts every location as added.
     */
    LocationCollection(List<Location> data) {
        this();
        addedLocations = toMpLocations(data);
        rebuildIdMap();
    }

    /**
     * Each call clears the previous diff lists first, so callers must read them before the next
     * update.
     */
    final void update(List<Location> data)
    {
        addedLocations.clear();
        deletedIds.clear();
        updatedLocations.clear();

        List<MPLocation> locations = toMpLocations(data);
        for (MPLocation newLocation : locations)
        {
            MPLocation uLocation = locationsById.get(newLocation.getId());
            if (uLocation == null) {
                addedLocations.add(newLocation);
            }
            else
            {
                // Drop cached state of the existing location and mark it for update
                uLocation.cachedIcon = null;
                uLocation.cachedLabel = null;
                uLocation.cachedLabelIcon = null;
                // Sets bits 0x2, 0x4 and 0x8 of updateFlags.
                uLocation.updateFlags |= 0xe;
                uLocation.cachedRule = null;
                uLocation.cachedIconWidth = 0;
                uLocation.cachedIconHeight = 0;
                uLocation.cachedZoomLevel = 0;
                uLocation.cachedBounds = null;

                // Take over the data of the newly loaded location
                Location locationData = newLocation.locationData;
                // Only data, geometry and properties are taken from the newly built location; the
                // new object itself is discarded.
                uLocation.locationData = locationData;
                uLocation.geometry = locationData.geometry;
                uLocation.applyProperties(locationData.properties, true);

                LocationView view = uLocation.locationView;
                if (view != null) {
                    view.state = 0;
                    uLocation.locationView.markDirty(3616);
                }

                updatedLocations.add(uLocation);
            }
        }

        // An existing location is listed as deleted unless the new or added list contains it, as
        // judged by MPLocation's equals.
        for (MPLocation mpLocation : locationsById.values())
        {
            if(locations.contains(mpLocation)) {
                continue;
            }

            if(!addedLocations.contains(mpLocation)) {
                deletedIds.add(mpLocation.getId());
            }
        }

        rebuildIdMap();
    }

    private void rebuildIdMap()
    {
        locationsById.clear();

        for (MPLocation mpl : addedLocations) {
            locationsById.put(mpl.getId(), mpl);
        }

        for (MPLocation mpl : updatedLocations) {
            locationsById.put(mpl.getId(), mpl);
        }
    }

    /**
     * Calls prepare on each raw Location before wrapping it, keeping the input order. A null list
     * throws at data.size().
     */
    private static List<MPLocation> toMpLocations(List<Location> data)
    {
        List<MPLocation> locations = new ArrayList<>(data.size());
        for (Location location : data)
        {
            location.prepare();
            locations.add(new MPLocation(location));
        }
        return locations;
    }

    @Override
    public final String toString() {
        return "LocationCollection{" +
                "mAddedLocations=" + addedLocations +
                ", mUpdatedLocations=" + updatedLocations +
                ", mDeletedLocations=" + deletedIds +
                ", mLocationsIdMap=" + locationsById +
                '}';
    }
}
