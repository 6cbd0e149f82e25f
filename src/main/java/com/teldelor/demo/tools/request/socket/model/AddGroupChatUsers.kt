/*
 * Same shape as AddChatUsers but tagged with the AddGroupChatUsers action and holding
 * CreateGroupChatUser entries; here users is the first argument.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class AddGroupChatUsers(
    @Expose
    @SerializedName(value = "users")
    val users: List<CreateGroupChatUser>,
    correspondent: String,
) : GroupChatChange(correspondent, WsActionRequest.AddGroupChatUsers)
