/*
 * Builds a group chat by mapping the accounts to UserGroupInfoData on Default, then sending one
 * createGroupChat request on IO.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.request.socket.model.SendMessageRequest
import com.teldelor.demo.tools.request.socket.model.UserGroupInfoData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WSChatSocketApi.createGroupChat(callback: (Boolean) -> Unit, list: List<AccountEntity>, title: String) {
    val users = withContext(Dispatchers.Default) {
        list.map { UserGroupInfoData(it) }
    }
    val result = withContext(Dispatchers.IO) {
        socketService.send(SendMessageRequest.createGroupChat(title, users))
    }
    // The callback gets the send result after both switches return, in the caller's context.
    callback(result)
}
