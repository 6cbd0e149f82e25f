// Stand-in for VisioMove Essential's VMEPosition (not served): a map position, latitude, longitude
// and altitude, with the scene (building/floor) it lies in.
package com.renlevex.visiomoveessential.models;

public class VMEPosition {
    private final double latitude;
    private final double longitude;
    private final double altitude;
    private final String scene;

    public VMEPosition(double latitude, double longitude, double altitude, String scene) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.scene = scene;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getAltitude() { return altitude; }
    public String getScene() { return scene; }
}
