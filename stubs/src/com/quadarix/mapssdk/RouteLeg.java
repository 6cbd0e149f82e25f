// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): one leg of a route, on one floor.
package com.quadarix.mapssdk;

import java.util.List;

public class RouteLeg {
    private final float distance;
    private final float duration;
    private final Point start;
    private final Point end;
    private final List<RouteStep> steps;

    public RouteLeg(float distance, float duration, Point start, Point end, List<RouteStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.start = start;
        this.end = end;
        this.steps = steps;
    }

    public float getDistance() { return distance; }

    public float getDuration() { return duration; }

    public Point getStartPoint() { return start; }

    public Point getEndPoint() { return end; }

    public List<RouteStep> getSteps() { return steps; }
}
