/*
 * Optional chat name and correspondent id pair, both defaulting to null.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

data class RemoveChatData(
    @SerializedName("chat") val chat: String? = null,
    @SerializedName("correspondent_id") val correspondent: String? = null,
)
