/*
 * Receives Firebase Cloud Messaging callbacks: new tokens go to AppDelegate, and data messages are
 * parsed into a PushNotificationModel and shown through FCMHandler. Handling runs in a coroutine
 * that first prepares the app delegate. It then parses on a background dispatcher and shows the
 * result on the main thread.
 */
package com.teldelor.demo.notification

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.notification.model.PushNotificationModel
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.InvalidObjectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PushNotificationService : FirebaseMessagingService() {

    companion object {
        internal val TAG: String = PushNotificationService::class.java.simpleName
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // Messages with no data payload are ignored.
        if (data.isNotEmpty()) {
            handleNow(remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        AppDelegate.instance.sendPushToken(token)
    }

    private fun scheduleJob() {
    }

    private fun handleNow(map: Map<String, String>) {
        // Held weakly so the pending coroutine does not keep the context alive; it may be null
        // when read.
        val pushContext by weak(applicationContext)
        // A new scope not tied to the service, so the work continues after this method returns.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {

            EPApplication.epApp.prepareAppDelegate()
            FirebaseCrashlytics.getInstance().recordException(InvalidObjectException("push data: $map"))
            val model = withContext(Dispatchers.Default) { PushNotificationModel.fromMap(map) }

            model?.let {
                pushContext?.let { context ->
                    FCMHandler.show(model, context)
                }
            }
        }
    }
}
