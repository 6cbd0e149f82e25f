/*
 * Builds a camera position at a given point and sends a map's camera there, either animated or at
 * once, keeping the current tilt and bearing. In the immediate case, the callback's onFinish is
 * called straight after the move.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

final class CameraMover {

    static void updateCamera(GoogleMap cameraUpdate, CameraPosition cameraPosition, Point point,
                             boolean isMove, float zoom, int animationTime, GoogleMap.CancelableCallback callBack) {

        // If the map, the current position or the point is null, the method returns without moving
        // and without calling the callback.
        if(cameraUpdate == null || cameraPosition == null || point == null)
            return;

        // Zero or a negative zoom keeps the current zoom, so zoom 0 with a current zoom of 15
        // stays at 15, while 18 goes to 18.
        float nextZoom = zoom > 0.0f ? zoom : cameraPosition.zoom;

        CameraPosition newPosition = new CameraPosition.Builder()
                .target(point.getLatLng())
                .zoom(nextZoom)
                .tilt(cameraPosition.tilt)
                .bearing(cameraPosition.bearing)
                .build();

        if (isMove) {
            // An animationTime of 0 uses animateCamera without a time. Any other value is passed
            // to the timed animateCamera.
            if (animationTime == 0) {
                cameraUpdate.animateCamera(CameraUpdateFactory.newCameraPosition(newPosition), callBack);
            } else {
                cameraUpdate.animateCamera(CameraUpdateFactory.newCameraPosition(newPosition), animationTime, callBack);
            }
        } else {
            cameraUpdate.moveCamera(CameraUpdateFactory.newCameraPosition(newPosition));
            callBack.onFinish();
        }
    }


}
