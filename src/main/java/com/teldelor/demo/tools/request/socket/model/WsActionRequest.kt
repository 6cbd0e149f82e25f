package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * Outgoing actions. Wire names often differ from constant names (RemoveGroupChat is
 * "disbandChat"), so match on the annotation.
 */
enum class WsActionRequest {
    @ProfileFieldName("userInfo")
    UserInfo,
    @ProfileFieldName("message")
    NewMessage,
    @ProfileFieldName("remove_chat")
    RemoveChat,
    @ProfileFieldName("disbandChat")
    RemoveGroupChat,
    @ProfileFieldName("read")
    ReadMessage,
    @ProfileFieldName("signout")
    SignOut,
    @ProfileFieldName("chatsList")
    ChatsList,
    @ProfileFieldName("getChatMessages")
    ChatMessages,
    @ProfileFieldName("ping")
    Ping,
    @ProfileFieldName("createGroupChat")
    CreateGroupChat,
    @ProfileFieldName("setGroupChatName")
    SetGroupChatName,
    @ProfileFieldName("addChatUsers")
    AddGroupChatUsers,
    @ProfileFieldName("setGroupChatRole")
    SetGroupChatRole,
    @ProfileFieldName("addChatUsers")
    AddChatUsers,
    @ProfileFieldName("leaveChat")
    LeaveChat,
    @ProfileFieldName("remove_chat_message")
    RemoveMessage,
}
