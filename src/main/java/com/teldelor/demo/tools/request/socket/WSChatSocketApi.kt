/*
 * Keeps one authenticated WebSocket connection to a chat server for a given user and event, and
 * turns app-level chat actions into JSON requests sent over it. The class is itself a coroutine
 * scope on the main dispatcher with a supervisor job, so each action launches its own coroutine
 * and moves database and socket work to the IO dispatcher. The inner WsService owns the OkHttp
 * socket and hands each incoming text frame, parsed by the shared gson into a WsResponse, to a
 * WSChatEventManager that was given this instance as its parent scope. start() connects, and
 * opening the socket starts a five-minute chat-list ticker. Closes and failures reconnect with
 * backoff until stop() sets isStopped, after which the next close or failure cancels the whole
 * scope.
 */
package com.teldelor.demo.tools.request.socket

import android.app.Application
import android.net.Uri
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.analytics.AnalyticSocketMessage
import com.teldelor.demo.tools.analytics.AnalyticSocketResponseInterface
import com.teldelor.demo.tools.analytics.AnalyticSocketSendInterface
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.ChatDbRepository
import com.teldelor.demo.tools.db.repository.ChatDbRepositoryRoom
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.demo.tools.request.socket.model.GroupChatUser
import com.teldelor.demo.tools.request.socket.model.SendMessageRequest
import com.teldelor.demo.tools.request.socket.model.UserGroupInfoData
import com.teldelor.demo.tools.request.socket.model.WsResponse
import com.teldelor.demo.tools.request.socket.model.WsResponseDeserializer
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The default exception handler only logs under TAG; because the job is a SupervisorJob, an
 * exception in one launched request is reported there without cancelling the other coroutines of
 * this scope.
 */
