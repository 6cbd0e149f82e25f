/*
 * Lists the socket actions the server sends back; WsResponseDeserializer switches on these to pick
 * each message's concrete type, and Gson reads an unrecognised action string as null.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

enum class WsActionResponse {
    @SerializedName("userInfo")
    UserInfo,
    @SerializedName("message")
    NewMessage,
    @SerializedName("remove_chat")
    RemoveChat,
    @SerializedName("read")
    ReadMessage,
    @SerializedName("signout")
    SignOut,
    @SerializedName("chatsList")
    ChatsList,
    @SerializedName("getChatMessages")
    ChatMessages,
    @SerializedName("pong")
    Pong,
    @SerializedName("chat")
    Chat,
    @SerializedName("remove_message")
    RemoveMessage,
    @SerializedName("setOnlineStat")
    OnlineStat
}
