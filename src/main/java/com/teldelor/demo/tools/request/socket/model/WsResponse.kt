package com.teldelor.demo.tools.request.socket.model

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessage

import com.google.gson.annotations.SerializedName as c_2

@Keep
sealed class WsResponse(
    @c_2("action") val action: WsActionResponse? = null,
    @c_2("user") val user: String? = null,
    @c_2("message") val message: String? = null,
    @c_2("err_msg") val errorMessage: String? = null,
    @c_2("err_code") val errorCode: Int? = null,
    @c_2("uuid") val uuid: String? = null
) {

    /**
     * Each subclass narrows the type: WsResponseShort uses a Boolean that defaults to false, and
     * all the others use a nullable Status.
     */
    abstract val status: Any?

    data class WsResponseShort(
        @c_2("status") override val status: Boolean = false
    ) : WsResponse(action = null)

    /**
     * The paging cursors offset and lastEvaluatedKey are Strings, not numbers. loadMore defaults
     * to false, so an absent flag stops further paging.
     */
    data class WsMessagesListResponse(
        @c_2("messages") val messages: List<UserChatMessage>? = null,
        @c_2("loadMore") val loadMore: Boolean = false,
        @c_2("limit") val limit: Int = 0,
        @c_2("offset") val offset: String? = null,
        @c_2("isGroup") val isGroup: Boolean = false,
        @c_2("to") val correspondent: String? = null,
        @c_2("lastEvaluatedKey") val lastEvaluatedKey: String? = null,
        @c_2("count") val count: Int = 0,
        @c_2("status") override val status: Status? = null
    ) : WsResponse(action = null)

    data class WsChatsListResponse(
        @c_2("chats") val chats: List<UserChatCardEntity>? = null,
        @c_2("last") val isLastPage: Boolean = false,
        @c_2("status") override val status: Status? = null
    ) : WsResponse(action = null)

    data class WsMessageResponse(
        @c_2("data") val data: UserChatMessage? = null,
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    data class WsRemoveMessage(
        @c_2("data") val data: RemoveChatMessage? = null,
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    data class WsRemoveChatResponse(
        @c_2("data") val data: RemoveChatData? = null,
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    data class WsReadChatResponse(
        @c_2("data") val data: ReadChatData? = null,
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    data class WsGroupChat(
        @c_2("data") val data: UserChatCardEntity? = null,
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    data class WsGroupChatDelete(
        @c_2("data") val data: ChatCorrespondentData? = null,
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    data class WsUserInfoResponse(
        @c_2("data") val data: UserInfoData? = null,
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    /**
     * This is the only subclass that presets action (SignOut). The others leave it null.
     */
    data class WsSignOut(
        @c_2("status") override val status: Status? = null
    ): WsResponse(action = WsActionResponse.SignOut)

    data class WsPong(
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    /**
     * error carries no c_2 key, unlike every other field here.
     */
    data class None(
        val error: WsActionError? = null,
        @c_2("status") override val status: Status? = null
    ): WsResponse()

    enum class Actions {
        @c_2("message") Message,
        @c_2("chat") Chat,
        @c_2("userInfo") UserInfo,
        @c_2("setOnlineStat") OnlineStat
    }

    /**
     * Each constant is bound to its lowercase c_2 string, so a constant can be renamed as long as
     * its annotation stays the same.
     */
    enum class Status {
        @c_2("success") Success,
        @c_2("sent") Sent,
        @c_2("update") Update,
        @c_2("error") Error,
        @c_2("delete") Delete,
        @c_2("new") New
    }
}
