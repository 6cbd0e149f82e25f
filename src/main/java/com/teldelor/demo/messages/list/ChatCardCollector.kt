/*
 * Applies each chat card emitted to the view model: it sets the current user's role, read-only
 * flag, localized name and participant count, stores the card, then loads its messages. A null
 * card may end the screen.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.libraries.utils.extension.fromJson

internal suspend fun ChatCardCollector(
    value: ChatGroupCardHelper?,
    model: MessagesListViewModel
) {
    if (value != null) {
        // With no accountInfo or no entry for the user, the role falls back to User and read-only
        // to false.
        val account = value.accountInfo?.find {
            it.id == AppDelegate.instance.userId
        }
        model.userChatRole = account?.role ?: ChatAccountRole.User
        model._isReadOnly.value = account?.ro ?: false
        model.chatName = value.chat.name?.fromJson(AppDelegate.instance.locale.language) ?: ""
        model._chatCountParticipants.value = value.accountInfo?.size ?: 0
        model._chatCard.value = value
        value.account?.let {
            model._account.value = it.account
        }
        model.obtainMessages(value)
    } else {
        // This checks the previously stored card, so it depends on the last non-null emission.
        if (!model._chatCard.value.chat.isCreated) // chat was deleted
            model._finishAfterDeleteChat.value = SingleEventInfo(true)
        // Undoes the progress++ made in InitChatCardJob when a null card arrives.
        model.progress--
    }
}
