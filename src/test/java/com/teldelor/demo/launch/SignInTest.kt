/*
 * Covers native sign-in for Demo Trade Fair and the activation deep link, with each test starting
 * from the event list or from an intent given to host.start. Success is checked through
 * AppDelegate: the event, the user's account id, the stored deep link and the database timestamp.
 * Failure is checked by the app staying on LoginFragment with no user stored.
 */
package com.teldelor.demo.launch

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.LinkDispatchActivity
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.MainViewModel
import com.teldelor.demo.models.config.CommonSettings
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.openEvents
import com.teldelor.demo.start.signIn
import com.teldelor.demo.start.signInToMain
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * Native sign-in and the activation link against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val host = StartHost()

    @After
    fun close() = host.close()

    @Test
    fun emptyFieldKeepsTheSignInButtonOff() {
        host.openEvents()
        assertTrue(host.click("Demo Trade Fair"))
        assertTrue(host.run { "LoginFragment" in host.fragments() })
        (host.view("loginUserEditText") as EditText).setText("visitor@example.com")
        // Gives the form time to react to the text before the tap.
        host.run(500)
        host.tap(host.view("loginButton"))
        // After two seconds the screen has not moved on and no user is stored, so the tap did
        // nothing.
        host.run(2000)
        assertTrue("LoginFragment" in host.fragments())
        assertEquals(null, AppDelegate.getInstance().user)
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        host.openEvents()
        assertTrue(host.click("Demo Trade Fair"))
        assertTrue(host.run { "LoginFragment" in host.fragments() })
        // The password here is not the one the server accepts for this account, and the server's
        // error text reaches the screen.
        host.signIn("visitor@example.com", "wrong")
        assertTrue("error: ${host.texts()}", host.run { "Wrong e-mail or password" in host.texts() })
        assertEquals(null, AppDelegate.getInstance().user)
    }

    @Test
    fun goodCredentialsDownloadTheEventAndOpenMain() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        val delegate = AppDelegate.getInstance()
        assertEquals(1L, delegate.event?.id)
        assertEquals(101L, delegate.user?.accountId)
        // A stored common timestamp shows that the event data was written to the database during
        // the download.
        assertTrue(delegate.dbRoom.commonLastTimestamp != null)
    }

    @Test
    fun activationLinkActivatesTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        // Its client_id and activation_code name account 103, which the parsed deep link must
        // report as its user id.
        val link = "http://localhost:8089/oauth/activate?action=activate&eid=1&client_id=103&activation_code=activate-103"
        // Sent to LinkDispatchActivity as a VIEW intent, the way a tapped link arrives.
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, LinkDispatchActivity::class.java))
        assertTrue(host.run { "LoginFragment" in host.fragments() })
        val deepLink = AppDelegate.getInstance().deepLink as DeepLinkActivation
        assertEquals(103L, deepLink.activationInfo?.userId)
        host.signIn("clara@example.com", "clara")
        assertTrue(host.run(90_000) { host.current is MainActivity && "MainMenuFragment" in host.fragments() })
        // After sign-in, the selected menu item is My profile rather than the event's first item.
        val main = ViewModelProvider(host.current as MainActivity)[MainViewModel::class.java]
        assertTrue(host.run { main.selectedMenuItem?.menu?.menuType == ApplicationMenuType.UserProfile })
        // Clara's account asks for a new password first: My profile brings up that step
        assertTrue("forced step", host.run { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.userProfileFirstPassword)?.isShown == true })
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(8089, 8090)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @Test
    fun aResetLinkWithoutSchemeOpensOnItsHost() {
        host.openEvents()
        assertTrue(host.click("Demo Trade Fair"))
        assertTrue(host.run { "LoginFragment" in host.fragments() })
        // The event's settings give the reset page as a bare host and path.
        CommonSettings::class.java.getDeclaredField("resetPasswordUrl").apply { isAccessible = true }
            .set(AppDelegate.getInstance().commonSettings, "www.example.com/reset")
        host.tap(host.view("loginForgotButton"))
        // The started activity's data gains an https scheme; nextStartedActivity takes the latest
        // start from the queue and is null if nothing was started.
        assertEquals("https://www.example.com/reset", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
    }
}
