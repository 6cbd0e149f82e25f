/*
 * Holds one chat message as a Gson JSON model, mapping server field names to Kotlin properties. It
 * carries no Room annotations and is not Parcelable. The system message kind reuses the
 * `SystemType` enum from `UserChatMessageEntity`.
 */
package com.teldelor.demo.tools.db.entity.user

import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * Absent JSON fields keep their defaults: empty `uuid` and `correspondent`, false flags, and
 * `systemType` `Undefined`.
 */
data class UserChatMessage(

    @SerializedName("uuid")
    val uuid: String = "",

    @SerializedName("correspondent_id")
    val chatId: String? = null, // uses either Account Id or group Uuid

    @SerializedName("direction")
    val direction: ChatMessageDirection? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("isRead")
    val isRead: Boolean = false,

    @SerializedName("create_timestamp")
    val createtime: ZonedDateTime? = null,

    @SerializedName("correspondent")
    val correspondent: String = "",

    @SerializedName("link_id")
    val link: Long? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("isSystem")
    val isSystem: Boolean = false,

    @SerializedName("systemType")
    val systemType: UserChatMessageEntity.SystemType = UserChatMessageEntity.SystemType.Undefined,

    @SerializedName("message_data")
    val groupMessageData: String? = null,

    @SerializedName("owner_id")
    val ownerId: String? = null,
)
