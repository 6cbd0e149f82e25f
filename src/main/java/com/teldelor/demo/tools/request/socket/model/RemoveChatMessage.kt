/*
 * Nullable pair where chat maps to "correspondent_id" and message maps to "correspondent" in JSON.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

data class RemoveChatMessage(
    @SerializedName("correspondent_id") val chat: String? = null,
    @SerializedName("correspondent") val message: String? = null,
)
