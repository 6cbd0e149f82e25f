/*
 * Runs each test against a StubServer started once for the class, in which event 2 gets
 * start_login_enable set to false, so choosing it skips sign-in. Both tests pick that event from
 * the list, check that DownloadDataFragment appears, and then wait up to 90 seconds for
 * MainActivity with its main menu. The second test rebuilds the launch activity from saved state
 * partway through the download.
 */
package com.teldelor.demo.launch

import android.os.Bundle
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.openEvents
import com.teldelor.demo.start.stubData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * The backend lists two events; picking one that needs no sign-in downloads it and opens the
 * main screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseEventTest {
    /**
     * A fresh host per test instance, released by close() after every test.
     */
    private val host = StartHost()

    @After
    fun close() = host.close()

    @Test
    fun pickingAnEventStartsTheDownload() {
        host.openEvents()
        assertTrue("Demo Tech Summit" in host.texts())
        assertTrue(host.click("Demo Tech Summit"))
        assertTrue("download: ${host.fragments()}", host.run { "DownloadDataFragment" in host.fragments() })
        assertTrue(host.run(90_000) { host.current is MainActivity && "MainMenuFragment" in host.fragments() })
        assertEquals(2L, AppDelegate.getInstance().event?.id)
        // No user is stored, since this event opens without signing in.
        assertEquals(null, AppDelegate.getInstance().user)
    }

    @Test
    fun theDownloadGoesOnAfterTheSystemEndsTheProcess() {
        host.openEvents()
        assertTrue(host.click("Demo Tech Summit"))
        assertTrue("download: ${host.fragments()}", host.run { "DownloadDataFragment" in host.fragments() })
        // In the background the system ends the process; the launch screen comes back from its saved state.
        val before = host.controllers.last { it.get() === host.current }
        val state = Bundle()
        // Saving into the bundle before destroy captures the state the rebuilt activity is given;
        // the old instance is then fully torn down.
        before.pause().stop().saveInstanceState(state).destroy()
        // Built with the old intent and the saved bundle, as the system would recreate it, and
        // added to the host's controllers.
        host.controllers += Robolectric.buildActivity(LaunchActivity::class.java, before.get().intent).setup(state)
        assertTrue("download again: ${host.fragments()}", "DownloadDataFragment" in host.fragments())
        assertTrue(host.run(90_000) { host.current is MainActivity && "MainMenuFragment" in host.fragments() })
        assertEquals(2L, AppDelegate.getInstance().event?.id)
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(8089, 8090, stubData { id, app -> if (id == 2L) app.addProperty("start_login_enable", false) })
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
