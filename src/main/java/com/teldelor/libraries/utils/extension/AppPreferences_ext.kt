/*
 * Adds indexed set operators to AppPreferences in which a null value deletes the key, plus a Long
 * read that falls back to a default.
 */
package com.teldelor.libraries.utils.extension

import net.grandcentrix.tray.AppPreferences
import net.grandcentrix.tray.core.ItemNotFoundException

operator fun AppPreferences.set(key : String, value : String?) {
    if (value == null)
        remove(key)
    else
        put(key, value)
}

operator fun AppPreferences.set(key : String, value : Long?) {
    if (value == null)
        remove(key)
    else
        put(key, value)
}

fun AppPreferences.getLongOptional(key : String, value : Long?=null): Long? {
    return try {
        getLong(key)
    } catch (e: ItemNotFoundException) {
        // Only a missing key returns the fallback; any other exception propagates.
        value
    }
}
