// Stand-in for the VisioMove engine's camera (com.renlevex.libVisioMove, native, not served): its
// horizontal field of view, kept as data.
package com.renlevex.libVisioMove;

public class VgICamera {
    private double fovX;

    public void setFovX(double fovX) {
        this.fovX = fovX;
    }
}
