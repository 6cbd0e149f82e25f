// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): a building and its floors.
package com.quadarix.mapssdk;

import java.util.List;

public class Building {
    private final List<Floor> floors;

    Building(List<Floor> floors) {
        this.floors = floors;
    }

    public List<Floor> getFloors() { return floors; }

    public Floor getFloorByZIndex(int zIndex) {
        for (Floor f : floors) if (f.getZIndex() == zIndex) return f;
        return null;
    }
}
