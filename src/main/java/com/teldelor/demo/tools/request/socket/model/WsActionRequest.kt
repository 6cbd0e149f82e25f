/*
 * Lists the socket actions the client sends; each constant's SerializedName is the action string
 * Gson writes for it.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

enum class WsActionRequest {
    @SerializedName("userInfo")
    UserInfo,
    @SerializedName("message")
    NewMessage,
    @SerializedName("remove_chat")
    RemoveChat,
    /**
     * Sent as "disbandChat", which differs from the "remove_chat" string used by RemoveChat.
     */
    @SerializedName("disbandChat")
    RemoveGroupChat,
    @SerializedName("read")
    ReadMessage,
    @SerializedName("signout")
    SignOut,
    @SerializedName("chatsList")
    ChatsList,
    @SerializedName("getChatMessages")
    ChatMessages,
    @SerializedName("ping")
    Ping,
    @SerializedName("createGroupChat")
    CreateGroupChat,
    @SerializedName("setGroupChatName")
    SetGroupChatName,
    /**
     * Uses the same wire name "addChatUsers" as AddChatUsers, so both constants send an identical
     * action string.
     */
    @SerializedName("addChatUsers")
    AddGroupChatUsers,
    @SerializedName("setGroupChatRole")
    SetGroupChatRole,
    @SerializedName("addChatUsers")
    AddChatUsers,
    @SerializedName("leaveChat")
    LeaveChat,
    @SerializedName("remove_chat_message")
    RemoveMessage,
}
