/*
 * Hands every content change notification, self-notifications included, to the callback as true,
 * dispatched through a main-looper Handler.
 */
package com.teldelor.demo.tools.db

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

class ForceLoadContentObserver(private val action: (Boolean) -> Unit) :
    ContentObserver(Handler(Looper.getMainLooper())) {

    override fun deliverSelfNotifications(): Boolean {
        return true
    }

    override fun onChange(selfChange: Boolean) {
        action(true)
    }
}
