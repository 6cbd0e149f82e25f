/*
 * State of one chat: name, editable message text, participant count, single-chat and read-only
 * flags.
 */
package com.teldelor.demo.messages.list

import androidx.lifecycle.LiveData

interface ChatViewModelInterface {
    val chatCountParticipants: LiveData<Int>
    var chatName: String
    var messageText: String?
    val isSingleChat: Boolean
    val readOnly: LiveData<Boolean>
}
