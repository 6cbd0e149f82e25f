/*
 * Switches the sessions list to the selected day: the previous day's collector is cancelled, a new
 * one pushes mapped items, and a null day clears the list.
 */
package com.teldelor.demo.session.list

import timber.log.Timber

import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun SessionsViewModel.handleDaySelection(
    selectedDay: ZonedDateTime?,
    scope: CoroutineScope
) {
    _progress.value = true

    sessionsListFlowForDayJob?.cancel()
    if (selectedDay != null) {
        Timber.i("$tagLoc: channel receive date: $selectedDay")
        sessionsListFlowForDayJob =
            sessionsListFlowForDay(selectedDay)
                ?.onEach { update(mapItemsList(it)) }
                ?.launchIn(scope)
    } else {
        update(emptyList())
    }

    // Progress ends once collection is launched, before any list arrives.
    _progress.value = false
}
