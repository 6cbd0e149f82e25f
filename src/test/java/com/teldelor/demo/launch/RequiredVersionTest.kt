/*
 * Starts the launch screen the way the launcher would while the server demands version 9.9.9. It
 * then waits for AppDelegate's finish state to turn CriticalUpdate and for the update dialog
 * fragment to be added under its tag.
 */
package com.teldelor.demo.launch

import android.content.Intent
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.start.StartHost
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The backend's app/settings asks for a newer version than the app's 1.0.0.2: the critical-update
 * dialog shows and the main screen does not open.
 */
@RunWith(RobolectricTestRunner::class)
class RequiredVersionTest {
    private val host = StartHost()

    @After
    fun close() = host.close()

    @Test
    fun newerRequiredVersionShowsCriticalUpdate() {
        // An ACTION_MAIN intent aimed at LaunchActivity, the same entry point as opening the app.
        host.start(Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
        assertTrue(host.run { AppDelegate.getInstance().finishActivitiesState.value == FinishActivitiesState.CriticalUpdate })
        val launch = host.current as LaunchActivity
        assertTrue(host.run { launch.supportFragmentManager.findFragmentByTag("LaunchActivity.dialog.fragment.update") != null })
        // The dialog draws in its own window, so its text is searched from that window's decor
        // view rather than the activity's.
        assertTrue("A new version of the app is required. Please update to continue." in host.texts((
            launch.supportFragmentManager.findFragmentByTag("LaunchActivity.dialog.fragment.update") as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView))
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(8089, 8090)
            // Set before any test runs, so every launch in this class sees the higher required
            // version.
            server.setRequiredVersion("9.9.9")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
