/*
 * Moves a map marker from its current position to a new one in a straight line of latitude and
 * longitude over a given duration, setting a new position on each animation frame.
 */
package com.quadarix.mapssdk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

final class PositionAnimator {

    static ValueAnimator primaryAnimator = new ValueAnimator();
    static ValueAnimator secondaryAnimator = new ValueAnimator();
    static float threshold = Float.MAX_VALUE;


    static void animateTo(Marker cam, LatLng newPosition,
                                   long animationDuration) {
        LatLng originalPosition = cam.getPosition();

        // The offsets are fixed at the start, so each frame computes the start position plus the
        // offset times the animated fraction.
        final double deltaLatitude = newPosition.latitude - originalPosition.latitude;
        final double deltaLongitude = newPosition.longitude - originalPosition.longitude;

        ValueAnimator animator = new ObjectAnimator();
        animator.setFloatValues(0.0f, 1.0f);
        animator.addUpdateListener((ValueAnimator valueAnimator) -> updatePosition(
                cam,
                deltaLatitude,
                originalPosition,
                deltaLongitude,
                valueAnimator));
        animator.setDuration(animationDuration);
        animator.start();
    }


    private static void updatePosition(
            Marker cam,
            double addLatitude,
            LatLng type,
            double addLongitude,
            ValueAnimator valueAnimator) {

        float fraction = valueAnimator.getAnimatedFraction();
        // For example, going from latitude 10 towards 12 at fraction 0.25 gives 10 + 2 × 0.25 =
        // 10.5. Longitude is interpolated the same way.
        double aLat = addLatitude * fraction + type.latitude;
        double aLng = addLongitude * fraction + type.longitude;
        cam.setPosition(new LatLng(aLat, aLng));
    }



}
