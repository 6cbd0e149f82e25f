package com.teldelor.demo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Subscribed broad cast receiver function change.
 * Use - [ReceiverFlower.flow]
 */
class ReceiverFlower<T : Any?>(
    private val context: Context,
    initialValue: T,
    private val mapFunction: suspend (context: Context, intent: Intent) -> T,
    vararg filterActions: String
) {
    /**
     * The flow starts at initialValue until the first broadcast is mapped. Assigning a value equal
     * to the current one emits nothing new.
     */
    private val _events = MutableStateFlow(initialValue)
    val flow = _events.asStateFlow() // readonly public view

    private val scope = MainScope()
    private var mapJob: Job? = null

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onReceiveChanges(context, intent)
        }
    }

    init {
        val filter = IntentFilter()
        for (action in filterActions) {
            filter.addAction(action)
        }

        // Registration happens at construction, so broadcasts for the given actions arrive from
        // then until close().
        context.registerReceiver(broadcastReceiver, filter)
    }

    /**
     * On broad cast receive.
     */
    private fun onReceiveChanges(context: Context, intent: Intent) {
        // mapFunction is suspending, so it runs in a coroutine on the main thread. Its result
        // replaces the current value unless a newer broadcast has arrived meanwhile.
        mapJob?.cancel()
        mapJob = scope.launch {
            val value = mapFunction(context, intent)
            ensureActive()
            _events.value = value
        }
    }

    /**
     * Unregistering a receiver that is no longer registered throws IllegalArgumentException, so
     * call this once.
     */
    fun close() {
        context.unregisterReceiver(broadcastReceiver)
        scope.cancel()
    }
}
