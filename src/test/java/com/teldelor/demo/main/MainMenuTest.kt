/*
 * Signs in to Demo Trade Fair with different accounts and checks the main screen through
 * MainViewModel. The helpers drawer() and bottomBar() reduce its menu lists to titles, screen() is
 * the fragment in navFragment, and webUrl() is the address a WebView in that fragment last loaded.
 * Tests that need a menu without sections close the shared server and start a new one, whose app
 * config has an empty section list, before signing in. Most actions are followed by host.run with
 * a condition, and each assertion message carries the texts or URL seen.
 */
package com.teldelor.demo.main

import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.teldelor.demo.R
import com.teldelor.demo.benefits.BenefitsFragment
import com.teldelor.demo.fragments.AboutAppFragment
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.clickDrawer
import com.teldelor.demo.start.reveal
import com.teldelor.demo.start.stubData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The main screen after signing in: the drawer and the bottom bar list the event's menu with the
 * user's permissions and flags applied, every item opens its screen, Logout returns to the launch
 * screen and Choose event goes back to the event list.
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest : HostedTest() {
    /**
     * Casts anew on each read and throws if the current activity is no longer MainActivity.
     */
    private val main get() = host.current as MainActivity
    /**
     * For the same activity the provider hands back the activity's one ViewModel, so repeated
     * reads return the same instance.
     */
    private val viewModel get() = ViewModelProvider(main)[MainViewModel::class.java]
    private fun drawer() = viewModel.menuItems.value.map { it.menu.title }
    private fun bottomBar() = viewModel.navBarMenuItems.value.map { it.menu.title }

    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.navFragment)

    @Test
    fun visitorMenuAndEveryItemOpensItsScreen() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.run { drawer().isNotEmpty() })
        val drawer = drawer()
        // only for signed-in users / the visitor's own sections; no company sections for a visitor
        assertTrue(drawer.toString(), listOf("My account", "Participants", "My profile", "Briefcase", "Log out", "Choose event").all { it in drawer })
        assertFalse(drawer.toString(), listOf("Log in", "Team schedule", "Company profile").any { it in drawer })
        // The sixth bottom-bar entry has a null title.
        assertEquals(listOf("Programme", "My schedule", "Exhibitors", "Floor plan", "Messages", null), bottomBar())

        // Only ApplicationMenuItemBase items are walked, minus Logout and Choose event, because
        // those two leave MainActivity, which the cast in main needs.
        val items = viewModel.menuItems.value.map { it.menu }.filterIsInstance<ApplicationMenuItemBase>()
            .filter { it.menuType !in listOf(ApplicationMenuType.Logout, ApplicationMenuType.ChooseEvent) }
        for (item in items) {
            // Read before the click, because the currently selected item is handled differently
            // below.
            val shown = viewModel.selectedMenuItem?.menu?.id == item.id
            host.clickDrawer(item.title!!)
            // the item already shown is no new selection (an equal one is ignored): the drawer stays open over its screen
            if (shown) {
                host.run(500)
                assertTrue(item.title, main.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.END))
                continue
            }
            // The fragment class the item's type maps to; it is null when the type has none or is
            // itself null, and then only the selection and title are checked.
            val expected = item.menuType?.fragmentClass
            // the selection shows its screen and title once the menu action has been handled
            host.run { viewModel.selectedMenuItem?.menu?.id == item.id && main.supportActionBar?.title?.toString() == item.title &&
                (expected == null || screen()?.javaClass == expected) }
            assertEquals(item.title, item.id, viewModel.selectedMenuItem?.menu?.id)
            if (expected != null) assertEquals(item.title, expected, screen()?.javaClass)
            assertEquals(item.title, main.supportActionBar?.title?.toString())
            // the visitor has no past meetings: the empty list says so
            if (item.title == "Meeting ratings") assertTrue("empty list: ${host.texts()}", host.run { "No results found" in host.texts() })
        }
    }

    /**
     * Null when no screen is shown, when the screen has no WebView, or when that WebView has
     * loaded nothing.
     */
    private fun webUrl() = host.find(screen()?.view) { it is WebView }?.let { shadowOf(it as WebView).lastLoadedUrl }

    @Test
    fun itemsInARowEachOpenWithTheirOwnContent() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        host.clickDrawer("Tickets")
        assertTrue("tickets: ${webUrl()}", host.run { webUrl()?.endsWith("/web/tickets") == true })
        host.clickDrawer("Event website")
        assertTrue("website: ${webUrl()}", host.run { webUrl()?.endsWith("/web/") == true })
        host.clickDrawer("Getting there")
        assertTrue("getting there: ${host.texts()}", host.run { listOf("arrival", "parking").all { it in host.texts() } })
        // About the event shows its own pages (the tabs show the pages' names)
        host.clickDrawer("About the event")
        // The absence of arrival shows that the Getting there content was replaced, not merely
        // added to.
        assertTrue("about: ${host.texts()}", host.run { listOf("fair", "organiser").all { it in host.texts() } && "arrival" !in host.texts() })
    }

    @Test
    fun benefitsShowTheTextBenefitsOfTheServer() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        host.clickDrawer("Benefits")
        // its one tab (shown alone, without the tab bar) lists the benefits of the kinds it takes
        assertTrue("benefits: ${host.texts()}", host.run { screen() is BenefitsFragment && "Badge" in host.texts() })
        assertFalse("Free coffee" in host.texts())
    }

    @Test
    fun aboutTheAppLeadsAMenuWithoutBottomBar() {
        // Replaces the shared server with one whose app config carries a menu with no sections,
        // before signing in so that the download picks it up.
        server.close()
        server = StubServer.start(8089, 8090, stubData { _, app -> app.add("menu", JsonParser.parseString("{\"section\": []}")) })
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.run { drawer().isNotEmpty() })
        // With no sections the drawer keeps only these three items, in this order, and About the
        // app is the screen shown.
        assertEquals(listOf("About the app", "Log out", "Choose event"), drawer())
        assertTrue("about: ${host.texts()}", host.run { screen() is AboutAppFragment && "1.0.0.2" in host.texts() })
    }

    @Test
    fun feedbackFormOpensWithOneTapAfterSending() {
        server.close()
        server = StubServer.start(8089, 8090, stubData { _, app -> app.add("menu", JsonParser.parseString("{\"section\": []}")) })
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.run { screen() is AboutAppFragment && host.view("aboutAppSendFeedback") != null })
        host.tap(host.view("aboutAppSendFeedback"))
        assertTrue(host.run { host.view("feedBackLayout") != null })
        (host.view("aboutAppSendFeedbackSubject") as EditText).setText("Hello")
        (host.view("aboutAppSendFeedbackMessage") as EditText).setText("Nice app")
        host.tap(host.reveal(host.view("aboutAppSendMessageButton")))
        // Sending is complete once feedBackLayout is gone from the view tree.
        assertTrue(host.run { host.view("feedBackLayout") == null })
        // the form is closed after sending: one tap opens it again
        host.run(600)
        host.tap(host.reveal(host.view("aboutAppSendFeedback")))
        assertTrue(host.run { host.view("feedBackLayout") != null })
    }

    @Test
    fun teamMemberSeesTheCompanySection() {
        host.signInToMain("Demo Trade Fair", "team@example.com", "team")
        // The team account's drawer gains the company entries that the visitor's drawer lacks.
        assertTrue(host.run { "Team schedule" in drawer() })
        assertTrue(drawer().toString(), "Company profile" in drawer())
    }

    @Test
    fun logoutReturnsToLaunch() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.run { "Log out" in drawer() })
        host.clickDrawer("Log out")
        assertTrue(host.run { host.current is LaunchActivity })
        // Logging out also clears the user held by AppDelegate.
        assertEquals(null, AppDelegate.getInstance().user)
    }

    @Test
    fun chooseEventSwitchesTheEvent() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        assertTrue(host.run { "Choose event" in drawer() })
        host.clickDrawer("Choose event")
        assertTrue(host.run { host.current is LaunchActivity && "EventSelectionFragment" in host.fragments() })
        assertTrue(host.click("Demo Tech Summit"))
        // The new event asks for sign-in, and its name appears on the login screen.
        assertTrue(host.run { "LoginFragment" in host.fragments() && "Demo Tech Summit" in host.texts() })
    }
}
