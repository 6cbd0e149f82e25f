/*
 * Extension helpers for coroutines and flows. instantCombine gives one list built from several
 * flows as they emit. timer runs an action over and over in a launched Job until the TimerScope
 * passed to the action is canceled. Each run is timed so that in fixed-rate mode the next start
 * stays on schedule.
 */
package com.teldelor.libraries.utils.extension

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.max

// Emits the latest values of all flows that have emitted at least once, on every emission of any of them
inline fun <reified T> instantCombine(vararg flows: Flow<T>): Flow<List<T>> = channelFlow {
    // Each slot pairs a has-emitted flag with the latest value, so the list keeps flow order: if B
    // emits 5 and then A emits 1, the list sent is [1, 5]. Null values are dropped by mapNotNull.
    val data = Array(flows.size) { false to null as T? }
    flows.forEachIndexed { index, flow ->
        launch {
            flow.onEach {
                data[index] = true to it
                send(data.filter { it.first }.mapNotNull { it.second })
            }.launchIn(this)
        }
    }
}

fun CoroutineScope.start(block: suspend CoroutineScope.() -> Unit) {
    launch(block = block)
}

fun CoroutineScope.timer(
    interval: Long,
    fixedRate: Boolean = true,
    action: suspend TimerScope.() -> Unit
): Job {
    return launch {
        var timer = TimerScope()
        while (true) {
            val startTime = System.currentTimeMillis()
            try {
                timer.action()
            } catch (e: Exception) {
                Log.e(
                    "LWTimer task",
                    "",
                    e
                )
            }
            val elapsed = System.currentTimeMillis() - startTime

            // Cancellation is checked after the action and before the wait, so there is no extra
            // delay once the timer is canceled.
            if (timer.isCanceled()) {
                break
            }

            if (fixedRate) {
                // With interval 1000, a 300 ms run waits 700. A 1500 ms run waits 0, so runs
                // follow each other with no gap.
                delay(max(0L, interval - elapsed))
            } else {
                delay(interval)
            }
            // delay(0) does not suspend, so this keeps the loop cancellable and lets other
            // coroutines run.
            yield()
        }
    }
}

/**
 * Receiver of a timer action; cancel() stops the timer after the current run.
 */
class TimerScope {
    private var canceled = false

    fun cancel() {
        canceled = true
    }

    fun isCanceled(): Boolean = canceled
}
