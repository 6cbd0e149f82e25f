/*
 * Logs a throwable to Logcat at error level and to the Crashlytics breadcrumb log. It can also
 * record the throwable as a non-fatal report. The String variant only adds a breadcrumb. The
 * Exception and Throwable versions have identical bodies.
 */
package com.teldelor.demo.tools.extension

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Exception.extendedLog(tag: String, message: String? = null,
    recordException: Boolean = true) {
    // A null message or localizedMessage appears as the text "null".
    val msg = "$tag: $message, exception: $localizedMessage"
    Log.e(tag, msg, this);
    FirebaseCrashlytics.getInstance().log(msg)
    if (recordException) {
        FirebaseCrashlytics.getInstance().recordException(this);
    }
}

fun String.extendedLogD(tag: String) {
    FirebaseCrashlytics.getInstance().log("$tag: $this")
}

fun Throwable.extendedLog(tag: String, message: String? = null,
    recordException: Boolean = true) {
    val msg = "$tag: $message, exception: $localizedMessage"
    Log.e(tag, msg, this);
    FirebaseCrashlytics.getInstance().log(msg)
    if (recordException) {
        FirebaseCrashlytics.getInstance().recordException(this);
    }
}
