// Stand-in for VisioMove Essential's MapConfig (not served): the map bundle to load, its dataset
// (the map hash), where it lies and its JSON config (null: none).
package com.renlevex.visiomoveessential.internal.model;

public class MapConfig {
    private final String datasetId;
    private final String bundlePath;
    private final String config;

    public MapConfig(String datasetId, String bundlePath, String config) {
        this.datasetId = datasetId;
        this.bundlePath = bundlePath;
        this.config = config;
    }

    public String getDatasetId() { return datasetId; }
    public String getBundlePath() { return bundlePath; }
    public String getConfig() { return config; }
}
