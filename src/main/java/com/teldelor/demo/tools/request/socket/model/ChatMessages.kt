/*
 * Request for chat messages sent under the ChatMessages action, addressed by "to" with an isGroup
 * flag; limit caps the count and offset is passed as a string.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ChatMessages(
    @Expose
    @SerializedName(value = "loadMore")
    val loadMore: Boolean,
    @Expose
    @SerializedName(value = "limit")
    val limit: Int,
    @Expose
    @SerializedName(value = "offset")
    val offset: String,
    @Expose
    @SerializedName(value = "isGroup")
    val isGroup: Boolean,
    @Expose
    @SerializedName(value = "to")
    val to: String,
    @Expose
    @SerializedName(value = "ScanIndexForward")
    val indexForward: Boolean = true
): RequestData(WsActionRequest.ChatMessages)
