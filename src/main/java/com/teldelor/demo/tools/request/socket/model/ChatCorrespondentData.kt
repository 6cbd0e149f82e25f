/*
 * Gson model reading a correspondent id from the "correspondent" field; null when missing.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

data class ChatCorrespondentData(
    @SerializedName(value = "correspondent")
    val id: String? = null,
)
