package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.CameraPosition;

final class CameraMover {

    static void updateCamera(mapcontrol.MapController cameraUpdate, CameraPosition cameraPosition, Point point,
                             boolean isMove, float zoom, int animationTime, mapcontrol.MapController.CameraCallback callBack) {

        // Any of these being null makes this a no-op, and the callback is never invoked.
        if(cameraUpdate == null || cameraPosition == null || point == null)
            return;

        // A non-positive zoom keeps the current camera's value.
        float nextZoom = zoom > 0.0f ? zoom : cameraPosition.b;

        CameraPosition newPosition = new CameraPosition.Builder()
                .target(point.getLatLng())
                .e(nextZoom)
                .d(cameraPosition.c)
                .a(cameraPosition.d)
                .build();

        if (isMove) {
            // An animationTime of 0 uses animateCamera without a time. Any other value is passed
            // to animateCameraTimed.
            if (animationTime == 0) {
                cameraUpdate.animateCamera(mapcontrol.CameraUpdates.fromCameraPosition(newPosition), callBack);
            } else {
                cameraUpdate.animateCameraTimed(mapcontrol.CameraUpdates.fromCameraPosition(newPosition), animationTime, callBack);
            }
        } else {
            cameraUpdate.moveCamera(mapcontrol.CameraUpdates.fromCameraPosition(newPosition));
            // An instant move completes at once, so the callback fires synchronously and must be
            // non-null here.
            callBack.onFinish();
        }
    }


}
