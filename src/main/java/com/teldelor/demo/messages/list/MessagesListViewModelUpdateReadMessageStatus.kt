/*
 * Marks the visible incoming messages as read. After both row indices are checked, it collects the
 * unread incoming messages between them on the view model's contextDefault dispatcher. It then
 * launches a child coroutine that sends one analytics view event per message. Finally it suspends
 * on the socket service's read-status update for the current user and chat. The analytics job is
 * not awaited, so it can run alongside the socket call.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.request.socket.updateReadStatusSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.updateReadMessageStatus(
    first: Int,
    messages: List<MessageGroupWrapper>,
    last: Int,
    viewModel: MessagesListViewModel
) {
    // If either index falls outside the list (for example first = -1 or last = messages.size),
    // nothing is reported. If first is greater than last, slice gets an empty range and readList
    // is empty.
    if (first < 0 || first >= messages.size) {
        return
    }
    if (last < 0 || last >= messages.size) {
        return
    }

    // The filtering runs on the view model's contextDefault dispatcher, not the caller's, and the
    // result is handed back to this coroutine.
    val readList = withContext(viewModel.contextDefault) {
        getReadMessages(messages, first, last)
    }
    launch {
        updateReadMessageStatusItems(readList)
    }
    MessagesListViewModel.apply {
        "updateReadMessageStatus->messages: ${readList.size}"
    }

    // With no socket service the safe call skips the update. The last argument tells the service
    // whether the chat is a group.
    AppDelegate.instance.messageSocketService?.updateReadStatusSuspend(AppDelegate.instance.userId, readList, viewModel.chatCard.value.chat.isGroup)
}

/**
 * Unread incoming messages among the rows first..last (inclusive).
 */
private fun getReadMessages(messages: List<MessageGroupWrapper>, first: Int, last: Int): List<UserChatMessageEntity> =
    messages.slice(first..last)
        .mapNotNull { (it as? MessageGroupWrapper.MessageIncome)?.message }
        .filter { !it.isRead }

/**
 * One view event per message that is now read.
 */
private fun updateReadMessageStatusItems(list: List<UserChatMessageEntity>) {
    list.forEach {
        AppDelegate.instance.sendAnalytics(AnalyticSourceData(AnalyticAction.View, AnalyticObjectType.Message, it.uuid))
    }
}
