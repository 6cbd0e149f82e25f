package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.ChatAccountRole
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The chat travels as correspondent. user is a numeric id and role a ChatAccountRole.
 */
class SetGroupChatRole(
    correspondent: String,
    @a_2 @c_2("user") val user: Long,
    @c_2("role") val role: ChatAccountRole
) : GroupChatChange(
    correspondent = correspondent,
    action = WsActionRequest.SetGroupChatRole
)
