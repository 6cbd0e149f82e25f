/*
 * Request payload for the AddChatUsers action: a group chat change for a correspondent carrying
 * users serialized under "users".
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class AddChatUsers(
    correspondent: String,
    @Expose
    @SerializedName(value = "users")
    val users: List<GroupChatUser>,
) : GroupChatChange(correspondent, WsActionRequest.AddChatUsers)
