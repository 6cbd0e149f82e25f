// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): hears taps on a cluster of location markers; true when handled.
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.Marker;

import java.util.List;

public interface OnLocationClusterClickListener {
    boolean onLocationClusterClick(Marker marker, List<MPLocation> locations);
}
