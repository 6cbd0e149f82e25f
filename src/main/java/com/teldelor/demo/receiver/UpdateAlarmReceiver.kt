/*
 * Handles a broadcast by launching a main-thread coroutine that prepares the application's
 * delegate and then calls its updateEventInfo.
 */
package com.teldelor.demo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.teldelor.demo.app.EPApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UpdateAlarmReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "UpdateAlarmReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The work runs in a new MainScope, so onReceive returns before the update finishes.
        MainScope().launch {
            val appDelegate = EPApplication.epApp.prepareAppDelegate()
            appDelegate.updateEventInfo() // update event
        }
    }

}
