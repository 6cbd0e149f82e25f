package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.analytics.AnalyticSocketMessage

/**
 * Passes an analytic message straight to the socket service.
 */
fun WSChatSocketApi.sendAnalyticInfo(message: AnalyticSocketMessage) {
    socketService.send(message)
}
