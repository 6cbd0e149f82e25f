// Stand-in for VisioMove Essential's VMECameraUpdate (not served): what the camera should show,
// built by VMECameraUpdateBuilder.
package com.renlevex.visiomoveessential.models;

import java.util.List;

public class VMECameraUpdate {
    public final List<?> targets;
    public final double minAltitude;
    public final double maxAltitude;

    VMECameraUpdate(List<?> targets, double minAltitude, double maxAltitude) {
        this.targets = targets;
        this.minAltitude = minAltitude;
        this.maxAltitude = maxAltitude;
    }
}
