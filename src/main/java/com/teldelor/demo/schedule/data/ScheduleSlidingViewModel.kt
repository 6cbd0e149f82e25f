/*
 * Holds the state of a tabbed schedule screen: the visible tabs, the search text, the selected
 * day, the list or calendar view type, and events for a meeting, a meeting rating or a session
 * opened from a notification. The factory reads those ids from the pager fragment's arguments,
 * marks any given notification as read, and passes a start tab index to the base class. The
 * constructor starts with the sessions and favorites tabs. It then launches a collector on the
 * user account state, which adds or removes the meetings tab. After launching it, the constructor
 * posts one event for each non-null notification id.
 */
package com.teldelor.demo.schedule.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.schedule.fragments.ScheduleFavoritesFragment
import com.teldelor.demo.schedule.fragments.ScheduleMeetingsFragment
import com.teldelor.demo.schedule.fragments.ScheduleSessionsFragment
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

class ScheduleSlidingViewModel : SlidingViewModel {
    // Notification info
    var meetingIdFromNotification: Long?
    var meetingRatingFromNotification: Long?
    var sessionIdFromNotification: Long?
    var inviteSessionId: String?

    private val _notificationMeetingId = MutableLiveData<SingleEventInfo<Long>>()
    private val _notificationSessionId = MutableLiveData<SingleEventInfo<Long>>()

    private val _notificationMeetingRating = MutableLiveData<SingleEventInfo<Long>>()
    val notificationMeetingRating = _notificationMeetingRating as LiveData<SingleEventInfo<Long>>

    /**
     * The start value is read from AppDelegate once, at construction; swapViewType changes only
     * this flow.
     */
    private val _viewType = MutableStateFlow(AppDelegate.instance.scheduleViewType)
    val viewType = _viewType.asStateFlow()

    private val _searchText = MutableLiveData<String>()
    private val _selectedDay = MutableLiveData<ZonedDateTime>()


    val notificationMeetingId: LiveData<SingleEventInfo<Long>>
        get() = _notificationMeetingId

    val notificationSessionId: LiveData<SingleEventInfo<Long>>
        get() = _notificationSessionId

    val searchText: LiveData<String>
        get() = _searchText

    val selectedDay: LiveData<ZonedDateTime>
        get() = _selectedDay

    private val sessionsTab = SlidingItem(fragmentClass = ScheduleSessionsFragment::class.java, page = AnalyticPage.Schedule, elementId = 0, titleRes = R.string.all_events)
    private val meetingsTab = SlidingItem(fragmentClass = ScheduleMeetingsFragment::class.java, page = AnalyticPage.Schedule, elementId = 1, titleRes = R.string.all_appointments)
    private val favoritesTab = SlidingItem(fragmentClass = ScheduleFavoritesFragment::class.java, page = AnalyticPage.Schedule, elementId = 2, titleRes = R.string.my_schedule)
    private val appDelegate = AppDelegate.instance
    constructor(
        meetingIdFromNotification: Long?,
        meetingRatingFromNotification: Long?,
        sessionIdFromNotification: Long?,
        inviteSessionId: String?,
        selectIndex: Int?
    ) : super(selectIndex) {
        this.meetingIdFromNotification = meetingIdFromNotification
        this.meetingRatingFromNotification = meetingRatingFromNotification
        this.sessionIdFromNotification = sessionIdFromNotification
        this.inviteSessionId = inviteSessionId
        // The meetings tab is left out here and inserted by the account collector below, so it
        // only shows when the visitor category does not hide meetings.
        _slidingItems.value = listOf(sessionsTab, favoritesTab)

        viewModelScope.launch {
            appDelegate.userAccountState
                .onEach { accountInfo ->
                    val list = _slidingItems.value?.let { it.toMutableList() } ?: arrayListOf()
                    // A null account or a null visitor category counts as not hiding meetings.
                    val hideAppointments = accountInfo?.visitorCategory?.hideMeetings ?: false
                    if (hideAppointments) {
                        // The contains checks make repeated account emissions idempotent: the tab
                        // is never added twice, and removal is skipped when it is absent.
                        if (list.contains(meetingsTab)) {
                            list.remove(meetingsTab)
                        }
                    } else {
                        if (!list.contains(meetingsTab)) {
                            // The index must lie within 0..list size, or add throws
                            // IndexOutOfBoundsException.
                            list.add(SchedulePagerFragment.MEETINGS_TAB_POSITION, meetingsTab)
                        }
                    }
                    _slidingItems.value = list
                }.launchIn(this)
            // Each null id is skipped, so no event is posted for it; non-null ids are wrapped in
            // SingleEventInfo.
            this@ScheduleSlidingViewModel.meetingIdFromNotification?.let {
                _notificationMeetingId.value = SingleEventInfo(it)
            }
            this@ScheduleSlidingViewModel.meetingRatingFromNotification?.let {
                _notificationMeetingRating.value = SingleEventInfo(it)
            }
            this@ScheduleSlidingViewModel.sessionIdFromNotification?.let {
                _notificationSessionId.value = SingleEventInfo(it)
            }
        }
    }

    fun search(s: String?) {
        viewModelScope.launch {
            // If the text equals the current value, nothing is posted, so observers are not
            // notified again with the same query; a null s is still posted when the current value
            // differs.
            if (searchText.value != s) {
                _searchText.value = s
            }
        }
    }

    fun selectDate(date: ZonedDateTime) {
        viewModelScope.launch {
            _selectedDay.value = date
        }
    }

    fun swapViewType() {
        viewModelScope.launch {
            // The when covers both view types, so each call flips List to Calendar or Calendar to
            // List.
            _viewType.value = when (viewType.value) {
                ScheduleViewType.List -> ScheduleViewType.Calendar
                ScheduleViewType.Calendar -> ScheduleViewType.List
            }
        }
    }

    class ViewModelFactory(private var fragment: SchedulePagerFragment?) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val sessionId = fragment?.arguments?.getLongOptional(SchedulePagerFragment.ARG_SESSION)
            val meetingId = fragment?.arguments?.getLongOptional(SchedulePagerFragment.ARG_MEETING)
            val meetingRating = fragment?.arguments?.getLongOptional(SchedulePagerFragment.ARG_MEETING_RATING)
            // Bundle.getInt gives 0 for a missing key, and a null fragment or null arguments also
            // give 0, so only a positive id triggers the read confirmation.
            val notificationId = fragment?.arguments?.getInt(SchedulePagerFragment.ARG_NOTIFICATION_ID) ?: 0
            if (notificationId > 0) {
                val event = AppDelegate.instance.event
                SynchroManager.confirmNotificationReaded(notificationId, event?.id, userId = AppDelegate.instance.userId)
            }
            val inviteSessionId = fragment?.arguments?.getString(SchedulePagerFragment.ARG_INVITE_SESSION)
            // The fragment reference is dropped so the factory does not keep the fragment alive
            // after it has read the arguments.
            fragment = null
            // Open the appointments tab when started for a meeting
            val indexTab = if (meetingId != null) SchedulePagerFragment.MEETINGS_TAB_POSITION else null
            val model = ScheduleSlidingViewModel(meetingId, meetingRating, sessionId, inviteSessionId, indexTab)
            // The model is built, and the notification confirmed, before this check runs, so a
            // wrong modelClass still throws only after both have happened.
            if (!modelClass.isAssignableFrom(ScheduleSlidingViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return model as T
        }
    }
}
