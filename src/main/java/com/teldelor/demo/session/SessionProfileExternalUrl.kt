/*
 * Appends /app/image/? to the current event's apiUrl; without an event only the path remains.
 */
package com.teldelor.demo.session

import com.teldelor.demo.app.AppDelegate

object SessionProfileExternalUrl : () -> String {
    override fun invoke(): String {
        return "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
    }
}
