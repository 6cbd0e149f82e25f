// Stand-in for the VisioMove engine's map database (com.renlevex.libVisioMove, native, not served):
// loads the map named by its id (the stand-in has no bundle to read, so any named map loads, as
// one dataset) and selects a dataset of it.
package com.renlevex.libVisioMove;

public class VgIDatabase {
    private final VgIEngine engine;
    private String configuration;
    int requestedDataset = -1;
    int selectedDataset = -1;

    VgIDatabase(VgIEngine engine) {
        this.engine = engine;
    }

    public boolean loadConfiguration(String configuration, String bundlePath, String secret) {
        if (configuration == null || configuration.isEmpty()) {
            engine.lastError = VgIEngine.ERROR_NO_MAP;
            return false;
        }
        this.configuration = configuration;
        engine.lastError = VgIEngine.ERROR_NONE;
        return true;
    }

    public boolean selectDataset(int index) {
        requestedDataset = index;
        if (configuration == null || index != 0) {
            engine.lastError = VgIEngine.ERROR_NO_DATASET;
            return false;
        }
        selectedDataset = index;
        return true;
    }

    public void unloadConfiguration() {
        configuration = null;
        selectedDataset = -1;
    }
}
