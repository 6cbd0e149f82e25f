/*
 * Holds a lazily created shared notifier. It reports, on the main thread, which of the updated
 * locations were waiting in pendingLocations, keyed by location id.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class LocationUpdateNotifier {
    private static LocationUpdateNotifier instance;
    HashMap<String, MPLocation> pendingLocations = new HashMap<>();
    OnWillUpdateLocationsOnMap listener;

    static LocationUpdateNotifier getInstance() {
        if(instance == null) {
            instance = new LocationUpdateNotifier();
        }
        return instance;
    }

    private LocationUpdateNotifier() {}

    private void notifyListener(List<MPLocation> locations) {
        listener.willUpdateLocationsOnMap(locations);
    }

    /**
     * Each matched id is removed from pendingLocations, so each pending entry is reported only
     * once. Nothing happens without a listener or pending ids, and updates with no pending match
     * are dropped.
     */
    final void onLocationsUpdated(List<MPLocation> locations) {
        if(listener == null) { return; }
        if(pendingLocations.size() == 0) { return; }
        List<MPLocation> updatedLocations = new ArrayList<>(pendingLocations.size());
        for(MPLocation location : locations) {
            if(pendingLocations.containsKey(location.id)) {
                updatedLocations.add(location);
                pendingLocations.remove(location.id);
            }
        }
        if(updatedLocations.size() > 0) {
            ThreadManager.postMain(()-> notifyListener(updatedLocations));
        }
    }
}
