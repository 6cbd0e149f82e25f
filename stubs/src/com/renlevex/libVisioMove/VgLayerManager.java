// Stand-in for the VisioMove engine's layer manager (com.renlevex.libVisioMove, native, not
// served): the map's layers, none in the stand-in's empty map.
package com.renlevex.libVisioMove;

public class VgLayerManager {
    private final VgLayerVector layers = new VgLayerVector();

    public VgLayerVector getLayers() {
        return layers;
    }
}
