/*
 * Finds the point on a segment closest to a given point, working in Mercator world coordinates and
 * converting the result back to latitude and longitude.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

final class GeoUtils {
    static LatLng closestPointOnSegment(LatLng p, LatLng v, LatLng w) {
        MercatorProjection mp = new MercatorProjection();
        Point2D pp, pv, pw;
        pp = mp.toWorldPoint(p);
        pv = mp.toWorldPoint(v);
        pw = mp.toWorldPoint(w);
        Point2D ba = new Point2D(pw.x - pv.x, pw.y - pv.y);
        if (ba.x == 0 && ba.y == 0) {
            // Start and end same point
            return v;
        }
        double num = (pp.x * ba.x - pv.x * ba.x + pp.y * ba.y - pv.y * ba.y);
        double den = ba.x * ba.x + ba.y * ba.y;
        // u is the projection of p onto the segment, clamped to 0..1. For example, v=(0,0),
        // w=(2,0), p=(3,1) gives u=6/4=1.5, clamped to 1, so the result is w.
        double u = num / den;
        if (u < 0) u = 0;
        if (u > 1) u = 1;
        Point2D closest = new Point2D(pv.x + u * ba.x, pv.y + u * ba.y);
        // Inverse Mercator projection back to latitude/longitude
        double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-(0.5 - closest.y * mp.scale) * 2 * Math.PI)) * 2);
        // A scaled x of 0.5 maps to longitude 0, and 0 and 1 map to -180 and 180.
        double lng = (closest.x * mp.scale - 0.5) * 360;
        return new LatLng(lat, lng);
    }
}
