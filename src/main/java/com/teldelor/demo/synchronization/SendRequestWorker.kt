/*
 * Marks a notification as read in the background. SynchroManager packs the notification id, uuid,
 * event id and account id into the WorkManager input data. The worker makes the call only while
 * the app delegate's current event and user match those ids. A mismatch, a missing session or a
 * null result returns retry, so WorkManager runs it again after the backoff set when the request
 * was built.
 */
package com.teldelor.demo.synchronization

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teldelor.demo.app.EPApplication

class SendRequestWorker (context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        private val TAG: String = SendRequestWorker::class.java.simpleName
        val NOTIFICATION_UUID = "${TAG}.uuid"
        val NOTIFICATION_ID = "${TAG}.notification"
        val EVENT_ID = "${TAG}.event"
        val ACCOUNT_ID = "${TAG}.user"
    }

    override suspend fun doWork(): Result {

        // A missing event or account id reads as -1 and fails the checks below unless the current
        // id is also -1. A missing uuid reads as null.
        val notificationId = inputData.getInt(NOTIFICATION_ID, -1)
        val uuid = inputData.getString(NOTIFICATION_UUID)
        val event = inputData.getLong(EVENT_ID, -1L)
        val user = inputData.getLong(ACCOUNT_ID, -1L)
        "id: $notificationId, uuid: $uuid, event: $event, account: $user"

        val appDelegate = EPApplication.epApp.prepareAppDelegate()

        val currentEvent = appDelegate.event
        val currentUser = appDelegate.user

        if (currentEvent == null || currentEvent.id != event) {
            return Result.retry()
        }

        if (currentUser == null || currentUser.accountId != user) {
            return Result.retry()
        }
        val marked = appDelegate.markNotificationReadSuspend(notificationId, uuid)

        return if (marked != null) Result.success() else Result.retry()
    }
}
