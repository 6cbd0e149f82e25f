/*
 * Stops periodic synchronization and reports the outcome through a callback. The work state
 * returned by the stop call is collected as a flow in the caller's scope, and that collection ends
 * itself once the work settles.
 */
package com.teldelor.demo.app

import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import com.teldelor.demo.synchronization.SynchroManagerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun AppDelegate.stopSynchronizationCollector(
    job: Job?, callback: (Boolean) -> Unit, state: WorkInfo.State
) {
    when (state) {
        WorkInfo.State.RUNNING -> {}
        WorkInfo.State.ENQUEUED -> {}
        // BLOCKED counts as settled here as well, so it also cancels collection and reports true.
        WorkInfo.State.FAILED, WorkInfo.State.SUCCEEDED, WorkInfo.State.CANCELLED, WorkInfo.State.BLOCKED -> {
            job?.cancel()
            callback.invoke(true)
        }
        null -> {}
    }
}

internal suspend fun AppDelegate.stopSynchronization(
    scope: CoroutineScope,
    callback: (Boolean) -> Unit
) {
    var job: Job? = null

    // The lambda captures the variable rather than its value, so it sees the job once launchIn has
    // assigned it.
    job = SynchroManagerEvent.stopPeriodic()
        ?.asFlow()
        ?.onEach { stopSynchronizationCollector(job, callback, it) }
        ?.launchIn(scope)

    // If stopPeriodic returned null, no collection starts and false is reported right away.
    if (job == null) callback.invoke(false)
}
