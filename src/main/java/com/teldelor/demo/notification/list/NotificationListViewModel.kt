/*
 * Holds the state of the notification list screen. It collects notifications from the database
 * repository and maps them off the main thread. It then publishes them through presentedItems as a
 * newest-first list, grouped into day sections and optionally filtered by search text. Every
 * database emission, color timestamp change and search change re-runs the same build over the
 * stored source list. Action methods act on itemOnAction, which the UI sets through
 * updateActionItem before calling them; the account and meeting actions clear it when done.
 */
package com.teldelor.demo.notification.list

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.NotificationAccount
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationHeader
import com.teldelor.demo.tools.db.entity.helpers.NotificationItem
import com.teldelor.demo.tools.db.entity.helpers.NotificationSuggest
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.weak

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationListViewModel : ViewModel() {
    companion object {
        private val TAG: String = NotificationListViewModel::class.java.simpleName
    }

    /**
     * When this is null, no notifications are ever collected and presentedItems keeps no value.
     */
    private val repository: DbRepository? = AppDelegate.instance.dbRepository
    /**
     * Each refresh runs its list build through cancelPreviousThenRun. A result of null leaves the
     * published list unchanged.
     */
    private val controlled = ControlledRunner<List<FilterItemWrapper<NotificationItem>>?>()

    private val _presented = MutableLiveData<List<FilterItemWrapper<NotificationItem>>?>()
    val presentedItems: LiveData<List<FilterItemWrapper<NotificationItem>>?> = _presented

    /**
     * Id of the newest unread notification in the last built list, after any search filter. It is
     * 0 when that list has no unread items.
     */
    var lastUnreadId: Int = 0
        private set
    private val zoneId: ZoneId = AppDelegate.instance.eventZoneId
    /**
     * Stays null until the first database emission, so refreshes triggered earlier by color or
     * search changes publish nothing.
     */
    private var source: List<NotificationContainer>? = null
    var searchText: String? = null
        private set
    /**
     * Copied into colorTime at the start of each build, so every wrapper in one pass gets the same
     * value even if a new timestamp arrives mid-build.
     */
    private var colorLastTime: Long = System.currentTimeMillis()
    var itemOnAction: NotificationContainer? = null

    init {
        viewModelScope.launch {
            repository?.notifications(
                NotificationContainer.accountRelations,
                NotificationContainer.meetingStatusRelations,
                NotificationContainer.meetingRelations,
                NotificationContainer.sessionRelations,
                NotificationContainer.chatRelations
            )?.onEach { notifications ->
                Log.d(TAG, "notifications list: ${notifications.size}")
                // Mapping runs on the Default dispatcher so large lists do not block the main
                // thread.
                val mappedList = withContext(Dispatchers.Default) {
                    notifications.map {
                        NotificationContainer.fromNotificationDb(it)
                    }
                }
                Log.d(TAG, "list size: ${mappedList.size}")
                updateItems(mappedList)
            }?.launchIn(this)

            // A new color timestamp rebuilds the wrappers from the unchanged source so they carry
            // the new value.
            AppDelegate.instance.colorTimeSignature
                .onEach {
                    colorLastTime = it
                    updateItems()
                }.launchIn(this)
        }
    }

    /**
     * With no argument, the build reuses the stored source. That is how search and color refreshes
     * run.
     */
    private fun updateItems(list: List<NotificationContainer>? = null) {
        viewModelScope.launch {
            if (list != null) {
                source = list
            }

            val items = controlled.cancelPreviousThenRun {
                source?.let { source ->
                    val colorTime = colorLastTime
                    val filtered = searchText?.takeIf { it.isNotEmpty() }?.let { filter ->
                        withContext(Dispatchers.Default) {
                            // Substring match ignoring case. An empty search shows all. A
                            // notification with null text never matches.
                            source.filter { it.notification.text?.contains(filter, true) == true }
                        }
                    } ?: source

                    val listSort = withContext(Dispatchers.Default) {
                        // With compareByDescending, a null time sorts last.
                        val sortBy = compareByDescending<NotificationContainer> { it.notification.time }
                        filtered.sortedWith(sortBy)
                    }

                    // For notification times 10:00 (read), 09:00 (unread) and 08:00 (unread), this
                    // picks the 09:00 one.
                    val unreadId = withContext(Dispatchers.Default) {
                        listSort.firstOrNull { !it.notification.isRead }?.notification?.id
                    }
                    lastUnreadId = unreadId ?: 0

                    // Items grouped by day, each day preceded by a header
                    buildList {
                        val localDate = LocalDate.now()
                        var dateHeader: LocalDate? = null
                        listSort.forEach {
                            // withZoneSameLocal keeps the stored local date-time, so the day is
                            // the notification's own calendar date rather than one converted into
                            // zoneId. A null time falls back to today.
                            val date = it.notification.time?.withZoneSameLocal(zoneId)
                                    ?.truncatedTo(ChronoUnit.DAYS)
                                    ?.toLocalDate() ?: localDate
                            // A header is added only when the day differs from the previous item.
                            // For example, times of today, yesterday and null give headers today,
                            // yesterday, today, because the null item sorts last but counts as
                            // today.
                            if (dateHeader != date) {
                                add(FilterItemWrapper(item = NotificationHeader(date), colorLastTime = colorTime, showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders))
                                dateHeader = date
                            }

                            add(FilterItemWrapper(item = it, colorLastTime = colorTime, showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders))
                        }
                    }
                }
            }
            // Items is null when no source has arrived yet. The previous list then stays on
            // screen.
            if (items != null) {
                _presented.value = items
            }
        }
    }

    fun updateActionItem(itemOnAction: NotificationContainer? = null) {
        this.itemOnAction = itemOnAction
    }

    /**
     * This only has an effect when the selected item is a NotificationAccount with an account. It
     * passes the current favorite flag so changeFavorite can apply addToConnection.
     */
    fun accountConnectionChange(addToConnection: Boolean) {
        viewModelScope.launch {
            (itemOnAction as? NotificationAccount)?.also { itemContainer ->
                itemContainer.account?.also { account ->
                    Account(
                        account,
                        favorite = itemContainer.isFavorite
                    ).changeFavorite(addToConnection, AppDelegate.instance.updateRepository)
                }
            }
            itemOnAction = null
        }
    }

    fun confirmMeeting() {
        viewModelScope.launch {
            (itemOnAction as? NotificationSuggest)?.also { itemOnAction ->
                itemOnAction.meeting?.also { meeting ->
                    val weakSelf by weak(this@NotificationListViewModel)
                    // If updateRepository is null, nothing is sent, but itemOnAction is still
                    // cleared below.
                    AppDelegate.instance.updateRepository?.apply {
                        confirmMeeting(meeting.id) {
                            // The callback only logs, and only while weakSelf still resolves.
                            weakSelf?.apply {
                                Log.d(TAG, "confirmMeeting: $it")
                            }
                        }
                    }
                }
            }
            itemOnAction = null
        }
    }

    fun cancelMeeting(reason: String) {
        viewModelScope.launch {
            (itemOnAction as? NotificationSuggest)?.also { itemOnAction ->
                itemOnAction.meeting?.also { meeting ->
                    val weakSelf by weak(this@NotificationListViewModel)
                    // Same flow as confirmMeeting, with the reason passed along for the suggested
                    // meeting.
                    AppDelegate.instance.updateRepository?.apply {
                        cancelMeeting(meeting.id, reason) {
                            weakSelf?.apply {
                                Log.d(TAG, "confirmMeeting: $it")
                            }
                        }
                    }
                }
            }
            itemOnAction = null
        }
    }

    fun updateSearchText(search: String) {
        viewModelScope.launch {
            // The text is stored before the rebuild so updateItems filters with it. An empty
            // string shows every item.
            searchText = search
            updateItems()
        }
    }

    /**
     * The id and uuid are sent only for an unread item. Unlike the other actions, this does not
     * clear itemOnAction.
     */
    fun markAsRead() {
        itemOnAction?.notification?.apply {
            if(!isRead) {
                AppDelegate.instance.markNotificationRead(id, uuid)
            }
        }
    }

    fun markAllRead() {
        // Because lastUnreadId comes from the filtered and sorted list, an active search changes
        // which id is sent. It is 0 when no unread item was listed.
        AppDelegate.instance.markAllNotificationsRead(lastUnreadId)
    }
}
