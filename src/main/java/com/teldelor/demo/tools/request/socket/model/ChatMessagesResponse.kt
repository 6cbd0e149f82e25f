/*
 * Gson model for chat messages: two counts, the message list, and the last evaluated key exposed
 * through LastKeyInterface as lastKey.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.request.socket.LastKeyInterface
import com.google.gson.annotations.SerializedName

data class ChatMessagesResponse(
    @SerializedName(value = "count")
    val count: Int = 0,
    @SerializedName(value = "scount")
    val countAll: Int = 0,
    @SerializedName(value = "lastEvaluatedKey")
    override val lastKey: String? = null,
    @SerializedName(value = "messages")
    val messages: List<UserChatMessageEntity>? = null,
): LastKeyInterface
