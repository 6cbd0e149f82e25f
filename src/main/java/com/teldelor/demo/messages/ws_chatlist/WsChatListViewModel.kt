/*
 * Keeps the chat list screen's state: it collects chat cards from the repository on IO, sorts them
 * on Default and publishes them to the UI as ChatCardContainer items, each stamped with the
 * current color timestamp. A newer color timestamp re-wraps the same sorted items without a new
 * query. Two separately set cards are tracked: one checked on each list update to hide the popup
 * menu when that card has gone, and one that delete and leave act on. Socket message notifications
 * are turned off while this object lives and turned back on in onCleared.
 */
package com.teldelor.demo.messages.ws_chatlist

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.ChatCardContainer
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WsChatListViewModel: ViewModel() {
    /**
     * Read from the app delegate on every access; if it is null, init starts no collection and
     * inProgress stays true.
     */
    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    /**
     * Latest sorted snapshot, replaced on every emission and read by updateChats and the menu
     * check.
     */
    private var items: List<ChatCardHelper> = emptyList()

    private val _wsChats = MutableLiveData<List<ChatCardContainer>>()
    val wsChats: LiveData<List<ChatCardContainer>> = _wsChats

    private val inProgressData = MutableStateFlow(false)
    val inProgress = inProgressData.asStateFlow()

    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>> = _errorMessage

    private val controlledRunner = ControlledRunner<List<ChatCardContainer>>()

    /**
     * Starts at creation time, so only signature values newer than that trigger a rebuild; equal
     * or older values are ignored.
     */
    private var colorTime = System.currentTimeMillis()

    private var cardForAction: ChatCardHelper? = null

    private val _hidePopupMenu = MutableLiveData<SingleEventInfo<Boolean>>()
    val hidePopupMenu: LiveData<SingleEventInfo<Boolean>> = _hidePopupMenu

    init {
        viewModelScope.launch {
            inProgressData.value = true
            repository?.let { rep ->
                rep.allChatCards()
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        // Cleared on the first emission, even if the list is empty.
                        inProgressData.value = false
                        items = withContext(Dispatchers.Default) {
                            it.sortedWith(comparator)
                        }
                        // hide the popup menu when its chat card is gone from the list
                        cardForCheckMenuAction?.let { card ->
                            val contains = withContext(Dispatchers.Default) {
                                // Relies on ChatCardHelper equality to find the menu's card in the
                                // new list.
                                items.contains(card)
                            }
                            if (!contains) {
                                _hidePopupMenu.value = SingleEventInfo(true)
                            }
                        }
                        updateChats()
                    }
                    .launchIn(this)

                AppDelegate.instance.colorTimeSignature
                    .onEach {
                        if (colorTime < it) {
                            colorTime = it
                            updateChats()
                        }
                    }.launchIn(this)
            }
        }

        AppDelegate.instance.messageSocketService?.disableMessageNotification = true
    }

    private var cardForCheckMenuAction: ChatCardHelper? = null

    /**
     * The assignment runs inside viewModelScope, on the same dispatcher as the collector that
     * reads this field.
     */
    fun updateCardForActionMenu(card: ChatCardHelper? = null) {
        viewModelScope.launch {
            cardForCheckMenuAction = card
        }
    }

    private fun updateChats() {
        viewModelScope.launch {
            // Items and timestamp are captured before the background step, so one conversion uses
            // a consistent pair.
            val list = items
            val actualTimestamp = colorTime
            controlledRunner.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    // Every card gets the same timestamp, e.g. three items with colorTime 1000
                    // give three containers stamped 1000.
                    list.map { ChatCardContainer(it, actualTimestamp) }
                }
            }.let {
                _wsChats.value = it
            }
        }
    }

    override fun onCleared() {
        // Undoes the notification switch made in init.
        AppDelegate.instance.messageSocketService?.disableMessageNotification = false
        super.onCleared()
    }

    /**
     * Cleared after the call, so a second call does nothing until updateCardForAction sets a card
     * again.
     */
    fun onDeleteChat() {
        cardForAction?.chat?.let {
            AppDelegate.instance.messageSocketService?.deleteChat(it.id, it.isGroup)
        }
        cardForAction = null
    }

    fun onLeaveChat() {
        cardForAction?.chat?.let {
            // Without an id no leave request is sent, but the card is still cleared.
            it.id?.let { id ->
                AppDelegate.instance.messageSocketService?.leaveChat(id)
            }
        }
        cardForAction = null
    }

    fun updateCardForAction(card: ChatCardHelper? = null) {
        cardForAction = card
    }

    companion object {
        private val TAG = WsChatListViewModel::class.java.simpleName

        /**
         * Unread chats come first, then newer chat time; for example, two read chats with times
         * 200 and 100 list 200 first, and equal times fall back to ascending account title.
         */
        private val comparator = compareByDescending<ChatCardHelper> {
            it.hasUnreadMessages
        }.thenByDescending {
            it.chat.time
        }.thenBy {
            it.account?.title
        }

        /**
         * Relative to now with minute resolution, so a timestamp from five minutes ago reads as a
         * five-minute span.
         */
        fun convertMessageDateToText(timestamp: Long): CharSequence {
            return DateUtils.getRelativeTimeSpanString(
                timestamp,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS
            )
        }
    }
}
