// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): the state of the SDK's location source.
package com.quadarix.mapssdk;

public enum MPLocationSourceStatus {
    AVAILABLE, UNAVAILABLE
}
