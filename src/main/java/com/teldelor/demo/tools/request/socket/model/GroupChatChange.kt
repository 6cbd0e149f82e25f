/*
 * Open base for requests aimed at one chat, serialized as "correspondent" beside the chosen
 * action.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class GroupChatChange(
    @Expose @SerializedName("correspondent") val correspondent: String,
    action: WsActionRequest,
) : RequestData(action)
