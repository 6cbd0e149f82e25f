// Stand-in for the VisioMove engine's VgLayerVector (com.renlevex.libVisioMove, native, not
// served): a list of layers.
package com.renlevex.libVisioMove;

import java.util.ArrayList;

public class VgLayerVector {
    private final ArrayList<VgLayerRefPtr> layers = new ArrayList<>();

    public int size() {
        return layers.size();
    }

    public VgLayerRefPtr get(int index) {
        return layers.get(index);
    }
}
