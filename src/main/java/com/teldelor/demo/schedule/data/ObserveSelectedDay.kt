/*
 * Feeds each non-null selected day to updateSelectedDay in a coroutine launched in scope.
 */
package com.teldelor.demo.schedule.data

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

/**
 * Follows the day selected in the sliding view model within [scope].
 */
@ExperimentalCoroutinesApi
internal fun ScheduleListViewModel.observeSelectedDay(scope: CoroutineScope) {
    // mapLatest cancels an unfinished update when a newer day arrives; a null model launches
    // nothing.
    slidingViewModel
        ?.selectedDay
        ?.asFlow()
        ?.filterNotNull()
        ?.mapLatest { updateSelectedDay(it) }
        ?.launchIn(scope)
}