class WSChatSocketApi(
    application: Application,
    event: Event,
    internal val user: User,
    userAgent: String,
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "ExceptionHandler", throwable)
    }
) : WSChatEventManager.WsChatParentScope,
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler),
    AnalyticSocketSendInterface {

    companion object {
        val TAG = WSChatSocketApi::class.java.simpleName

        /**
         * Pieces of the fallback socket URL, used only when commonSettings.chatSocketUrl is null.
         */
        private const val WsScheme = "wss"
        private const val WsAuthority = "chat-socket.example"
        private const val WsPath = "prod"

        /**
         * Names of the query parameters appended to the socket URL when the instance is built.
         */
        private const val WsTokenParameterName = "t"
        private const val WsHostParameterName = "h"
        private const val WsEventParameterName = "e"
        private const val WsUserParameterName = "id"
        private const val WsDeviceIdentifier = "did"

        /**
         * Timeouts in seconds for connecting, reading and writing on the socket client.
         */
        private const val timeoutConnection = 5L
        private const val timeoutSocket = 5L
        /**
         * Ticker period in milliseconds: 5 * 60 * 1000 = 300000, i.e. five minutes between
         * chat-list requests.
         */
        private const val tickerTime = 5L * 60 * 1000

        internal const val messagesLimitMax = 1_00_000
        /**
         * Page size passed with every chat-messages request made by requestChatMessages.
         */
        internal const val messagesLimit = 100

        /**
         * Each instance builds its own client; redirects are turned off, so a redirecting endpoint
         * is not followed during the handshake.
         */
        private fun createSocketHttpClient() = OkHttpClient.Builder()
            .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
            .readTimeout(timeoutSocket, TimeUnit.SECONDS)
            .writeTimeout(timeoutSocket, TimeUnit.SECONDS)
            .followRedirects(false)
            .build()
    }

    override val dbChatRepository: ChatDbRepository = ChatDbRepositoryRoom()

    // Shared by send() for every outgoing message and by onMessage for every incoming frame;
    // WsResponse goes through its own deserializer, and lenient mode tolerates loosely formed
    // JSON.
    private val gson =
        GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
            .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
            .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
            .registerTypeAdapter(WsResponse::class.java, WsResponseDeserializer())
            .create()

    // The request is built once, so the token, event host, event id, account id and device id are
    // fixed for the life of this instance and reused on every reconnect.
    internal val socketService = WsService(
        httpClient = createSocketHttpClient(),
        request = Request.Builder().url(Uri.parse(AppDelegate.instance.commonSettings.chatSocketUrl ?: "$WsScheme://$WsAuthority/$WsPath").buildUpon()
            .appendQueryParameter(WsTokenParameterName, user.token)
            .appendQueryParameter(WsHostParameterName, Uri.parse(event.apiUrl).authority)
            .appendQueryParameter(WsEventParameterName, event.id.toString())
            .appendQueryParameter(WsUserParameterName, user.accountId.toString())
            .appendQueryParameter(WsDeviceIdentifier, AppDelegate.instance.deviceUID)
            .build()
            .toString()).header("User-Agent", userAgent).build()
    )

    // Replaced on each successful open; also cancelled in onClosing and by the scope cancel in
    // clearObservers.
    private var tickerChannel: ReceiveChannel<Unit>? = null
    private var tickerJob: Job? = null
    // Set only by stop() and never reset; every reconnect path and the open handler check it.
    private var isStopped = false
    // Turns true when the first frame arrives and back to false in clearObservers.
    private val _messagesLiveDataReady = MutableStateFlow(false)
    val messagesLiveDataDataReady = _messagesLiveDataReady.asStateFlow()
    // Checked in checkMessageToNotification; when true, no chat notification is shown for incoming
    // messages.
    var disableMessageNotification: Boolean = false

    // Receives every parsed response and is given this instance so it can use the overridden
    // request methods and the repository.
    private val manager = WSChatEventManager(this)
    var analyticsResponseHandler: AnalyticSocketResponseInterface? = null

    // Final teardown: once the scope is cancelled, nothing more can be launched here, so
    // reconnects and requests from this instance stop. It is reached from onFailure, onClosed or a
    // pending reconnect, and only when isStopped is set.
    private fun clearObservers() {
        _messagesLiveDataReady.value = false
        // cancel() stops the ticker and every coroutine launched from this scope.
        cancel()
    }

    // An open that arrives after stop() is ignored. Otherwise the ticker starts, all chats are
    // refreshed at once and queued analytics are sent.
    private fun handleOnOpenConnection() {
        if (isStopped) return
        startTickerPing()
        manager.updateAllChats()
        sendAllTimingAnalytics()
    }

    private fun startTickerPing() {
        launch {
            // Cancelling the previous ticker first keeps reconnects from stacking several
            // five-minute pings.
            tickerJob?.cancel()
            tickerChannel?.cancel()

            // The initial delay equals the period, so the first ticker request comes five minutes
            // after opening; the immediate refresh is manager.updateAllChats.
            tickerChannel = ticker(tickerTime, tickerTime, coroutineContext, TickerMode.FIXED_DELAY)
            tickerJob = tickerChannel?.consumeAsFlow()?.onEach {
                sendChatsListRequest()
            }?.launchIn(this)
        }
    }

    // Each queued item goes through sendAnalyticInfo, which launches its own send, so the items do
    // not wait on one another.
    private fun sendAllTimingAnalytics() {
        launch {
            analyticsResponseHandler?.analyticInfoForSend()?.forEach {
                sendAnalyticInfo(it)
            }
        }
    }

    // With no offset, the last key stored for the correspondent is read on IO. If that is also
    // null, an empty string is sent as the key, with a limit of messagesLimit (100).
    override suspend fun requestChatMessages(correspondent: String, isGroup: Boolean, offset: String?) {
        val lastKey = offset ?: withContext(Dispatchers.IO) {
            dbChatRepository.lastMessageKey(correspondent)
        }

        Log.d(
            TAG,
            "requestChatMessages($correspondent, $isGroup, $offset)->lastKey:$lastKey"
        )
        withContext(Dispatchers.IO) {
            socketService.send(
                SendMessageRequest.chatMessages(correspondent, lastKey ?: "", isGroup, messagesLimit)
            )
        }
    }

    override suspend fun sendChatsListRequest() {
        withContext(Dispatchers.IO) {
            SendMessageRequest.getChatsList().let {
                // A plain Gson is used only for this log line, so the logged text may differ from
                // what the configured gson actually sends.
                val json = Gson().toJson(it)
                Log.d(TAG, "send: $json")
                socketService.send(it)
            }
        }
    }

    override suspend fun sendMessageRequest(
        message: UserChatMessageEntity,
        isGroup: Boolean,
        chatName: String?
    ) {
        withContext(Dispatchers.IO) {
            socketService.send(SendMessageRequest.newMessage(message, isGroup, chatName))
        }
    }

    // Only unread messages are kept. They are marked read in the database, with readSendProgress
    // set, before any request goes out, and then one read request is sent per message in order. An
    // empty or fully read list still calls updateChatMessage with an empty list and sends nothing.
    internal suspend fun setMessageReadStatus(list: List<UserChatMessageEntity>) {
        Log.d(TAG, "setMessageReadStatus(list: $list)")
        val listFiltered = list.filter { !it.isRead }
        withContext(Dispatchers.IO) {
            dbChatRepository.updateChatMessage(listFiltered.map { it.uuid }, readSendProgress = true, isRead = true)
        }
        listFiltered.forEach {
            val key = it.uuid
            Log.d(TAG, "setReadSendProgress() -> send request read uuid: $key")
            setReadRequest(it)
        }
    }

    override suspend fun setReadRequest(message: UserChatMessageEntity) {
        withContext(Dispatchers.IO) {
            socketService.send(SendMessageRequest.messageSetRead(message))
        }
    }

    override suspend fun deleteChatRequest(account: String, isGroup: Boolean) {
        withContext(Dispatchers.IO) {
            socketService.send(SendMessageRequest.removeChat(account, isGroup))
        }
    }

    override suspend fun checkMessageToNotification(message: UserChatMessageEntity) {
        withContext(Dispatchers.IO) {
            // Runs on IO and returns early when notifications are disabled or the message is
            // already read.
            if (disableMessageNotification || message.isRead) return@withContext
            AppDelegate.instance.showChatNotification(message)
        }
    }

    override fun handleAnalyticResult(result: WsResponse.WsResponseShort) {
        Log.d(TAG, "handleAnalyticResult($result)")
        // Responses without a uuid are dropped; the rest are passed on with their status.
        result.uuid?.let { analyticsResponseHandler?.handleAnalyticResponse(it, result.status) }
    }

    override fun sendAnalyticInfo(message: AnalyticSocketMessage) {
        Log.d(TAG, "sendAnalyticInfo($message)")
        launch {
            withContext(Dispatchers.IO) {
                socketService.send(message)
            }
        }
    }

    // The callback gets the result of send(): false when there is no socket or OkHttp refuses to
    // queue the text. It runs on the main dispatcher, since the outer launch uses the scope's
    // default.
    fun createGroupChat(title: String, list: List<AccountEntity>, callback: (Boolean) -> Unit) {
        launch {
            val result = withContext(Dispatchers.IO) {
                socketService.send(SendMessageRequest.createGroupChat(title, list.map { UserGroupInfoData(it) }))
            }
            callback(result)
        }
    }

    fun addChatUsers(chat: String, users: List<AccountEntity>) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.addChatUsers(chat, users.map { GroupChatUser(it) }))
        }
    }

    fun saveChatName(chat: String, chatName: String) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatName(chat, chatName))
        }
    }

    fun deleteChat(id: String, isGroup: Boolean) {
        Log.d(TAG, "deleteChat(account: $id)")
        launch {
            deleteChatRequest(id, isGroup)
        }
    }

    fun deleteMessage(messageEntity: UserChatMessageEntity) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.deleteMessage(messageEntity.correspondent, messageEntity.chatId))
        }
    }

    fun leaveChat(id: String) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.leaveChat(id))
        }
    }

    // The role requests below differ only in the ChatAccountRole they send; Kick is sent through
    // the same role call.
    fun sendAdminRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(
                SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.Admin)
            )
        }
    }

    fun sendModeratorRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(
                SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.Moderator)
            )
        }
    }

    fun sendUserRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(
                SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.User)
            )
        }
    }

    fun sendReadonlyRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(
                SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.ReadOnly)
            )
        }
    }

    fun sendKickRequest(chat: String, account: Long) {
        launch(Dispatchers.IO) {
            socketService.send(
                SendMessageRequest.setGroupChatRole(chat, account, ChatAccountRole.Kick)
            )
        }
    }

    fun setGroupChatName(chat: String, name: String) {
        launch(Dispatchers.IO) {
            socketService.send(SendMessageRequest.setGroupChatName(chat, name))
        }
    }

    // Only the local database changes here; no read request goes to the server.
    fun updateReadStatus(chatId: Long, list: List<UserChatMessageEntity>, read: Boolean) {
        launch {
            withContext(Dispatchers.IO) {
                dbChatRepository.updateReadStatus(chatId, list.map { it.uuid }, read)
            }
        }
    }

    // The message is inserted locally before the request, so it exists in the database even if the
    // socket send returns false; that result is not checked.
    fun sendMessage(
        chatCard: UserChatCardEntity,
        message: UserChatMessageEntity,
        isGroup: Boolean = false
    ) {
        Log.d(TAG, "sendMessage(message: $message)")
        launch {
            withContext(Dispatchers.IO) {
                dbChatRepository.insertMessage(chatCard, message)
            }

            sendMessageRequest(message, isGroup, chatCard.name)
        }
    }

    // Every call opens a new socket and replaces the stored reference; it does not reset
    // isStopped.
    fun start() {
        socketService.connect()
    }

    fun stop() {
        // The flag is set before the socket closes, so the close event that follows calls
        // clearObservers(). start() does not clear it, so a stopped instance stays stopped.
        isStopped = true
        socketService.close()
    }

    /** The chat socket over OkHttp's WebSocket: JSON out through gson, events handled as they come. */
    inner class WsService(private val httpClient: OkHttpClient, private val request: Request) : WebSocketListener() {
        private var webSocket: WebSocket? = null
        /**
         * Reset to zero on each successful open and advanced by each reconnect attempt, which
         * drives the backoff delay.
         */
        private var retryCount = 0

        fun connect() {
            webSocket = httpClient.newWebSocket(request, this)
        }

        fun close() {
            // Close code and reason come from SocketLifecycleProvider; if connect() was never
            // called, this does nothing.
            SocketLifecycleProvider().let { webSocket?.close(it.code, it.reason) }
        }

        /**
         * Returns false when no socket has been created yet.
         */
        fun send(message: Any?): Boolean = webSocket?.send(gson.toJson(message)) ?: false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.i(TAG, "handleWebSocketEvent()->OnConnectionOpened")
            retryCount = 0
            handleOnOpenConnection()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // OkHttp calls this on its own thread, not on Main, so the manager handles the
            // response on that thread.
            _messagesLiveDataReady.value = true
            manager.handleWsResponse(gson.fromJson(text, WsResponse::class.java))
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e(TAG, "handleWebSocketEvent()->OnConnectionFailed", t)
            // After a failure OkHttp sends no close events, so this is where either teardown or a
            // retry happens.
            if (isStopped)
                clearObservers()
            else reconnect()
        }

        /** Reconnects, unless stop() was called, with an exponential backoff of 500 ms up to 5 s. */
        private fun reconnect() {
            if (!isStopped) launch {
                // The delay uses retryCount before it is incremented: 0→500 ms, 1→1000, 2→2000,
                // 3→4000, and from 4 on 500 shl 4 = 8000, capped to 5000.
                delay(minOf(5000L, 500L shl minOf(retryCount++, 4)))
                if (!isStopped) connect() else clearObservers()
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.i(TAG, "handleWebSocketEvent()->OnConnectionClosing reason: $code $reason")
            // The ticker stops while closing so no ping is sent on a closing socket, and the
            // server's close is answered with the same code to finish the close handshake.
            tickerJob?.cancel()
            tickerChannel?.cancel()
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.i(TAG, "handleWebSocketEvent()->OnConnectionClosed->$code $reason")
            // A close without stop() (the server's) leaves the scope alive and connects again.
            if (isStopped)
                clearObservers()
            else reconnect()
        }
    }
}
