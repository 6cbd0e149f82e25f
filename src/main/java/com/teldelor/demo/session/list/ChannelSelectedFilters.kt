/*
 * Replaces the session-days collector for a new filter map and passes each received list of days
 * to handleDaysLongList in the given scope.
 */
package com.teldelor.demo.session.list

import timber.log.Timber

import com.teldelor.demo.filterable.filterselection.FilterModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun SessionsViewModel.handleChannelSelectedFilters(
    selectedFiltersMap: Map<Int, Set<FilterModel>>,
    scope: CoroutineScope,
    isRequestedData: Ref.BooleanRef
) {
    Timber.i("$tagLoc: channelSelectedFilters: map size=${selectedFiltersMap.size}")

    // Cancelling first leaves only one collector, so days for stale filters stop arriving.
    sessionDaysJob?.cancel()
    sessionDaysJob = sessionDays(selectedFiltersMap)
        .onEach { receivedDays ->
            // recommendations are started once, on the first non-empty list of days
            if (!isRequestedData.element && receivedDays.isNotEmpty()) {
                // The flag is owned by the caller, so it stays set across later filter changes.
                isRequestedData.element = true

                startRecommendations()
            }

            handleDaysLongList(receivedDays)
        }
        .launchIn(scope)
}
