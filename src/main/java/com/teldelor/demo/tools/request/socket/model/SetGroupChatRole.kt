/*
 * Request that sets one user's role in a group chat, with the chat as correspondent, the user id
 * and a ChatAccountRole.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.ChatAccountRole
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetGroupChatRole(
    correspondent: String,
    @Expose @SerializedName("user") val user: Long,
    @SerializedName("role") val role: ChatAccountRole
) : GroupChatChange(
    correspondent = correspondent,
    action = WsActionRequest.SetGroupChatRole
)
