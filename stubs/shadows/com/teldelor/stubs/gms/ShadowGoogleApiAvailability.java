// Stand-in for the device's Google Play services as GoogleApiAvailability sees them (the host has none, so the
// library answers SERVICE_MISSING): a Robolectric shadow that answers SUCCESS, registered for every run of the
// app in src/test/resources/robolectric.properties.
package com.teldelor.stubs.gms;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
