// Stand-in for the VisioMove engine's layer handle (com.renlevex.libVisioMove, native, not served):
// a layer's visibility, kept as data.
package com.renlevex.libVisioMove;

public class VgLayerRefPtr {
    private boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
