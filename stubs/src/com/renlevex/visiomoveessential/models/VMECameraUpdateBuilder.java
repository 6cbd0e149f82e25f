// Stand-in for VisioMove Essential's VMECameraUpdateBuilder (not served): collects the camera's
// targets (place ids or positions) and the altitude range it may use to show them.
package com.renlevex.visiomoveessential.models;

import java.util.Collections;
import java.util.List;

public class VMECameraUpdateBuilder {
    private List<?> targets = Collections.emptyList();
    private double minAltitude;
    private double maxAltitude = Double.MAX_VALUE;

    public VMECameraUpdateBuilder setTargets(List<?> targets) {
        this.targets = targets;
        return this;
    }

    public VMECameraUpdateBuilder setAltitudeRange(double min, double max) {
        minAltitude = min;
        maxAltitude = max;
        return this;
    }

    public VMECameraUpdate build() {
        return new VMECameraUpdate(targets, minAltitude, maxAltitude);
    }
}
