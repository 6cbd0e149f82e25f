/*
 * Sends one ping request through the socket service, switching to the IO dispatcher for the send.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.request.socket.model.SendMessageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WSChatSocketApi.startTickerPingSend() {
    withContext(Dispatchers.IO) {
        socketService.send(SendMessageRequest.getPing())
    }
}
