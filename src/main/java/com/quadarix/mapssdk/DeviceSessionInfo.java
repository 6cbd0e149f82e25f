package com.quadarix.mapssdk;

import android.content.Context;
import android.os.Build;

/**
 * Holds device and session information for session events.
 */
final class DeviceSessionInfo {

    // What user-agent this is
    @v9.c_2("deviceUserAgent")
    private String deviceUserAgent = "unknown";

    //  And what operating system
    @v9.c_2("deviceOperatingSystem")
    private String deviceOperatingSystem = "android";

    // And what component this is
    @v9.c_2("component")
    private String component = "android SDK";
    // Also versionated
    @v9.c_2("componentVersion")
    private String componentVersion = QuadaRix.getSDKVersion();

    @v9.c_2("deviceModel")
    private String deviceModel = Build.DEVICE;
    @v9.c_2("deviceBrand")
    private String deviceBrand = Build.MANUFACTURER;
    @v9.c_2("deviceType")
    private String deviceType; // mobile/tablet
    @v9.c_2("deviceOSVersion")
    private String deviceOSVersion;
    @v9.c_2("applicationName")
    private String applicationName;

    @v9.c_2("sessionId")
    String sessionId;
    @v9.c_2("sessionStart")
    String sessionStart;
    @v9.c_2("sessionEnd")
    String sessionEnd;

    /**
     * deviceType, deviceOSVersion and applicationName need a Context, so they are set here.
     * deviceOSVersion is the API level as text, for example "30". The session fields stay null
     * here.
     */
    DeviceSessionInfo(Context context) {

        deviceType = Utils.isTablet( context ) ? "tablet" : "mobile";
        deviceOSVersion = String.valueOf( Build.VERSION.SDK_INT );
        applicationName = context.getPackageName();
    }

}
