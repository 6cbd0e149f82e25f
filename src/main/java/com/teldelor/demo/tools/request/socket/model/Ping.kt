/*
 * Socket request whose action is Ping; it adds no fields of its own.
 */
package com.teldelor.demo.tools.request.socket.model

internal class Ping : RequestData(WsActionRequest.Ping)
