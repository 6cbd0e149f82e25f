// Stand-in for Scarlet 0.2's ShutdownReason (not served): the code and reason a WebSocket is closed with.
package com.tinder.scarlet.websocket

data class ShutdownReason(val code: Int, val reason: String) {
    companion object {
        val GRACEFUL = ShutdownReason(1000, "Normal closure")
    }
}
