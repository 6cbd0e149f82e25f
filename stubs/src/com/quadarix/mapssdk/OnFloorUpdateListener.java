// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): hears the shown floor change.
package com.quadarix.mapssdk;

public interface OnFloorUpdateListener {
    void onFloorUpdate(Building building, int floorIndex);
}
