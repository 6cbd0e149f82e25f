package com.teldelor.demo.app

import android.os.Build

/**
 *  Returns the user agent of the app.
 *
 *  example: return -> "EP/1.0.0.2 (com.example.eventapp; build:2; Android 10)";
 */
internal object UserAgentLambda: () -> String
{
    // Version, package and build are fixed; only the OS part varies, e.g. "Android 10".
    override fun invoke(): String
    {
        val versionName: String = "1.0.0.2"
        val packageId: String = "com.example.eventapp"
        val buildVersion: Int = 2
        val os: String = "${Build.VERSION.RELEASE}"

        return "EP/${versionName} (${packageId}; build:${buildVersion}; Android ${os})"
    }
}
