/*
 * Read-state data keyed by message uuid and correspondent with an update time; every field may be
 * absent and defaults to null.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

class ReadChatData constructor(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("correspondent") val correspondent: String? = null,
    @SerializedName("update_timestamp") val timestamp: ZonedDateTime? = null,
)
