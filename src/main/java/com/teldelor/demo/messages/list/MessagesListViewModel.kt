/*
 * This view model holds the state of one chat's message screen: the chat card, participant count,
 * editable name and draft text, read-only flag, account, grouped messages, and one-shot events for
 * errors, closing the screen and hiding the popup menu. Construction launches InitChatCardJob, and
 * obtainMessages subscribes to the repository's message flow for the chat, handing each emission
 * to ObtainMessagesAction. Grouping runs on Dispatchers.Default through prepareMessages, and
 * updateMessages and updateColors re-run applyMessages. User actions such as sending, deleting,
 * leaving and renaming call the socket service and then update flows or post events. The nested
 * factory builds the instance from the launch Bundle.
 */
package com.teldelor.demo.messages.list

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.math.max

/**
 * Many state holders are internal rather than private, so module helpers that receive this
 * instance, such as InitChatCardJob and applyMessages, can write to them.
 */
class MessagesListViewModel(chatCardSource: ChatGroupCardHelper) : ObservableViewModel() {

    companion object {
        private val TAG = MessagesListViewModel::class.java.simpleName
    }

    /**
     * isSingleChat is computed once from the card's initial value, so later writes to this flow do
     * not change it.
     */
    internal val _chatCard = MutableStateFlow(chatCardSource)
    val chatCard = _chatCard.asStateFlow()

    internal val _chatCountParticipants = MutableStateFlow(0)
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val chatCountParticipants: LiveData<Int> = _chatCountParticipants.asLiveData()

    /**
     * Falls back to an empty string when the chat has no name.
     */
    private var _chatName = chatCardSource.chat.name ?: ""

    var chatName: String
        get() = _chatName
        set(value) {
            // The backing field is written before the notification, so observers read the new
            // value.
            _chatName = value
            notifyPropertyChanged(1)
        }

    private var _messageTextLiveData: String? = ""

    var messageText: String?
        get() = _messageTextLiveData
        set(value) {
            // sendMessage sets this to null after sending, which also notifies the bound view.
            _messageTextLiveData = value
            notifyPropertyChanged(6)
        }

    val isSingleChat: Boolean = !chatCard.value.chat.isGroup

    var indexToLastScroll: SingleEventInfo<Int>? = null
        internal set

    internal var messagesSource: List<MessageOwner>? = null
    /**
     * Kept so that obtainMessages can cancel the previous subscription before starting a new one.
     */
    private var messagesJob: Job? = null

    /**
     * Starts as true, so the screen is read-only until module code sets it to false.
     */
    internal val _isReadOnly = MutableStateFlow(true)
    val readOnly: LiveData<Boolean> = _isReadOnly.asLiveData()

    /**
     * A count of pending work; setProgress keeps it at zero or above and derives inProgress from
     * it.
     */
    internal var progress = 0

    internal val _account = MutableStateFlow<AccountEntity?>(null)
    val account = _account.asStateFlow()
    private val _messageSendProgress = MutableStateFlow(false)
    val messageSendProgress: LiveData<Boolean> = _messageSendProgress.asLiveData()
    /**
     * Holds the uuid of the last message sent from this screen.
     */
    private var newMessageUuid: String? = null

    internal val _messages = MutableLiveData<List<MessageGroupWrapper>>()
    val messages: LiveData<List<MessageGroupWrapper>> = _messages

    internal var lastMessageUUID: String? = null
    internal var messageOnAction: UserChatMessageEntity? = null

    private val _errorMessage = MutableLiveData<SingleEventInfo<Int>>()
    val errorMessage: LiveData<SingleEventInfo<Int>> = _errorMessage

    internal val _finishAfterDeleteChat = MutableLiveData<SingleEventInfo<Boolean>>()
    val finishAfterDeleteChat: LiveData<SingleEventInfo<Boolean>> = _finishAfterDeleteChat

    private val _participantsFragmentVisible = MutableStateFlow(false)
    val participantsFragmentVisible = _participantsFragmentVisible.asStateFlow()

