/*
 * Sets the role, read-only flag and participant count from an initial card. It then subscribes, in
 * the given scope, to repository updates for that chat and to color time signature changes.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun InitChatCardJob(
    chatCardSource: ChatGroupCardHelper,
    model: MessagesListViewModel,
    scope: CoroutineScope
) {
    val account = chatCardSource.accountInfo?.find { it.id == AppDelegate.instance.userId }
    model.userChatRole = account?.role ?: ChatAccountRole.User
    model._isReadOnly.value = account?.ro ?: false
    model._chatCountParticipants.value = chatCardSource.accountInfo?.size ?: 0

    // Raised before subscribing, and ChatCardCollector lowers it on a null card. If
    // getRepository() returns null, nothing subscribes and the counter stays raised.
    model.progress++
    model.getRepository()?.chatCard(chatCardSource.chat.id)
        ?.flowOn(Dispatchers.Default + model.errorHandler)
        ?.onEach {
            ChatCardCollector(it, model)
        }
        ?.launchIn(scope)

    AppDelegate.instance.colorTimeSignature
        .onEach {
            ColorTimeSignatureCollector(it, model)
        }.launchIn(scope)
}
