package com.teldelor.libraries.utils

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope

/**
 * Keeps at most one run of a block active. A cancelled run ends its caller with a
 * CancellationException, so the caller's code after the call does not run.
 */
class ControlledRunner<T> {
    private val lock = Any()
    private var active: Deferred<T>? = null

    /**
     * Cancels the active run, waits for it to stop, then runs block and returns its result.
     */
    suspend fun cancelPreviousThenRun(block: suspend () -> T): T = coroutineScope {
        val task = async(start = CoroutineStart.LAZY) { block() }
        val previous = synchronized(lock) { active.also { active = task } }
        previous?.cancelAndJoin()
        try {
            task.await()
        } finally {
            release(task)
        }
    }

    /**
     * While a run is active, waits for it and returns its result; otherwise runs block.
     */
    suspend fun joinPreviousOrRun(block: suspend () -> T): T = coroutineScope {
        val own = async(start = CoroutineStart.LAZY) { block() }
        val task = synchronized(lock) { active ?: own.also { active = it } }
        if (task !== own) {
            own.cancel()
            return@coroutineScope task.await()
        }
        try {
            own.await()
        } finally {
            release(own)
        }
    }

    private fun release(task: Deferred<T>) {
        synchronized(lock) { if (active === task) active = null }
    }
}
