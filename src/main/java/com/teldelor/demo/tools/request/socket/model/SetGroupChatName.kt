/*
 * Request that renames a group chat, sending the new name beside the inherited correspondent and
 * the SetGroupChatName action.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetGroupChatName(
    @Expose @SerializedName("name") val name: String,
    correspondent: String
) : GroupChatChange(
    correspondent = correspondent,
    action = WsActionRequest.SetGroupChatName
)
