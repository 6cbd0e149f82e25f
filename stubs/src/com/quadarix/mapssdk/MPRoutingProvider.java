// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): the routing provider. Without the venue's route graph it answers the direct route:
// one leg with one step from origin to destination, timed at 1.4 m/s walking (14 m/s otherwise).
package com.quadarix.mapssdk;

import java.util.Collections;
import java.util.Locale;

public class MPRoutingProvider implements RoutingProvider {
    private OnRouteResultListener listener;
    private String travelMode = "WALKING";

    @Override
    public void setOnRouteResultListener(OnRouteResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }

    @Override
    public void query(Point origin, Point destination) {
        if (listener == null) return;
        double distance = origin.distanceTo(destination);
        double speed = "WALKING".equalsIgnoreCase(travelMode) ? 1.4 : 14.0;
        RouteStep step = new RouteStep(String.format(Locale.US, "Go straight to the destination (%d m)", Math.round(distance)));
        RouteLeg leg = new RouteLeg((float) distance, (float) (distance / speed), origin, destination, Collections.singletonList(step));
        listener.onRouteResult(new Route(Collections.singletonList(leg)), null);
    }
}
