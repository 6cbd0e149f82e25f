package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Property names do not match their strings: chat pairs with "correspondent_id" and message with
 * "correspondent".
 */
data class RemoveChatMessage(
    @c_2("correspondent_id") val chat: String? = null,
    @c_2("correspondent") val message: String? = null,
)
