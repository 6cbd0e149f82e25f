/*
 * Backs the sessions list of the schedule screen, building on ScheduleListViewModel. On creation
 * it checks the parent view model for an invited session id, loads that session, marks it favorite
 * and publishes it once through inviteSession. The two overrides turn the current filters or a
 * chosen day into repository queries, scoped to the signed-in user's account id and account kinds.
 */
package com.teldelor.demo.schedule.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleSessionsViewModel(
    parentViewModel: ScheduleSlidingViewModel?
) : ScheduleListViewModel(parentViewModel) {
    /**
     * Passes the parent view model to the constructor, so the init block can read the invite id
     * from it.
     */
    class ViewModelFactory(fragment: Fragment)
        : ScheduleListViewModel.ViewModelFactory<SessionDbModel>(fragment) {
        override fun initViewModel(parentViewModel: ScheduleSlidingViewModel?): ScheduleSessionsViewModel {
            return ScheduleSessionsViewModel(parentViewModel)
        }
    }

    private val _inviteSession = MutableLiveData<SingleEventInfo<SessionDbModel>>()
    /** Emits the invited session once it has been loaded */
    val inviteSession: LiveData<SingleEventInfo<SessionDbModel>> = _inviteSession

    init {
        // The repository lookup runs on the IO dispatcher. Execution then resumes on
        // viewModelScope's main dispatcher, where setting the LiveData value is allowed.
        viewModelScope.launch {
            /** Id of the session the user was invited to, if any */
            val inviteSessionId = parentViewModel?.inviteSessionId
                ?: return@launch

            var session = withContext(Dispatchers.IO) {
                repository?.sessionByUId(inviteSessionId)
            }
            session?.let {
                // an invited session is always added to favorites
                if (!it.isFavorite) {
                    it.changeFavorite(!it.isFavorite, AppDelegate.instance.updateRepository)
                }
                /** Show the found session */
                _inviteSession.value = SingleEventInfo<SessionDbModel>(it)
            }
        }
    }

    /**
     * When no user is signed in, the account filter is null. When there is no repository, the
     * result is a flow that completes without emitting.
     */
    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> =
        repository?.run {
            sessionDates(filters, null,
                AppDelegate.instance.user?.let { it.accountId to it.account?.kinds },
                null, null) } ?: flow {  }

    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionDbModel>> {
        // A day at 14:30 maps to midnight through the next midnight in the same zone. Across a DST
        // change the span can be 23 or 25 hours.
        val start = day.truncatedTo(ChronoUnit.DAYS)
        val end = start.plusDays(1L)
        return repository?.run {
            sessionsByDay(start.toInstant().epochSecond, end.toInstant().epochSecond, null,  null,
                AppDelegate.instance.user?.let { it.accountId to it.account?.kinds },
                null, null
            )
        } ?: flow {  }
    }
}
