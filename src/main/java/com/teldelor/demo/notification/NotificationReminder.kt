/*
 * Schedules one-off WorkManager jobs for a chosen time and runs them as a coroutine worker that
 * sends a notification. scheduleReminder turns the target time into a delay and enqueues the
 * request with its input data and tag. doWork later reads that data and reports success or
 * failure.
 */
package com.teldelor.demo.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.teldelor.demo.app.EPApplication
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope

class NotificationReminder(context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams) {

    companion object {

        const val PARAM_NAME = "parameter.name"

        fun scheduleReminder(time: ZonedDateTime, data: Data, tag: String) {
            // The delay is the target time minus now, in milliseconds; a time 10 minutes ahead
            // gives 600000.
            val duration = time.toInstant().toEpochMilli() - System.currentTimeMillis()
            // The tag lets callers find or cancel these requests by tag.
            val saveRequest = OneTimeWorkRequest.Builder(NotificationReminder::class.java)
            .setInitialDelay(duration, TimeUnit.MILLISECONDS)
            .addTag(tag)
            .setInputData(data)
            .build()
            WorkManager
                .getInstance(EPApplication.epApp.applicationContext)
                .enqueue(saveRequest)
        }
    }

    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {
        val appContext = applicationContext
        val name = inputData.getString(PARAM_NAME)
        try {
            sendNotification(title = "Simple Work Manager", text = "SUCCESS")

            ListenableWorker.Result.success()
        } catch (error: Exception) {
            ListenableWorker.Result.failure()
        }
    }

    private fun sendNotification(title: String, text: String) {
        // TODO: Send a notification
    }
}
