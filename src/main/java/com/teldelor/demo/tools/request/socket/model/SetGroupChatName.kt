package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The chat travels as correspondent in the base class, and only name is added.
 */
class SetGroupChatName(
    @a_2 @c_2("name") val name: String,
    correspondent: String
) : GroupChatChange(
    correspondent = correspondent,
    action = WsActionRequest.SetGroupChatName
)
