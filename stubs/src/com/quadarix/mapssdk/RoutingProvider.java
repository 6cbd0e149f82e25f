// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): a source of routes between two points.
package com.quadarix.mapssdk;

public interface RoutingProvider {
    void setOnRouteResultListener(OnRouteResultListener listener);

    void setTravelMode(String travelMode);

    void query(Point origin, Point destination);
}
