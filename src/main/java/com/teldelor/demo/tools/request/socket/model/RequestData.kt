/*
 * Sealed root of every socket payload; each subclass fixes its action, serialized as "action".
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

sealed class RequestData(
    @Expose @SerializedName("action") private val action: WsActionRequest,
)
