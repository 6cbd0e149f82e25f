package com.teldelor.demo.start

import org.junit.After
import stubs.server.StubServer

/** A job test's stand-in server (chat socket on 8090) and host, both closed after each test; a test may start its own server in its place. */
abstract class HostedTest {
    protected var server = StubServer.start(8089, 8090)
    protected val host = StartHost()

    @After
    fun close() {
        host.close()
        server.close()
    }
}
