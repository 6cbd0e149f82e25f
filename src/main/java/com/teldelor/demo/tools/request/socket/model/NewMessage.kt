package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

class NewMessage constructor(
    @a_2 @SerializedName("to") val receiver: String,
    @a_2 @SerializedName("message") val message: String?,
    @a_2 @SerializedName("create") val timestamp: Long?,
    @a_2 @SerializedName("uuid") val uuid: String?,
    @a_2 @SerializedName("isGroup") val isGroup: Boolean,
    @a_2 @SerializedName("user_info") val userInfo: UserInfoData = UserInfoData(),
) : RequestData(
    action = WsActionRequest.NewMessage
) {
    /**
     * A missing chatId becomes an empty receiver. A missing createtime uses now, truncated to
     * whole epoch seconds, so 1.9s after epoch gives 1.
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
