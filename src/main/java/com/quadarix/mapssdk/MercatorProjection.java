/*
 * Maps a latitude/longitude pair onto a unit square using the spherical Mercator formula.
 * Longitude -180..180 becomes x 0..1, and y is 0.5 at the equator.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

final class MercatorProjection {
    final double scaleX, scaleY;

    MercatorProjection()
    {
        this.scaleX = 1;
        this.scaleY = 1;
    }

    final Point2D toWorldPoint(LatLng latlng) {
        double latfangle = 2 * 3.141592653589793D;
        double lngFactor = 1.0D / 360.0D;
        double latFactor = -1.0D / latfangle;

        double d2 = 0.5D;
        final double x = latlng.longitude * lngFactor + d2;
        // Example: latitude 0 gives log(1) = 0, so y = 0.5. Northern latitudes give a positive
        // log, which the negative factor turns into a y below 0.5.
        final double y = d2 * Math.log( (1 + Math.sin(Math.toRadians(latlng.latitude))) / (1 - Math.sin(Math.toRadians(latlng.latitude)))) * latFactor + d2;
        return new Point2D( x * this.scaleX, y * this.scaleX );
    }
}
