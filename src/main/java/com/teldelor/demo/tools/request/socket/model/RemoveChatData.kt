package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable and default to null, so check them before use.
 */
data class RemoveChatData(
    @c_2("chat") val chat: String? = null,
    @c_2("correspondent_id") val correspondent: String? = null,
)
