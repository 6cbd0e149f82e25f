package com.teldelor.demo.tools.utils

import android.util.Log

/** Logs the message, built only when called, at debug level under this tag. */
internal inline fun String.d(message: () -> String) {
    Log.d(this, message())
}

/** Logs this text at debug level. */
internal fun String.d() {
    Log.d("EP", this)
}
