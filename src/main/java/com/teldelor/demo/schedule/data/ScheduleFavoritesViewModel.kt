/*
 * Supplies the schedule list with the current user's favourite sessions, fetching session days and
 * per-day sessions from the repository by user id. It also publishes a track count of 1 or 2,
 * derived from the account's visitor category. The count is recomputed, and update() called, each
 * time the account state emits. Tracks are never supplied. When repository is null, both flows are
 * empty ones that complete without emitting.
 */
package com.teldelor.demo.schedule.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

class ScheduleFavoritesViewModel(slidingViewModel: ScheduleSlidingViewModel?) : ScheduleListViewModel(slidingViewModel) {
    /**
     * Stays at 1 until the first account emission arrives.
     */
    private val _tracksCount = MutableStateFlow(1)
    val tracksCount = _tracksCount.asStateFlow()

    init {
        // mapLatest is used only for its side effect. A null account or null category yields 2
        // tracks, and only hideMeetings true yields 1.
        viewModelScope.launch {
            // Meetings hidden for the visitor category leave a single track
            AppDelegate.getInstance().userAccountState.mapLatest { account ->
                _tracksCount.value = if (account?.visitorCategory?.hideMeetings == true) 1 else 2
                // Runs after each new count is set, so the list is refreshed with the changed
                // value.
                update()
            }.launchIn(this)
        }
    }

    /**
     * Returns null, so the favourites list carries no category tracks.
     */
    override suspend fun tracks(list: List<FilterItemWrapper<SessionSealed>>): List<SessionCategoryEntity>? = null

    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> {
        return repository?.favoriteSessionDays(AppDelegate.getInstance().userId) ?: flow {  }
    }

    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionSealed>> {
        return repository?.favoriteSessionMeetingsForDay(day, AppDelegate.getInstance().userId) ?: flow {  }
    }

    class ViewModelFactory(fragment: Fragment) : ScheduleListViewModel.ViewModelFactory<SessionSealed>(fragment) {
        /**
         * The parent sliding view model may be null.
         */
        override fun initViewModel(parentViewModel: ScheduleSlidingViewModel?) = ScheduleFavoritesViewModel(parentViewModel)
    }
}
