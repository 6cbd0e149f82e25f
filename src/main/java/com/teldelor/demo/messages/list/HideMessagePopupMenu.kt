/*
 * Sends a one-shot event that asks the message popup menu to close.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.models.livedata.SingleEventInfo

internal suspend fun HideMessagePopupMenu(model: MessagesListViewModel) {
    model._hideMessagePopupMenu.value = SingleEventInfo(true)
}
