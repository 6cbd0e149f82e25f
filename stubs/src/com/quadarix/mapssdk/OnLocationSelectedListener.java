// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): hears the selection of a location marker; true when handled.
package com.quadarix.mapssdk;

public interface OnLocationSelectedListener {
    boolean onLocationSelected(MPLocation location);
}
