package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * Holds the "err" text; WsResponseDeserializer reads it for unrecognised actions.
 */
data class WsActionError(
   @ProfileFieldName("err")
   val error: String? = null,
)
