package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * Incoming actions. This does not mirror WsActionRequest: Pong answers Ping, and RemoveMessage
 * arrives as "remove_message", not "remove_chat_message".
 */
enum class WsActionResponse {
    @ProfileFieldName("userInfo")
    UserInfo,
    @ProfileFieldName("message")
    NewMessage,
    @ProfileFieldName("remove_chat")
    RemoveChat,
    @ProfileFieldName("read")
    ReadMessage,
    @ProfileFieldName("signout")
    SignOut,
    @ProfileFieldName("chatsList")
    ChatsList,
    @ProfileFieldName("getChatMessages")
    ChatMessages,
    @ProfileFieldName("pong")
    Pong,
    @ProfileFieldName("chat")
    Chat,
    @ProfileFieldName("remove_message")
    RemoveMessage,
    @ProfileFieldName("setOnlineStat")
    OnlineStat
}
