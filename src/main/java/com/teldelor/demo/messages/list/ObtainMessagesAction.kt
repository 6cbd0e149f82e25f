package com.teldelor.demo.messages.list

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ObtainMessagesAction(
    list: List<MessageOwner>,
    model: MessagesListViewModel
) {
    // close the popup menu when the message under action is no longer in the list
    model.messageOnAction?.let {
        // The search runs on contextDefault so that long lists stay off the caller's dispatcher.
        val needCloseActionView = withContext(model.contextDefault) {
            MessageNotListed(list, it)
        }
        if (needCloseActionView)
            model.viewModelScope.launch {
                HideMessagePopupMenu(model)
            }
    }

    // Runs whether or not the menu is hidden. The hide is launched separately and may run after
    // this.
    model.updateMessages(list)
}
