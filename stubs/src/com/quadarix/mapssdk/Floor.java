// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): one floor of a building.
package com.quadarix.mapssdk;

public class Floor {
    private final int zIndex;
    private final String displayName;

    Floor(int zIndex, String displayName) {
        this.zIndex = zIndex;
        this.displayName = displayName;
    }

    public int getZIndex() { return zIndex; }

    public String getDisplayName() { return displayName; }
}
