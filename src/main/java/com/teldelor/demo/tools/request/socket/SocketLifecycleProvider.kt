package com.teldelor.demo.tools.request.socket

import com.tinder.scarlet.websocket.ShutdownReason

internal object SocketLifecycleProvider : () -> ShutdownReason {

    /**
     * Always returns the same ShutdownReason.GRACEFUL value, whoever calls it.
     */
    override fun invoke(): ShutdownReason {
        return ShutdownReason.GRACEFUL
    }
}
