/*
 * Starts and stops background SynchroWorker runs through WorkManager. startNowOneTime queues a
 * single immediate run, but only when AppDelegate has a current event. startPeriodic registers a
 * unique periodic job every 15 minutes that needs charging and a connected network, and it
 * replaces any job already queued under the same name. Both kinds of request carry one shared tag.
 * stopPeriodic cancels everything under that tag and exposes the resulting state as LiveData.
 */
package com.teldelor.demo.synchronization

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import java.util.concurrent.TimeUnit

object SynchroManagerEvent {

    private val TAG: String = SynchroManagerEvent::class.java.simpleName
    private val UNIQUE_WORK_NAME = "${TAG}.work.name"
    private val WORK_TAG = "$TAG.onetime.work.tag"

    fun startNowOneTime() {
        val time = System.currentTimeMillis()
        "$TAG.startNowOneTime time: $time"

        val event = AppDelegate.getInstance().event
        if (event != null) {
            event.id
            "$TAG. executeStartNow"

            // The one-time request has no constraints or backoff, so it runs as soon as
            // WorkManager can, on any network state.
            val request = OneTimeWorkRequestBuilder<SynchroWorker>()
                .addTag(WORK_TAG)
                .build()

            val workManager = WorkManager.getInstance(EPApplication.epApp.applicationContext)
            workManager.enqueue(request)
        }
    }

    fun startPeriodic() {
        "$TAG.startPeriodic"

        val constraints = Constraints.Builder()
            .setRequiresCharging(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val component = TimeUnit.MINUTES

        // 15 minutes is WorkManager's minimum periodic interval, and a smaller value would be
        // raised to it.
        val request = PeriodicWorkRequestBuilder<SynchroWorker>(
            15, component,
        )
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                5, component
            )
            .addTag(WORK_TAG)
            .build()

        val workManager = WorkManager.getInstance(EPApplication.epApp.applicationContext)
        // REPLACE cancels a periodic job already queued under this name, even a running one, and
        // then queues the new one. Calling startPeriodic twice therefore leaves a single job.
        workManager.enqueueUniquePeriodicWork(
            UNIQUE_WORK_NAME,
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }

    fun stopPeriodic(): LiveData<WorkInfo.State>? {
        "$TAG.stopPeriodic"

        var isWorkExists = false
        try {
            val workManager = WorkManager.getInstance(EPApplication.epApp.applicationContext)
            // get() blocks the calling thread until WorkManager answers the query. A failure is
            // logged and treated as no tagged work.
            isWorkExists = workManager.getWorkInfosByTag(WORK_TAG).get().isNotEmpty()
        } catch (ex: Exception) {
            Log.e("Synchronization", "${TAG}. isWorkExists", ex)
        }
        "$TAG. isWorkExists: $isWorkExists"
        // null means nothing tagged was found. Otherwise this is the state of the tagged work
        // being cancelled: a still running one while any is unfinished, else CANCELLED.
        return if (isWorkExists) {
            WorkManager.getInstance(EPApplication.epApp.applicationContext).run {
                cancelAllWorkByTag(WORK_TAG)
                // The mapping runs on the main thread each time WorkManager's list for this tag
                // changes.
                getWorkInfosByTagLiveData(WORK_TAG).map { list ->
                    list.firstOrNull { !it.state.isFinished }?.state ?: WorkInfo.State.CANCELLED
                }
            }
        } else {
            null
        }
    }

}
