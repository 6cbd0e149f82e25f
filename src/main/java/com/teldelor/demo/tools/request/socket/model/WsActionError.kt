/*
 * Error payload that reads the "err" field, null when it is absent.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

data class WsActionError(
   @SerializedName("err")
   val error: String? = null,
)
