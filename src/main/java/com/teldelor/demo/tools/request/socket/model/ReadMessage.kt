/*
 * Request that marks a chat read, carrying only the correspondent, which may be null.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReadMessage(
    @Expose @SerializedName("correspondent") val correspondent: String?
) : RequestData(
    action = WsActionRequest.ReadMessage
)
