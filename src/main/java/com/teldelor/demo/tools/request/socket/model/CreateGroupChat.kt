package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * Group creation payload. fromApp defaults to true, and no factory here overrides it.
 */
class CreateGroupChat constructor(
    @a_2 @SerializedName("name") val title: String,
    @a_2 @SerializedName("users") val users: List<UserGroupInfoData>,
    @a_2 @SerializedName("fromApp") val fromApp: Boolean = true,
) : RequestData(
    action = WsActionRequest.CreateGroupChat
)
