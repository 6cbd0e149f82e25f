package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * Open base for payloads that target one correspondent. Subclasses pass in their own action.
 */
open class GroupChatChange(
    @a_2 @SerializedName("correspondent") val correspondent: String,
    action: WsActionRequest,
) : RequestData(action)
