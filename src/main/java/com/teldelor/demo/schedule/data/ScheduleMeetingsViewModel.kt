/*
 * Supplies the schedule's meeting days and per-day meeting lists from the repository, and opens a
 * meeting requested by a deep link or a notification. Both flow overrides fall back to an empty
 * flow when no repository is set. checkNotification looks up the requested meeting on the IO
 * context, clears the request, selects the meeting's day on the sliding view model, then publishes
 * the meeting through meetingToShow.
 */
package com.teldelor.demo.schedule.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkMeeting
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleMeetingsViewModel(parentViewModel: ScheduleSlidingViewModel?) : ScheduleListViewModel(parentViewModel) {
    /**
     * The filters argument is not used, so every day with meetings is returned.
     */
    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> = repository?.meetingsDays() ?: flow { }
    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<MeetingDbModel>> = repository?.meetingsByDay(day) ?: flow { }

    fun checkNotification() {
        val deepLinkMeeting = AppDelegate.getInstance().deepLink as? DeepLinkMeeting
        if (slidingViewModel?.meetingIdFromNotification != null || deepLinkMeeting != null) {
            viewModelScope.launch {
                // The deep-link id takes precedence over the notification id.
                val id = deepLinkMeeting?.meetingId ?: slidingViewModel?.meetingIdFromNotification ?: return@launch
                val meeting = withContext(contextIO) { repository?.meetingById(id) }
                // When no meeting is found, both requests stay set, so a later call tries again.
                if (meeting != null) {
                    if (deepLinkMeeting != null) AppDelegate.getInstance().deepLink = null
                    slidingViewModel?.meetingIdFromNotification = null
                    // Truncating to days keeps the zone, so 14:30 on a given day becomes midnight
                    // of that day.
                    slidingViewModel?.selectDate(meeting.start.truncatedTo(ChronoUnit.DAYS))
                    _meetingToShow.value = SingleEventInfo(meeting)
                }
            }
        }
    }

    /**
     * Set with value rather than postValue, which works because viewModelScope resumes on the main
     * thread after withContext.
     */
    private val _meetingToShow = MutableLiveData<SingleEventInfo<MeetingDbModel>>()
    val meetingToShow: LiveData<SingleEventInfo<MeetingDbModel>> = _meetingToShow

    class ViewModelFactory(fragment: Fragment) : ScheduleListViewModel.ViewModelFactory<MeetingDbModel>(fragment) {
        override fun initViewModel(parentViewModel: ScheduleSlidingViewModel?) = ScheduleMeetingsViewModel(parentViewModel)
    }
}