    private val inProgressData = MutableStateFlow(false)
    val inProgress = inProgressData.asStateFlow()
    internal val controlledRunner = ControlledRunner<List<MessageGroupWrapper>>()
    /**
     * The time of the last colour update; updateColors acts only on a strictly newer timestamp.
     */
    internal var colorsTime = System.currentTimeMillis()
    var userChatRole: ChatAccountRole = ChatAccountRole.User
        internal set

    private val _isEditChatTitle = MutableStateFlow(false)
    val isEditChatTitle = _isEditChatTitle.asStateFlow()

    internal val _hideMessagePopupMenu = MutableLiveData<SingleEventInfo<Boolean>>()
    val hideMessagePopupMenu: LiveData<SingleEventInfo<Boolean>> = _hideMessagePopupMenu

    /**
     * Logs uncaught coroutine failures under the class tag; it is added to both dispatcher
     * contexts below.
     */
    internal val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "coroutine failed", throwable)
    }

    private val contextIO = Dispatchers.IO + errorHandler
    internal val contextDefault = Dispatchers.Default + errorHandler

    /**
     * The launched coroutine's own scope is passed to InitChatCardJob as its third argument.
     */
    init {
        viewModelScope.launch {
            InitChatCardJob(chatCardSource, this@MessagesListViewModel, this)
        }
    }

    /**
     * This may be null, and callers use safe calls, so without a repository obtainMessages
     * collects nothing.
     */
    internal fun getRepository(): DbRepository? = AppDelegate.getInstance().dbRepository

    /**
     * Cancelling first keeps at most one collection per view model. launchIn(this) makes the
     * collection a child of messagesJob, so cancelling that job stops it. flowOn moves only the
     * upstream query to IO, and onEach runs on viewModelScope's main dispatcher.
     */
    internal fun obtainMessages(chatCard: ChatGroupCardHelper) {
        messagesJob?.cancel()
        messagesJob = viewModelScope.launch {
            getRepository()?.messagesForChat(chatCard.chat.id)
                ?.flowOn(Dispatchers.IO)
                ?.onEach { messages ->
                    ObtainMessagesAction(messages, this@MessagesListViewModel)
                }?.launchIn(this)
        }
    }

    /**
     * The caller suspends until grouping on Default finishes.
     */
    internal suspend fun prepareMessages(src: List<MessageOwner>): List<MessageGroupWrapper> {
        return withContext(contextDefault) {
            prepareMessageGroups(src, this@MessagesListViewModel)
        }
    }

    /**
     * The JvmName annotation sets the JVM name of this function to applyProgress.
     */
    @JvmName("applyProgress")
    internal fun setProgress(value: Int) {
        // For example, -2 stores 0 and inProgress becomes false, while 3 stores 3 and inProgress
        // becomes true.
        progress = max(0, value)
        Log.d(TAG, "progress: $progress")
        inProgressData.value = progress > 0
    }

    /**
     * For example, with colorsTime 1000, a timestamp of 900 is ignored, while 1200 is stored and
     * triggers updateMessages with no source list.
     */
    internal fun updateColors(timestamp: Long) {
        if (colorsTime < timestamp) {
            colorsTime = timestamp
            updateMessages()
        }
    }

    internal fun updateCountdownTimer() {
        viewModelScope.launch {
        }
    }

    /**
     * The finish event is posted after the call, including when the socket service is null.
     */
    fun leaveChat() {
        viewModelScope.launch {
            AppDelegate.getInstance().messageSocketService?.leaveChat(chatCard.value.chat.id)
            _finishAfterDeleteChat.value = SingleEventInfo(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun onEditTitle(isEdit: Boolean) {
        viewModelScope.launch {
            _isEditChatTitle.value = isEdit
        }
    }

    fun onMessageDelete(message: UserChatMessageEntity) {
        Log.d(TAG, "onMessageDelete# ${message.correspondent} ${message.chatId}")
        AppDelegate.getInstance().messageSocketService?.deleteMessage(message)
    }

    fun participantsFragmentVisibility(show: Boolean) {
        viewModelScope.launch {
            _participantsFragmentVisible.value = show
        }
    }

    /**
     * The finish event is posted whether or not a socket service is available.
     */
    fun requestDeleteChat() {
        viewModelScope.launch {
            AppDelegate.getInstance().messageSocketService?.run {
                deleteChat(chatCard.value.chat.id, chatCard.value.chat.isGroup)
            }
            _finishAfterDeleteChat.value = SingleEventInfo(true)
        }
    }

    /**
     * Edit mode is switched off before the current chatName is sent.
     */
    fun saveChatName() {
        viewModelScope.launch {
            _isEditChatTitle.value = false
            AppDelegate.getInstance().messageSocketService?.run {
                saveChatName(chatCard.value.chat.id, chatName)
            }
        }
    }

    /**
     * The send-progress flag is raised and cleared within the same coroutine. A null or empty
     * draft posts an error event instead of sending. The entity gets a fresh random UUID,
     * direction Out, the current time and the app's user id.
     */
    fun sendMessage() {
        viewModelScope.launch {
            _messageSendProgress.value = true
            if (!messageText.isNullOrEmpty()) {
                val entity = UserChatMessageEntity(
                    UUID.randomUUID().toString(), chatCard.value.chat.id, ChatMessageDirection.Out, messageText, false,
                    ZonedDateTime.now(), "", null, null, false, UserChatMessageEntity.SystemType.Undefined,
                    null, AppDelegate.getInstance().userId.toString(),
                    AppDelegate.getInstance().userId, true
                )
                // Recorded before sending, so it is set even if the socket service is null.
                newMessageUuid = entity.uuid
                AppDelegate.getInstance().messageSocketService?.sendMessage(chatCard.value.chat, entity, chatCard.value.chat.isGroup)
                messageText = null
            } else {
                _errorMessage.value = SingleEventInfo(R.string.message_cant_be_empty)
            }
            _messageSendProgress.value = false
        }
    }

    /**
     * The default null clears the message currently chosen for an action.
     */
    fun updateMessageOnAction(message: UserChatMessageEntity? = null) {
        viewModelScope.launch {
            messageOnAction = message
        }
    }

    /**
     * A null src is passed on to applyMessages unchanged.
     */
    internal fun updateMessages(src: List<MessageOwner>? = null) {
        viewModelScope.launch {
            applyMessages(src, this@MessagesListViewModel)
        }
    }

    /**
     * Does nothing until message groups have been published; the current list is captured and
     * passed to the helper together with the visible range.
     */
    fun updateReadMessageStatus(firstVisibleItem: Int, lastVisibleItem: Int) {
        Log.d(TAG, "updateReadMessageStatus(first: $firstVisibleItem, last: $lastVisibleItem)")
        messages.value?.let { msgs ->
            viewModelScope.launch {
                updateReadMessageStatus(firstVisibleItem, msgs, lastVisibleItem, this@MessagesListViewModel)
            }
        }
    }

    /**
     * Builds the view model from the screen's launch arguments.
     */
    class ViewModelFactory(private val extras: Bundle?) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only a positive notification id is marked read, since the default of 0 means no id
            // was given.
            extras?.let { ex ->
                ex.getInt(MessagesListActivity.ARG_NOTIFICATION_ID, 0).takeIf { it > 0 }?.also { id ->
                    AppDelegate.getInstance().markNotificationRead(id, null)
                }
            }
            // Throws if the Bundle or the chat card is missing. The view model is built before the
            // class check.
            val chatCard = extras?.getParcelable<ChatGroupCardHelper>(MessagesListActivity.ARG_CHAT_CARD) ?: throw IllegalStateException("missed chat card info")
            val viewModel = MessagesListViewModel(chatCard)
            // Accepts any requested class that MessagesListViewModel is assignable to, including
            // ViewModel itself.
            if (modelClass.isAssignableFrom(MessagesListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
