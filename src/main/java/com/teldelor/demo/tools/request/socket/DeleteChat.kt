/*
 * Marks a chat deleted in the local repository on IO, then sends the removal request.
 */
package com.teldelor.demo.tools.request.socket

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WSChatSocketApi.deleteChat(id: String, isGroup: Boolean) {
    Log.d(
        WSChatSocketApi.TAG,
        "deleteChat() -> send request remove chat id ${id}"
    )
    withContext(Dispatchers.IO) {
        dbChatRepository.updateToDeleteChats(id)
    }
    // Runs only after the local update has finished.
    deleteChatRequest(id, isGroup)
}
