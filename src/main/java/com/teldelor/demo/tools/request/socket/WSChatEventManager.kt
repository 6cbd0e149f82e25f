/*
 * Applies incoming websocket chat responses to the local chat database and, on request, pushes
 * pending local changes back out before asking for a fresh chat list. handleWsResponse starts one
 * coroutine per response, drops error responses, then picks a branch by response subtype: it saves
 * messages, removes chats or messages, confirms reads, signs out, or walks paged chat lists and
 * message histories. Chat list pages build up in chatsListCache under chatsListMutex. On the last
 * page, stored chats missing from the collected ids are deleted. The parent scope supplies the
 * repository and every outgoing request, so replies to those requests come back through
 * handleWsResponse.
 */
package com.teldelor.demo.tools.request.socket

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.ChatDbRepository
import com.teldelor.demo.tools.request.socket.model.WsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Delegating CoroutineScope to parentScope makes every launch here run in the parent's context, so
 * these coroutines end when that scope is cancelled.
 */
class WSChatEventManager(
    private val parentScope: WsChatParentScope
) : CoroutineScope by parentScope {

    companion object {
        private val TAG = WSChatEventManager::class.java.simpleName
    }

    /*
    * Save chats list
    * */
    private var chatsListCache: ArrayList<UserChatCardEntity>? = null
    /**
     * Held for a whole page in handleWsResponse, so a later page cannot add to or reset
     * chatsListCache while an earlier one is still being applied.
     */
    private val chatsListMutex = Mutex()
    /**
     * withContext does not return until its child launch finishes, so the mutex stays held for the
     * full page. Example: pages [a, b] and then [c] marked last collect a, b, c; if the database
     * holds a, b, c, d, only d is removed.
     */
    private suspend fun handleChatsList(list: List<UserChatCardEntity>, lastPage: Boolean) =
        withContext(Dispatchers.IO) {
            launch {
                Log.d(
                    TAG,
                    "handleChatsList(${
                        list.map { it.id }
                    })"
                )
                // Null means no page has been collected since the last reset, so the first page of
                // a listing starts an empty cache.
                if (chatsListCache == null) {
                    chatsListCache = arrayListOf()
                }
                chatsListCache?.addAll(list)
                Log.d(TAG, "handleChatsList -> chatsListCache: ${chatsListCache?.map { it.id }}")
                for (chat in list) {
                    parentScope.dbChatRepository.save(chat)
                    // A null offset asks for the first page of each chat's history; later pages
                    // are chained in saveChatMessages.
                    parentScope.requestChatMessages(chat.id, chat.isGroup, null)
                }
                if (lastPage) {
                    chatsListCache?.let {
                        val updateSet = it.map { it.id }
                        Log.d(TAG, "handleChatsList -> updateSet: $updateSet")
                        val currentSet = HashSet(parentScope.dbChatRepository.chatsList())
                        Log.d(TAG, "handleChatsList -> currentSet: $currentSet")
                        // What remains are chats stored locally but absent from every page of this
                        // listing.
                        currentSet.removeAll(updateSet)
                        Log.d(TAG, "handleChatsList -> chatsListToDelete: $currentSet")
                        parentScope.dbChatRepository.removeChatCards(currentSet.toList())
                            .also { deleted ->
                                Log.d(TAG, "handleChatsList -> deleted chats: $deleted")
                            }
                    }
                    // Reset only after the last page, so the next listing starts from nothing
                    // instead of merging with this one.
                    chatsListCache = null
                }
            }
        }

    /*
    * Confirmed received read message
    * */
    private suspend fun readChatConfirmed(uuid: String) {
        Log.d(TAG, "readChatConfirmed(uuid: $uuid)")
        withContext(Dispatchers.IO) {
            // Targets just the one message whose uuid the server confirmed; the two flags are
            // passed as they stand.
            parentScope.dbChatRepository.updateChatMessage(
                listOf(uuid),
                false,
                true
            )
        }
    }

    /*
    * Saves the list of messages from one chat
    * */
    private suspend fun saveChatMessages(response: WsResponse.WsMessagesListResponse) {
        Log.d(
            TAG,
            "saveChatMessages->isGroup:${response.isGroup}, offset: ${response.offset}, lastEvaluatedKey:${response.lastEvaluatedKey}, loadMore:${response.loadMore}, limit: ${response.limit}"
        )
        response.messages?.let {
            val messages = it.map { UserChatMessageEntity(it) }
            // Notifications are skipped only for a group history page with a null or empty offset.
            // Direct chats, and group pages that carry an offset, check every message for a
            // notification.
            val noNotifications =
                (response.isGroup && response.offset.isNullOrEmpty())
            if (!noNotifications) {
                messages.forEach {
                    parentScope.checkMessageToNotification(it)
                }
            }
            withContext(Dispatchers.IO) {
                parentScope.dbChatRepository.save(messages)
            }
        }
        // A non-empty lastEvaluatedKey means more history remains; it is sent back as the next
        // offset, so pages keep coming until the key is empty or the correspondent is null.
        if (!response.lastEvaluatedKey.isNullOrEmpty()) {
            Log.d(TAG, "offset: ${response.offset}")
            response.correspondent?.let {
                parentScope.requestChatMessages(it, response.isGroup, response.lastEvaluatedKey)
            }
        }
    }

    /**
     * Returns at once. Nothing here orders the work of separate responses except the chats-list
     * mutex.
     */
    fun handleWsResponse(response: WsResponse) {
        Log.d(TAG, "handleWsResponse($response)")
        launch {
            // Checked before any subtype, so an error response of any kind is only logged.
            if (response.status == WsResponse.Status.Error) {
                Log.e(
                    TAG,
                    "handleWsResponse -> error: ${response.errorCode}, '${response.errorMessage}'"
                )
                return@launch
            }

            if (response is WsResponse.WsUserInfoResponse) {
                return@launch
            }
            if (response is WsResponse.WsMessageResponse) {
                response.data?.let {
                    Log.i(TAG, "handleWsResponse -> message: $it")
                    val message = UserChatMessageEntity(it)
                    // The notification check runs before the message is stored.
                    parentScope.checkMessageToNotification(message)
                    withContext(Dispatchers.IO) {
                        parentScope.dbChatRepository.save(message)
                    }
                }
                return@launch
            }
            if (response is WsResponse.WsRemoveChatResponse) {
                // A missing payload or correspondent leaves the database untouched.
                response.data?.correspondent?.let {
                    Log.i(TAG, "handleWsResponse -> remove chat account: $it")
                    withContext(Dispatchers.IO) {
                        parentScope.dbChatRepository.removeChatCard(it)
                    }
                }
                return@launch
            }
            if (response is WsResponse.WsReadChatResponse) {
                response.data?.uuid?.let {
                    Log.i(TAG, "handleWsResponse -> confirmed read uuid: $it")
                    readChatConfirmed(it)
                }
                return@launch
            }
            if (response is WsResponse.WsSignOut) {
                // Sign-out only finishes activities with the unauthorized state; no chat data is
                // changed here.
                AppDelegate.getInstance().finishActivities(FinishActivitiesState.UnAuthorizedAccess)
                return@launch
            }
            if (response is WsResponse.WsChatsListResponse) {
                // A page with null chats is skipped entirely, including the last-page cleanup, so
                // the cache keeps its earlier pages.
                response.chats?.let {
                    // The mutex suspends this coroutine until earlier pages are fully processed,
                    // so list pages are applied one at a time.
                    chatsListMutex.withLock {
                        handleChatsList(it, response.isLastPage)
                    }
                }
                return@launch
            }
            if (response is WsResponse.WsMessagesListResponse) {
                saveChatMessages(response)
                return@launch
            }
            if (response is WsResponse.None) {
                Log.i(TAG, "handleWsResponse -> WsResponse.None -> $response")
                return@launch
            }
            if (response is WsResponse.WsPong) {
                return@launch
            }
            if (response is WsResponse.WsGroupChat) {
                response.data?.let {
                    withContext(Dispatchers.IO) {
                        // Group payloads with Delete status are dropped without a write; card
                        // removal by id happens in the WsGroupChatDelete branch.
                        if (response.status != WsResponse.Status.Delete) {
                            parentScope.dbChatRepository.save(it)
                        }
                    }
                }
                return@launch
            }
            if (response is WsResponse.WsGroupChatDelete) {
                response.data?.id?.let {id ->
                    withContext(Dispatchers.IO) {
                        parentScope.dbChatRepository.removeChatCard(id)
                    }
                }
                return@launch
            }
            if (response is WsResponse.WsRemoveMessage) {
                Log.i(
                    TAG,
                    "handleWsResponse -> WsResponse.WsRemoveMessage-> ${response.data?.message}"
                )
                response.data?.message?.let { message ->
                    Log.i(
                        TAG,
                        "response.data?.message: $message"
                    )
                    withContext(Dispatchers.IO) {
                        parentScope.dbChatRepository.removeMessageByCorrespondent(message)
                    }
                }
                return@launch
            }
            // Reached only when none of the earlier subtype checks matched.
            if (response is WsResponse.WsResponseShort) {
                parentScope.handleAnalyticResult(response)
            }
        }
    }

    /*
    * Update all user chats list
    * */
    fun updateAllChats() {
        // Order matters: pending deletes, unsent messages and read confirmations go out before the
        // new chat list request, all on the IO dispatcher.
        launch {
            withContext(Dispatchers.IO) {
                for (delete in parentScope.dbChatRepository.deletedChats()) {
                    Log.d(TAG, "updateAllChats() -> delete chat request: $delete")
                    parentScope.deleteChatRequest(delete.id, delete.isGroup)
                }
                for (message in parentScope.dbChatRepository.unsentMessages()) {
                    Log.d(TAG, "updateAllChats() -> send message request: $message")
                    // Resent as sendMessage sends it: with its chat card's group flag and name.
                    val chat = message.chatId?.let { AppDelegate.getInstance().dbRepository?.chatCard(it)?.first() }?.chat
                    // If the message has no chat id or no card is found, it is resent as a
                    // non-group message with a null name. first() suspends until the card flow
                    // emits once.
                    parentScope.sendMessageRequest(message, chat?.isGroup == true, chat?.name)
                }
                for (read in parentScope.dbChatRepository.unconfirmedReadMessages()) {
                    Log.d(TAG, "updateAllChats() -> confirm read request: $read")
                    parentScope.setReadRequest(read)
                }
                // Clears any pages left from an unfinished listing, so the requested list is
                // collected from scratch.
                chatsListCache = null
                parentScope.sendChatsListRequest()
            }
        }
    }

    /**
     * Implemented by the owner of the socket: it supplies the chat repository and sends every
     * outgoing request, and its scope runs all of this manager's coroutines.
     */
    interface WsChatParentScope : CoroutineScope {

        val dbChatRepository: ChatDbRepository

        suspend fun deleteChatRequest(account: String, isGroup: Boolean)

        suspend fun sendMessageRequest(message: UserChatMessageEntity, isGroup: Boolean, chatName: String?)

        suspend fun setReadRequest(message: UserChatMessageEntity)

        suspend fun sendChatsListRequest()

        suspend fun requestChatMessages(correspondent: String, isGroup: Boolean, offset: String?)

        suspend fun checkMessageToNotification(message: UserChatMessageEntity)

        fun handleAnalyticResult(response: WsResponse.WsResponseShort)

    }
}
