// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): hears map taps with the locations under the tap; true when handled.
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface OnMapClickListener {
    boolean onMapClick(LatLng latLng, List<MPLocation> locations);
}
