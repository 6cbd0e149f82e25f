/*
 * Builds the outgoing chat message request, either from raw fields or from a stored message
 * entity.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

class NewMessage constructor(
    @Expose @SerializedName("to") val receiver: String,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("create") val timestamp: Long?,
    @Expose @SerializedName("uuid") val uuid: String?,
    @Expose @SerializedName("isGroup") val isGroup: Boolean,
    @Expose @SerializedName("user_info") val userInfo: UserInfoData = UserInfoData(),
) : RequestData(
    action = WsActionRequest.NewMessage
) {
    /**
     * A missing chatId becomes an empty receiver, and a missing createtime falls back to the
     * current time, converted to whole epoch seconds, so 1970-01-01T00:01:30Z gives 90; chatName
     * goes into the user info.
     */
    constructor(chat: UserChatMessageEntity, isGroup: Boolean, chatName: String?): this(
        receiver = chat.chatId ?: "",
        message = chat.message,
        timestamp = (chat.createtime ?: ZonedDateTime.now()).toInstant().epochSecond,
        uuid = chat.uuid,
        isGroup = isGroup,
        userInfo = UserInfoData(null, chatName),
    )
}
