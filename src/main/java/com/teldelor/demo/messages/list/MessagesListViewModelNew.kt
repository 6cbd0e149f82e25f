/*
 * View model for one chat screen. On creation it takes role, read-only flag, name and participant
 * count from the given chat card, then subscribes to the repository's card flow. Each non-null
 * card refreshes those values and restarts the message subscription; a null card for a chat not
 * marked created emits the finish event. Message lists go to updateMessages, which keeps the
 * latest list and runs prepareMessages through controlledRunner to build date dividers, system
 * rows and same-minute blocks for messages. A newer color time signature re-prepares the kept
 * list. Send, rename, leave, delete and read-status actions go to the app's message socket
 * service.
 */
package com.teldelor.demo.messages.list

import android.os.Bundle
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.BR
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.teldelor.libraries.utils.ControlledRunner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MessagesListViewModelNew(chatCardSource: ChatGroupCardHelper): ObservableViewModel(), ChatViewModelInterface {

    companion object {
        internal val TAG = MessagesListViewModelNew::class.java.simpleName
    }

    /**
     * Read from AppDelegate on every access. When it is null, init starts no card subscription and
     * obtainMessages starts no message subscription.
     */
    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    /**
     * Count of pending loads behind inProgress. init adds one and each updateMessages run with a
     * source list takes one away. setProgress refuses negative values, so the count stops at 0.
     */
    private var progress: Int = 0

    private val _chatCard = MutableStateFlow(chatCardSource)
    val chatCard = _chatCard.asStateFlow()

    internal val _chatCountParticipants = MutableStateFlow(0)
    override val chatCountParticipants = _chatCountParticipants.asLiveData()

    /**
     * Kept in sync with every emitted card through the chatName setter, so data binding sees
     * remote renames.
     */
    private val _chatName = MutableStateFlow(chatCardSource.chat.name ?: "")
    override var chatName
        @Bindable
        get() = _chatName.value
        set(value) {
            // Notifies binding only on a real change, so setting the same name from repeated card
            // emissions stays quiet.
            if (_chatName.value != value) {
                _chatName.value = value
                notifyPropertyChanged(BR.chatName)
            }
        }

    private val _messageTextLiveData = MutableLiveData<String>()
    override var messageText
        @Bindable
        get() = _messageTextLiveData.value
        set(value: String?) {
            // A null value is stored as "", but it is compared before conversion. Setting null
            // while the text is "" still stores "" again and notifies.
            if (_messageTextLiveData.value != value) {
                _messageTextLiveData.value = value ?: ""
                notifyPropertyChanged(BR.messageText)
            }
        }

    /**
     * Computed once from the constructor card; later card emissions do not change it.
     */
    override val isSingleChat = !chatCard.value.chat.isGroup // false if group


    /**
     * Starts as true so input stays locked until init reads the user's ro flag from the card.
     */
    private val _isReadOnly = MutableStateFlow(true)
    override val readOnly = _isReadOnly.asLiveData()

    internal val _account = MutableStateFlow<AccountEntity?>(null)
    val account = _account.asStateFlow()

    private val _messageSendProgress = MutableStateFlow(false)
    val messageSendProgress = _messageSendProgress.asLiveData()

    internal val _messages = MutableLiveData<List<MessageGroupWrapper>>()
    val messages: LiveData<List<MessageGroupWrapper>> = _messages

    private val _errorMessage = MutableLiveData<SingleEventInfo<Int>>()
    val errorMessage: LiveData<SingleEventInfo<Int>> = _errorMessage

    internal val _finishAfterDeleteChat = MutableLiveData<SingleEventInfo<Boolean>>()
    val finishAfterDeleteChat: LiveData<SingleEventInfo<Boolean>> = _finishAfterDeleteChat

    private val _participantsFragmentVisible = MutableStateFlow(false)
    val participantsFragmentVisible = _participantsFragmentVisible.asStateFlow()

    private val inProgressData = MutableStateFlow(false)
    val inProgress = inProgressData.asStateFlow()

    /**
     * UUID of the first message in the last prepared list, used to detect a new head message.
     */
    private var lastMessageUUID: String? = null
    /**
     * Set to an event for index 0 whenever the head message UUID changes, so the list can scroll
     * to the newest item once.
     */
    var indexToLastScroll: SingleEventInfo<Int>? = null
        private set
    /**
     * Latest list from the repository, kept so updateColors can re-prepare it without a new
     * emission.
     */
    internal var messagesSource: List<MessageOwner>? = null
    internal val controlledRunner = ControlledRunner<List<MessageGroupWrapper>>()
    /**
     * Only one message subscription runs; obtainMessages cancels this job before starting another.
     */
    private var messagesJob: Job? = null
    /**
     * Starts at creation time, so color signals that are not newer than this are ignored by
     * updateColors.
     */
    private var colorsTime = System.currentTimeMillis()
    private var newMessageUuid: String? = null

    var userChatRole = ChatAccountRole.User
        private set

    private val _isEditChatTitle = MutableStateFlow(false) // switch edit TITLE or fixed title
    val isEditChatTitle = _isEditChatTitle.asStateFlow()

    internal val _hideMessagePopupMenu = MutableLiveData<SingleEventInfo<Boolean>>()
    val hideMessagePopupMenu: LiveData<SingleEventInfo<Boolean>> = _hideMessagePopupMenu
    /**
     * Message whose popup menu is open; obtainMessages checks every new list against it.
     */
    internal var messageOnAction: UserChatMessageEntity? = null




    /**
     * Part of contextIO and contextDefault. It logs the coroutine context and records the
     * exception with Crashlytics.
     */
    private val errorHandler = CoroutineExceptionHandler { context, e ->
        Log.e(this.javaClass.simpleName, "coroutine: $context", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    private val contextIO = Dispatchers.IO + errorHandler
    internal val contextDefault = Dispatchers.Default + errorHandler

    init {
        // Seeds state from the constructor card first, so the screen has role, read-only flag and
        // count before the repository emits.
        viewModelScope.launch {
            notifyPropertyChanged(BR.chatName)
            val merchantInfo = chatCardSource.accountInfo
                ?.firstOrNull { it.id == AppDelegate.instance.userId }
            userChatRole = merchantInfo?.role ?: ChatAccountRole.User

            _isReadOnly.value = merchantInfo?.ro ?: false
            _chatCountParticipants.value = (chatCardSource.accountInfo?.size ?: 0)
            // Marks one pending load that the first updateMessages run with a source list clears.
            setProgress(progress + 1)
            // subscribe CHAT info
            repository
                ?.chatCard(chatCardSource.chat.id)
                ?.flowOn(contextIO)
                ?.onEach { card ->
                    if (card != null) {
                        // Role, read-only state, name and participant count are taken again from
                        // every emitted card. A user missing from accountInfo falls back to the
                        // User role.
                        val cardInfo = card.accountInfo
                            ?.firstOrNull { it.id == AppDelegate.instance.userId }
                        userChatRole = cardInfo?.role ?: ChatAccountRole.User
                        _isReadOnly.value = cardInfo?.ro ?: false
                        chatName = card.chat.name ?: ""
                        _chatCountParticipants.value = (card.accountInfo?.size ?: 0)
                        _chatCard.value = card
                        card.account?.let { _account.value = it.account }
                        obtainMessages(card) // only after chatCard
                    } else {
                        // A missing card means the chat is gone from the database. The screen is
                        // closed only if the chat is not flagged as created.
                        if (!_chatCard.value.chat.isCreated) {
                            _finishAfterDeleteChat.value = SingleEventInfo(true)
                        }
                    }
                }?.launchIn(this)

            // Each color time signature goes to updateColors, which re-prepares messages only for
            // a larger value.
            AppDelegate.instance.colorTimeSignature
                .onEach {
                    updateColors(it)
                }
                .launchIn(this)

        }
    }


    // subscribe DATABASE MESSAGES
    internal fun obtainMessages(card: ChatGroupCardHelper) {
        // Cancelling first keeps one subscription per chat. Without it, every card emission would
        // add another collector calling updateMessages.
        messagesJob?.cancel()
        messagesJob = viewModelScope.launch {
            // Every emitted list replaces messagesSource through updateMessages, even when it is
            // equal to the last one.
            repository?.messagesForChat(card.chat.id)
                ?.flowOn(Dispatchers.IO)
                ?.onEach { list ->
                    messageOnAction
                        ?.let{ onActionMessage ->
                            if (withContext(contextDefault) {
                                list.none { it.message == onActionMessage } // action message not exists -> hide menu
                            }) {
                                viewModelScope.launch { _hideMessagePopupMenu.value = SingleEventInfo(true) }
                            }
                        }
                    updateMessages(list)
                }
                ?.launchIn(this)
        }
    }
    // locate and correct separate blocks
    internal suspend fun prepareMessages(list: List<MessageOwner>): List<MessageGroupWrapper> = withContext(contextDefault) {
        // Reads the current card, so a switch between group and single chat changes the grouping
        // on the next run.
        val groupChat = chatCard.value.chat.isGroup
        val messages = ArrayList<MessageGroupWrapper>() // prepared list
        var blockDay: ZonedDateTime? = null // check on new blocks

        // Captured once, so every wrapper in one run carries the same color timestamp.
        val colorTimeSignature = colorsTime
        val userId = AppDelegate.instance.userId

        val wrapperOut: (Int, MessageOwner, ZonedDateTime?) -> MessageGroupWrapper.MessageOut = { _: Int, item: MessageOwner, time: ZonedDateTime? ->
            MessageGroupWrapper.MessageOut(item.message, time, colorTimestamp = colorTimeSignature)
        }

        var index = 0
        while (index <= list.lastIndex) {
            val messageOwner = list[index]
            // A message without createtime is dated now for its divider and block time.
            val createTime = messageOwner.message.createtime ?: ZonedDateTime.now()
            // Days are cut and the day is set to 1, so dividers mark calendar months. Messages on
            // 3 and 20 March share one divider dated 1 March; a message on 2 April adds a new one.
            val truncatedToDays = createTime.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)
            if (truncatedToDays != blockDay?.truncatedTo(ChronoUnit.DAYS)?.withDayOfMonth(1)) {
                blockDay = truncatedToDays
                messages.add(MessageGroupWrapper.DateDivider(truncatedToDays))
            }

            // System messages get their own row and never join a block.
            if (messageOwner.message.isSystem) {
                messages.add(MessageGroupWrapper.MessageSystem(messageOwner.message, colorTimeSignature))
                index++
                continue
            }

            val truncatedToMinute = createTime.truncatedTo(ChronoUnit.MINUTES)

            val chunk = ArrayList<MessageOwner>()
            val authorId = messageOwner.message.ownerIdLong
            val account = messageOwner.account
            val direction = messageOwner.message.direction

            // The first item is always taken, so each pass takes at least one message.
            while (index <= list.lastIndex) {
                val item = list[index]
                val isExternalId = item.message.ownerIdLong

                // Later items join only with the same minute, no system flag, and the same owner
                // id in group chats or the same direction in single chats. Items without
                // createtime never match. Messages from one author at 10:05:10 and 10:05:40 form
                // one block; one at 10:06:01 starts the next.
                if (chunk.isEmpty() || (item.message.createtime?.truncatedTo(ChronoUnit.MINUTES) == truncatedToMinute && ((groupChat && isExternalId == authorId) || (!groupChat && direction == item.message.direction)) && !item.message.isSystem)) {
                    chunk.add(item)
                    index++
                } else {
                    break
                }
            }


            // A block is outgoing when its author id equals the current user in a group chat, or
            // its direction is Out in a single chat.
            val wrapperMessages = if ((groupChat && authorId?.let { it == userId } == true) || (!groupChat && direction == ChatMessageDirection.Out)) {
                chunk.mapIndexed { i, it ->
                    wrapperOut.invoke(i, it, if (i == chunk.lastIndex) truncatedToMinute else null)
                }
            } else {
                chunk.mapIndexed { i, it ->
                    // only the first message of a group block shows its author
                    val author = if (i == 0 && chatCard.value.chat.isGroup) account else null
                    MessageGroupWrapper.MessageIncome(author, it.message, if (i == chunk.lastIndex) truncatedToMinute else null, colorTimestamp = colorTimeSignature)
                }
            }
            messages.addAll(wrapperMessages)
        }

        messages.toList()
    }

    /**
     * Negative values are dropped, but the log and inProgress always run. Calling with -1 at count
     * 0 leaves 0 and inProgress false.
     */
    internal fun setProgress(value: Int) {
        if (value >= 0 ) {
            progress = value
        }
        Log.d(TAG, "progress: $progress")
        inProgressData.value = progress > 0
    }

    internal fun updateColors(colorsTime: Long) {
        // With colorsTime at 1000, a signal of 900 is ignored and 1200 re-prepares the kept list
        // so wrappers get the new timestamp.
        if (this.colorsTime < colorsTime) {
            this.colorsTime = colorsTime
            updateMessages()
        }
    }

    internal fun updateCountdownTimer() {
        viewModelScope.launch {
        }
    }

    fun updateMessageOnAction(value: UserChatMessageEntity? = null) {
        // The write happens on the main dispatcher, the same thread as the check in
        // obtainMessages.
        viewModelScope.launch {
            messageOnAction = value
        }
    }

    /**
     * A null argument reuses messagesSource; if nothing was received yet, nothing runs and
     * progress stays unchanged.
     */
    internal fun updateMessages(messages: List<MessageOwner>? = null) {
        viewModelScope.launch {
            Log.d(TAG, "chat list size: ${messages?.size}")
            Log.d(TAG, "chat list: $messages")
            messages?.let {
                messagesSource = it
            }

            messagesSource
                ?.let { messageOwnerList ->
                    controlledRunner.cancelPreviousThenRun {
                        val prev = messageOwnerList.firstOrNull()?.message?.uuid
                        // If the head UUID changes from a stored one to a new one,
                        // indexToLastScroll becomes a new event for 0. If the head stays the same,
                        // the old event is kept.
                        if (lastMessageUUID != prev) {
                            lastMessageUUID = prev
                            indexToLastScroll = SingleEventInfo(0)
                        }
                        Log.d(TAG, "prev: $prev, lastMessageUUID= $lastMessageUUID")
                        prepareMessages(messageOwnerList)
                            .also {
                                Log.d(TAG, "prepared chats size: ${it.size}")
                            }
                    }.let {
                        _messages.value = it
                    }

                    updateCountdownTimer()
                    // Clears the pending load that init added. Later calls find the count at 0 and
                    // leave it there.
                    setProgress(progress - 1)
                }
        }
    }

    fun leaveChat() {
        viewModelScope.launch {
            AppDelegate.instance.messageSocketService?.leaveChat(chatCard.value.chat.id)
            // The finish event is posted even when messageSocketService is null.
            _finishAfterDeleteChat.value = SingleEventInfo(true)
        }
    }
    fun requestDeleteChat() {

        viewModelScope.launch {
            AppDelegate.instance.messageSocketService?.deleteChat(id = chatCard.value.chat.id, isGroup = chatCard.value.chat.isGroup)
            _finishAfterDeleteChat.value = SingleEventInfo(true)
        }
    }

    fun onEditTitle(state: Boolean) {
        viewModelScope.launch {
            _isEditChatTitle.value = state
        }
    }
    fun saveChatName() {
        viewModelScope.launch {
            // Edit mode ends before the current chatName is sent, whether or not the service is
            // present.
            _isEditChatTitle.value = false
            AppDelegate.instance.messageSocketService?.saveChatName(chat = chatCard.value.chat.id, chatName = chatName)
        }
    }

    fun sendMessage() {
        viewModelScope.launch {
            _messageSendProgress.value = true
            // Null or empty text posts the message_cant_be_empty error and sends nothing.
            messageText?.takeIf { it.isNotEmpty() }?.let { text ->
                val message = UserChatMessageEntity(
                    UUID.randomUUID().toString(),
                    chatCard.value.chat.id,
                    ChatMessageDirection.Out,
                    text,
                    false,
                    ZonedDateTime.now(),
                    ownerId = AppDelegate.instance.userId.toString(),
                    sendProgress = true
                )
                // The new entity has a random UUID, Out direction, the current time and
                // sendProgress set to true.
                newMessageUuid = message.uuid
                AppDelegate.instance.messageSocketService?.sendMessage(chatCard.value.chat, message, chatCard.value.chat.isGroup)
                // Goes through the setter, so the field becomes "" and binding is notified.
                messageText = null
            } ?: let {
                _errorMessage.value = SingleEventInfo(R.string.message_cant_be_empty)
            }

            // The send flag returns to false in the same coroutine, after the service call
            // returns.
            _messageSendProgress.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun participantsFragmentVisibility(state: Boolean) {
        viewModelScope.launch {
            _participantsFragmentVisible.value = state
        }
    }

    class ViewModelFactory(
        private val mExtras: Bundle?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            mExtras?.let {
                // A positive notification id is marked read every time the factory creates a
                // model; 0 or a missing key skips this.
                val notificationId = it.getInt(MessagesListActivity.ARG_NOTIFICATION_ID, 0)
                if (notificationId > 0) {
                    AppDelegate.instance.markNotificationRead(notificationId)
                }
            }
            // A missing bundle or chat card throws IllegalStateException through error.
            val chatCard = mExtras?.getParcelable<ChatGroupCardHelper>(MessagesListActivity.ARG_CHAT_CARD)?. let {
                it as ChatGroupCardHelper
            } ?: run {
                error("missed chat card info")
            }

            val viewModel = MessagesListViewModelNew(chatCard)
            // The model is built before the class check. A class that cannot take
            // MessagesListViewModelNew throws IllegalArgumentException.
            return if (modelClass.isAssignableFrom(MessagesListViewModelNew::class.java)) {
                viewModel as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    fun updateReadMessageStatus(indexFirst: Int, indexLast: Int) {

        Log.d(TAG, "updateReadMessageStatus(first: $indexFirst, last: $indexLast)")
        // Works on the list published when called; before any list exists, nothing happens.
        _messages.value?.let { list ->
            viewModelScope.launch {
                // Both indexes must lie inside the list. If indexFirst is greater than indexLast,
                // the range is empty and an empty list is sent.
                if (indexFirst < 0 || indexFirst >= list.size) return@launch
                if (indexLast < 0 || indexLast >= list.size) return@launch
                val updMessages = withContext(contextDefault) {
                    // For visible rows 2..5, only MessageIncome rows whose message is not yet read
                    // are kept; dividers, system rows and outgoing rows are dropped.
                    list
                        .slice(indexFirst..indexLast)
                        .mapNotNull { it as? MessageGroupWrapper.MessageIncome }
                        .mapNotNull { it.message.takeIf { !it.isRead } }
                }
                // Analytics go in a child coroutine, one View event per message UUID, so they do
                // not hold up the read-status update.
                launch {
                    updMessages.forEach {
                        AppDelegate.instance.sendAnalytics(
                            AnalyticSourceData(
                                action = AnalyticAction.View,
                                objectType = AnalyticObjectType.Message,
                                elementId = it.uuid
                            )
                        )
                    }
                }
                Log.d(TAG, "updateReadMessageStatus->messages: ${updMessages.size}")

                // Marks the collected messages as read for the current user, sending true as the
                // status.
                AppDelegate.instance.messageSocketService?.updateReadStatus(AppDelegate.instance.userId, updMessages, true)
            }
        }
    }


}
