/*
 * Builds the request that creates a group chat, sending the title under "name" with the member
 * list; fromApp defaults to true.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateGroupChat constructor(
    @Expose @SerializedName("name") val title: String,
    @Expose @SerializedName("users") val users: List<UserGroupInfoData>,
    @Expose @SerializedName("fromApp") val fromApp: Boolean = true,
) : RequestData(
    action = WsActionRequest.CreateGroupChat
)
