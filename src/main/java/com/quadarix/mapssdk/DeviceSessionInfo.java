/*
 * Gathers device and session details, serialized by Gson under the names in the annotations. Most
 * device fields take fixed values or Build constants at construction. The constructor fills the
 * type, OS version and app name from the Context. The session id, start and end stay
 * package-visible, and other code must set them.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

/**
 * Holds device and session information for session events.
 */
final class DeviceSessionInfo {

    // What user-agent this is
    @SerializedName("deviceUserAgent")
    private String deviceUserAgent = "unknown";

    //  And what operating system
    @SerializedName("deviceOperatingSystem")
    private String deviceOperatingSystem = "android";

    // And what component this is
    @SerializedName("component")
    private String component = "android SDK";
    // Also versionated
    @SerializedName("componentVersion")
    private String componentVersion = QuadaRix.getSDKVersion();

    @SerializedName("deviceModel")
    private String deviceModel = Build.DEVICE;
    @SerializedName("deviceBrand")
    private String deviceBrand = Build.MANUFACTURER;
    @SerializedName("deviceType")
    private String deviceType; // mobile/tablet
    @SerializedName("deviceOSVersion")
    private String deviceOSVersion;
    @SerializedName("applicationName")
    private String applicationName;

    /**
     * Unset session fields remain null until assigned.
     */
    @SerializedName("sessionId")
    String sessionId;
    @SerializedName("sessionStart")
    String sessionStart;
    @SerializedName("sessionEnd")
    String sessionEnd;

    DeviceSessionInfo(Context context) {

        // Utils.isTablet decides the label: true gives "tablet", anything else "mobile".
        deviceType = Utils.isTablet( context ) ? "tablet" : "mobile";
        // Stores the API level rather than the release name, so level 34 becomes "34".
        deviceOSVersion = String.valueOf( Build.VERSION.SDK_INT );
        applicationName = context.getPackageName();
    }

}
