/*
 * Handles a WorkManager operation state: on SUCCESS it posts the true callback on a main scope and
 * cancels the held job.
 */
package com.teldelor.demo.app

import androidx.work.Operation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private fun stopSynchronizationCallback(
    state: Operation.State,
    job: Ref.ObjectRef<Job?>,
    callback: (Boolean) -> Unit
) {
    // Any other state does nothing.
    if (state is Operation.State.SUCCESS) {
        MainScope().launch { notifyStopSynchronization(callback) }
        // A null job leaves nothing to cancel.
        job.element?.cancel()
    }
}
