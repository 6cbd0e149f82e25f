/*
 * Sends the app through an event whose config has an external_login_url, then plays the part of
 * the sign-in page. It fetches a real token from the server's oauth/authorize endpoint and hands
 * the WebView's client the done address carrying that token. The assertions then check that the
 * client claims the address, that the main screen opens, and that the stored user has the account
 * id and token from the address.
 */
package com.teldelor.demo.launch

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * An event that signs in on an external web page; the page's final address
 * (<frontend>/index/loginAppDone?user_id&access_token) signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalLoginTest {
    private val host = StartHost()

    @After
    fun close() = host.close()

    @Test
    fun loginDoneAddressSignsIn() {
        host.openEvents()
        assertTrue(host.click("Demo Trade Fair"))
        assertTrue("external: ${host.fragments()}", host.run { "ExternalLoginFragment" in host.fragments() })
        // The WebView lives in the activity's window, so it is looked up from the decor view; the
        // cast throws if none was found.
        val webView = host.find(host.current!!.window.decorView) { it is WebView } as WebView
        // The page loaded is exactly the external_login_url set on the server for event 1.
        assertEquals("http://localhost:8089/web/sign-in", shadowOf(webView).lastLoadedUrl)

        // What the page does once the user has signed in there.
        val token = serverToken("visitor@example.com", "visitor")
        val done = Uri.parse("http://localhost:8089/web/index/loginAppDone?user_id=101&access_token=$token")
        // Calls the client directly with an inline request for the done address, presented as a
        // main-frame GET redirect without a gesture; a return of true means the client took over
        // the load.
        val caught = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = done
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(caught)
        assertTrue(host.run(90_000) { host.current is MainActivity && "MainMenuFragment" in host.fragments() })
        assertEquals(101L, AppDelegate.getInstance().user?.accountId)
        assertEquals(token, AppDelegate.getInstance().user?.token)
    }

    private fun serverToken(login: String, password: String): String {
        // Posts form-encoded credentials with eid=1 and reads the whole reply body; the token is
        // the first "token" string value in it, and the !! makes a reply without one fail the
        // test.
        val connection = URL("http://localhost:8089/oauth/authorize").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("username=$login&password=$password&eid=1".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        return Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(8089, 8090, stubData { id, app ->
                if (id == 1L) app.addProperty("external_login_url", "http://localhost:8089/web/sign-in")
            })
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
