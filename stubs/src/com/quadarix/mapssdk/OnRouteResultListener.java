// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): receives a route query's result (a route, or an error).
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

public interface OnRouteResultListener {
    void onRouteResult(Route route, MIError error);
}
