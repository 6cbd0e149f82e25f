package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * Correspondent may be null here, unlike in GroupChatChange subclasses.
 */
class ReadMessage(
    @a_2 @SerializedName("correspondent") val correspondent: String?
) : RequestData(
    action = WsActionRequest.ReadMessage
)
