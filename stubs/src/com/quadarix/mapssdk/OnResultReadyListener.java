// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): the callback of an asynchronous SDK call; a null error means success.
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

public interface OnResultReadyListener {
    void onResultReady(MIError error);
}
