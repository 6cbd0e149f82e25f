// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): a route: its legs, total distance (m) and duration (s).
package com.quadarix.mapssdk;

import java.util.List;

public class Route {
    private final List<RouteLeg> legs;

    public Route(List<RouteLeg> legs) {
        this.legs = legs;
    }

    public List<RouteLeg> getLegs() { return legs; }

    public int getDistance() {
        float sum = 0;
        for (RouteLeg leg : legs) sum += leg.getDistance();
        return Math.round(sum);
    }

    public long getDuration() {
        float sum = 0;
        for (RouteLeg leg : legs) sum += leg.getDuration();
        return Math.round(sum);
    }
}
