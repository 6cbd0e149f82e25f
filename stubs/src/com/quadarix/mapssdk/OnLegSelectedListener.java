// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): hears the choice of another route leg on the map.
package com.quadarix.mapssdk;

public interface OnLegSelectedListener {
    void onLegSelected(int legIndex);
}
