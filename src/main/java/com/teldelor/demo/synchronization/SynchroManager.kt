/*
 * Queues a one-time SendRequestWorker through WorkManager to report a notification as read.
 * confirmNotificationReaded drops calls without a non-negative id, an event id and a user id. It
 * then goes through a lazily created singleton whose notificationRead packs the ids into the input
 * Data under the worker's keys.
 */
package com.teldelor.demo.synchronization

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.teldelor.demo.app.EPApplication
import java.util.concurrent.TimeUnit

class SynchroManager {
    companion object {
        private const val TAG = "SynchroManager"
        private const val UNIQUE_WORK_NAME = "$TAG request synchronization work name"

        @Volatile
        private var cachedInstance: SynchroManager? = null
        val instance: SynchroManager
            get() {
                // The volatile cache is read without locking. When it is empty, an instance is
                // created under the companion's lock.
                return cachedInstance ?: run {
                    synchronized(this) {
                        val instance = SynchroManager()
                        cachedInstance = instance
                        instance
                    }
                }
            }

        fun confirmNotificationReaded(
            id: Int,
            eventId: Long?,
            userId: Long?,
            uuid: String? = null
        ) {
            // For example, (-1, 5, 7) does nothing, while (0, 5, 7) enqueues work. A null uuid is
            // allowed through.
            if (id >= 0 && eventId != null && userId != null) {
                instance.notificationRead(id, uuid, eventId, userId)
            }

        }
    }

    fun notificationRead(notificationId: Int, uuid: String?, eventId: Long, userId: Long) {
        val data = Data.Builder()
            .putInt(SendRequestWorker.NOTIFICATION_ID, notificationId)
            .putLong(SendRequestWorker.EVENT_ID, eventId)
            .putString(SendRequestWorker.NOTIFICATION_UUID, uuid)
            .putLong(SendRequestWorker.ACCOUNT_ID, userId)
            .build()

        // Exponential backoff starting at 10 seconds governs the retries SendRequestWorker
        // returns: roughly 10 s, 20 s, 40 s and so on.
        val request = OneTimeWorkRequestBuilder<SendRequestWorker>()
            .setInputData(data)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10, TimeUnit.SECONDS
            )
            .build()

        val workManager = WorkManager.getInstance(EPApplication.epApp.applicationContext)
        // This is a plain enqueue rather than unique work, so each call adds a separate request,
        // even for the same notification.
        workManager.enqueue(request)
    }

}
