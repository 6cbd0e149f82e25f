package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * Sealed, so every payload type sits in this package and module, and each one fixes its action.
 */
sealed class RequestData(
    @a_2 @SerializedName("action") private val action: WsActionRequest,
)
