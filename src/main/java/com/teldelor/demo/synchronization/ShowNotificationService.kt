/*
 * Posts a high-priority notification, built from the info and user_logeed_out strings, when the
 * system runs this JobService. All the work happens synchronously inside onStartJob, which returns
 * false so the system treats the job as finished. onStopJob also returns false, so the job is not
 * rescheduled. Nothing is posted when FCMHandler reports notifications disabled for the important
 * channel. Tapping the notification opens LaunchActivity in a fresh task.
 */
package com.teldelor.demo.synchronization

import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.notification.FCMHandler

class ShowNotificationService : JobService() {


    companion object {
        /**
         * JobScheduler keys jobs by this id within the app, so scheduling another job with the
         * same id replaces a pending one.
         */
        const val jobId = 15
    }

    override fun onStartJob(params: JobParameters?): Boolean {

        showLogoutNotification()
        return false
    }

    private fun showLogoutNotification() {

        val importantChannelId = EPApplication.epApp.importantChannelId

        if (!FCMHandler.checkNotificationEnabled(this, importantChannelId)) {
            return
        }

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val newIntent = Intent(this, LaunchActivity::class.java)
        newIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE exists only from API 23 (M), so it is added only where the constant is
        // available.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so each posting
        // updates the same intent.
        val contentIntent = PendingIntent.getActivity(this, 0, newIntent, flags)
        val icon = ContextCompat.getDrawable(this, R.mipmap.ic_launcher)
        // Only a BitmapDrawable yields a bitmap. Any other drawable type, such as a vector or
        // adaptive icon, leaves the large icon null.
        val iconBitmap = if (icon is BitmapDrawable) {
            icon.bitmap
        } else {
            null
        }

        // Sound and priority set on the builder take effect only below API 26. From API 26 on, the
        // channel's own settings decide.
        val builder = NotificationCompat.Builder(this, importantChannelId
        )
            .setSmallIcon(R.drawable.menu_custom_icon_4)
            .setLargeIcon(iconBitmap)
            .setContentTitle(getString(R.string.info))
            .setContentText(getString(R.string.user_logeed_out))
            .setSound(sound)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setChannelId(importantChannelId)

        val manager = NotificationManagerCompat.from(this)
        // The fixed id 1 makes each new posting replace the previous one instead of stacking.
        manager.notify(1, builder.build())
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
