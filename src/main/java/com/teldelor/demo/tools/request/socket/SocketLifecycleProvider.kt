package com.teldelor.demo.tools.request.socket

import com.tinder.scarlet.websocket.ShutdownReason as a_2

internal object SocketLifecycleProvider : () -> a_2 {

    /**
     * Always returns the same a_2.GRACEFUL value, whoever calls it.
     */
    override fun invoke(): a_2 {
        return a_2.GRACEFUL
    }
}
