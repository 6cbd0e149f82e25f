/*
 * Gson model wrapping the "chats" list of chat cards, null when the field is absent.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.google.gson.annotations.SerializedName

data class ChatsResponse(
    @SerializedName(value = "chats")
    val chats: List<UserChatCardEntity>? = null,
)
