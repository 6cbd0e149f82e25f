/*
 * Socket request whose action is ChatsList; it adds no fields of its own.
 */
package com.teldelor.demo.tools.request.socket.model

internal class ChatsList : RequestData(WsActionRequest.ChatsList)
