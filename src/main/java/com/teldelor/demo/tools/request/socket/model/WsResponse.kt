/*
 * Models chat WebSocket payloads as a sealed hierarchy that Gson fills through the SerializedName
 * keys. The base constructor holds fields every payload may carry: action, user, message, error
 * text and code, and uuid. Each subclass adds its own payload and a status. Nothing here picks
 * which subclass a message becomes; the caller names the concrete type. The shared status property
 * lets callers check the outcome without knowing the payload type.
 */
package com.teldelor.demo.tools.request.socket.model

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessage

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, because Gson looks up its fields
 * by reflection.
 */
@Keep
sealed class WsResponse(
    @SerializedName("action") val action: WsActionResponse? = null,
    @SerializedName("user") val user: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("err_msg") val errorMessage: String? = null,
    @SerializedName("err_code") val errorCode: Int? = null,
    @SerializedName("uuid") val uuid: String? = null
) {

    /**
     * Status is typed Any? so each subclass can narrow it: Boolean in WsResponseShort and Status?
     * everywhere else. Code holding only a WsResponse must check the type before comparing it with
     * a Status constant.
     */
    abstract val status: Any?

    data class WsResponseShort(
        @SerializedName("status") override val status: Boolean = false
    ) : WsResponse(action = null)

    /**
     * The paging values are taken as the server sends them: offset and lastEvaluatedKey are
     * strings, and limit and count default to 0 when absent. The JSON key "to" is read into
     * correspondent.
     */
    data class WsMessagesListResponse(
        @SerializedName("messages") val messages: List<UserChatMessage>? = null,
        @SerializedName("loadMore") val loadMore: Boolean = false,
        @SerializedName("limit") val limit: Int = 0,
        @SerializedName("offset") val offset: String? = null,
        @SerializedName("isGroup") val isGroup: Boolean = false,
        @SerializedName("to") val correspondent: String? = null,
        @SerializedName("lastEvaluatedKey") val lastEvaluatedKey: String? = null,
        @SerializedName("count") val count: Int = 0,
        @SerializedName("status") override val status: Status? = null
    ) : WsResponse(action = null)

    /**
     * The JSON key "last" is read into isLastPage.
     */
    data class WsChatsListResponse(
        @SerializedName("chats") val chats: List<UserChatCardEntity>? = null,
        @SerializedName("last") val isLastPage: Boolean = false,
        @SerializedName("status") override val status: Status? = null
    ) : WsResponse(action = null)

    data class WsMessageResponse(
        @SerializedName("data") val data: UserChatMessage? = null,
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    data class WsRemoveMessage(
        @SerializedName("data") val data: RemoveChatMessage? = null,
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    data class WsRemoveChatResponse(
        @SerializedName("data") val data: RemoveChatData? = null,
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    data class WsReadChatResponse(
        @SerializedName("data") val data: ReadChatData? = null,
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    data class WsGroupChat(
        @SerializedName("data") val data: UserChatCardEntity? = null,
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    data class WsGroupChatDelete(
        @SerializedName("data") val data: ChatCorrespondentData? = null,
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    data class WsUserInfoResponse(
        @SerializedName("data") val data: UserInfoData? = null,
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    /**
     * Only this subclass passes an action to the base, so a new WsSignOut starts with action
     * SignOut where the others start with null.
     */
    data class WsSignOut(
        @SerializedName("status") override val status: Status? = null
    ): WsResponse(action = WsActionResponse.SignOut)

    data class WsPong(
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    /**
     * error carries no SerializedName key, unlike every other field here.
     */
    data class None(
        val error: WsActionError? = null,
        @SerializedName("status") override val status: Status? = null
    ): WsResponse()

    /**
     * Gson matches incoming strings such as "setOnlineStat" to these constants. A string with no
     * matching constant becomes null.
     */
    enum class Actions {
        @SerializedName("message") Message,
        @SerializedName("chat") Chat,
        @SerializedName("userInfo") UserInfo,
        @SerializedName("setOnlineStat") OnlineStat
    }

    /**
     * Each constant is bound to its lowercase SerializedName string, so a constant can be renamed as long as
     * its annotation stays the same.
     */
    enum class Status {
        @SerializedName("success") Success,
        @SerializedName("sent") Sent,
        @SerializedName("update") Update,
        /**
         * Error is a status value only; the error details come in the base fields err_msg and
         * err_code.
         */
        @SerializedName("error") Error,
        @SerializedName("delete") Delete,
        @SerializedName("new") New
    }
}
