// Stand-in for VisioMove Essential's BundleReadySignal (not served): the map bundle to load is known.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

import com.renlevex.visiomoveessential.internal.model.MapConfig;

@Signal(name = "BundleReady")
public class BundleReadySignal extends AbstractSignal {
    private final MapConfig config;

    public BundleReadySignal(MapConfig config) {
        this.config = config;
    }

    public MapConfig getConfig() {
        return config;
    }

    public MapConfig getBundle() {
        return config;
    }
}
