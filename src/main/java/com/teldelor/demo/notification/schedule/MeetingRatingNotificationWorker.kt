/*
 * Schedules, cancels and runs a one-shot WorkManager job that prompts the user to rate a meeting
 * at a given time. scheduleNotification packs the meeting id, the sender's user id and a derived
 * notification id into the work input, and tags the request per meeting so removeNotification can
 * cancel it by that same tag. When doWork runs, it reads those values back. It then either opens
 * MainActivity at once, if the main view is active, or posts a rating notification that launches
 * LaunchActivity.
 */
package com.teldelor.demo.notification.schedule

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.notification.NotificationActionType
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class MeetingRatingNotificationWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        private val TAG = MeetingRatingNotificationWorker::class.java.simpleName
        /**
         * Input-data keys built from the class name. MEETING_ID also prefixes the per-meeting tag,
         * so meeting 42 gives "MeetingRatingNotificationWorker.meeting.id.42".
         */
        private val MEETING_ID = "$TAG.meeting.id"
        private val NOTIFICATION_ID = "$TAG.id"
        private val USER_ID = "$TAG.user.id"

        fun removeNotification(meetingId: Long) {
            WorkManager.getInstance(EPApplication.epApp).cancelAllWorkByTag("$MEETING_ID.$meetingId")
        }

        fun scheduleNotification(userIdFrom: Long, meetingId: Long, date: LocalDateTime) {
            val nowTimeInterval = LocalDateTime.now()

            // Delay until the target time. A date that is now or already past gives zero or less,
            // and nothing is enqueued.
            val milliseconds = ChronoUnit.MILLIS.between(nowTimeInterval, date)
            if (milliseconds > 0) {
                val tag = "$MEETING_ID.$meetingId"
                val workParameters = Data.Builder().putLong(MEETING_ID, meetingId)
                        .putLong(USER_ID, userIdFrom)
                        .putInt(NOTIFICATION_ID, (userIdFrom to meetingId).hashCode())
                        .build()

                val work = OneTimeWorkRequest.Builder(MeetingRatingNotificationWorker::class.java)
                        .setInitialDelay(milliseconds, TimeUnit.MILLISECONDS)
                        .setInputData(workParameters)
                        .addTag(tag).build()

                // The tag doubles as the unique work name, and REPLACE drops any reminder still
                // pending for the same meeting.
                WorkManager.getInstance(EPApplication.epApp).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, work)
            }
        }
    }

    override fun doWork(): Result {
        // Each value falls back to -1 if the key is absent from the input data.
        val id = inputData.getInt(NOTIFICATION_ID, -1)
        val userIdFrom = inputData.getLong(USER_ID, -1)
        val meetingId = inputData.getLong(MEETING_ID, -1)
        // While the main view is active, the rating screen opens directly instead of a
        // notification. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
        // application context.
        if (EPApplication.isMainViewActive) {
            val intent = MainActivity.intentFromNotification(EPApplication.epApp, id, meetingIdRating = meetingId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            EPApplication.epApp.startActivity(intent)
            return Result.success()
        }

        FCMHandler.showFromTaskStack(EPApplication.epApp, id, null, NotificationActionType.Rating,
                context.getString(R.string.notification_rating_title),
                context.getString(R.string.notification_rating_title),
                R.drawable.schedule,
                LaunchActivity.intentForNotification(context, id, id.toString(), userIdFrom, meetingIdRating = meetingId)
        )
        return Result.success()
    }
}
