/*
 * Drives the signed-in visitor through the programme and My schedule screens under Robolectric,
 * checking what the app shows and what reaches the StubServer on port 8089. Navigation goes
 * through the StartHost from HostedTest: helpers find views by their resource-id name, climb from
 * a matched TextView to its nearest clickable ancestor and tap it, and scroll the session list in
 * small steps so rows come into view as a finger brings them. Server state is read back by syncing
 * the user's data from timestamp 0, and Room is read through io off the main thread. Tests that
 * need other data close the shared server and start one on the same ports with an edited
 * event-1.json, assigning it to server so the After step closes it.
 */
package com.teldelor.demo.session

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.teldelor.demo.R
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.floorplan.HallPlanActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.clickBottomBar
import com.teldelor.demo.start.reveal
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.stubData
import com.teldelor.demo.start.io
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.URL
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Browsing and opening sessions, starring, rating, the basket and my schedule, as the
 * demo event's visitor, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest : HostedTest() {
    /**
     * Titles are matched against a TextView's whole text, so each must equal the row's text
     * exactly.
     */
    private val keynote = "Opening keynote: robots at work"        // today, Sam Speaker, a favourite
    private val workshop = "Workshop: program your first robot arm" // today, paid
    private val liveStream = "Live stream: storing the sun"         // tomorrow, not a favourite
    private val welcome = "On demand: yesterday's welcome talk"     // ended yesterday, Sam Speaker
    private val liveNow = "Live all day: the robot lab stream"      // online, running all day today

    /** The user's records of [key] on the server (a sync of the user data from timestamp 0). */
    private fun onServer(key: String): List<JsonElement> {
        val token = AppDelegate.getInstance().user!!.token
        // The port is the one HostedTest starts its StubServer on; a server a test starts in its
        // place must use it too.
        val sync = JsonParser.parseString(URL("http://localhost:8089/appuserdata?timestamp=0&token=$token").readText()).asJsonObject
        // Merges the key's records from both the created and the updated parts, so a record counts
        // wherever the sync files it; a missing part or key adds nothing.
        return listOf("created", "updated").flatMap { sync.getAsJsonObject(it)?.getAsJsonArray(key)?.toList().orEmpty() }
    }

    /**
     * Resolves the id name at run time and returns the first shown view with that id, depth first
     * under root; with no root, as before any activity runs, it returns null.
     */
    private fun idView(id: String, root: View? = host.current?.window?.decorView): View? {
        root ?: return null
        val resId = root.resources.getIdentifier(id, "id", root.context.packageName)
        return host.find(root) { it.id == resId && it.isShown }
    }

    /** Clicks the view showing [text] inside the view [id] (or the clickable view around it). */
    private fun clickIn(id: String, text: String, root: View? = host.current?.window?.decorView): Boolean {
        // If the container itself is not shown, find gets null and the click fails at once.
        var view: View? = host.find(idView(id, root)) { it is TextView && it.isShown && it.text?.toString() == text } ?: return false
        // A row's label is seldom clickable itself, so the walk climbs to the first clickable
        // ancestor, as a tap on the label would reach it.
        while (view != null && !view.isClickable) view = view.parent as? View
        return view != null && host.tap(view)
    }

    /** The shown page's session list (the day strip, banner and recommendations above it scroll away with it). */
    private fun sessionList() =
        host.find(host.current?.window?.decorView) { it.id == R.id.contentListView && it.isShown && it.parent is CoordinatorLayout } as? RecyclerView

    /** The toolbar's search field, once the shown list has put it there. */
    private fun searchView() = host.find(host.current?.window?.decorView) { it is SearchView && it.isShown } as? SearchView

    /** Scrolls the session list up, as a finger does, until a row shows [text] on the screen. */
    private fun listRow(text: String): Boolean {
        val list = sessionList() ?: return false
        // At most 40 rounds of 120 px each, so a row more than 4800 px down is not reached and the
        // method returns false.
        repeat(40) {
            val label = host.find(list) { it is TextView && it.isShown && it.text?.toString() == text }
            // The label must both exist and have its top above screen y 560; a row laid out lower
            // is scrolled further.
            if (label != null && IntArray(2).also { label.getLocationOnScreen(it) }[1] < 560) return true
            list.smoothScrollBy(0, 120)
            // Each scroll gets 200 ms of looper time so the smooth scroll is drawn and the new
            // rows are bound before the next search.
            host.run(200)
        }
        return false
    }

    /** Scrolls the session list back down to its top, bringing back the day strip above it. */
    private fun listTop() {
        // 20,000 px is far more than listRow can scroll (4800 px), so the list always ends back at
        // its top; the 1.5 s lets the smooth scroll finish.
        sessionList()?.smoothScrollBy(0, -20_000)
        host.run(1500)
    }

    /** The texts of the pager's shown page (the pager keeps its neighbour pages laid out too). */
    private fun pageTexts(): List<String> {
        val pager = idView("slidingViewpager") as? ViewPager2 ?: return emptyList()
        // Page 0 of a ViewPager2 is its inner RecyclerView, and findViewByPosition picks the
        // current page only; if that page is not laid out yet, texts gets null and the list is
        // empty.
        return host.texts((pager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(pager.currentItem))
    }

    /**
     * The day strip's label for today plus plusDays in the event's zone, as two digits: with today
     * the 31st, day(1) gives "01", and day(-1) on the 1st gives the last day of the month before.
     */
    private fun day(plusDays: Long) =
        ZonedDateTime.now(AppDelegate.getInstance().eventZoneId).plusDays(plusDays).format(DateTimeFormatter.ofPattern("dd"))

    /** The bottom bar's [title] showing [screen] (the bar tapped again if the first screen chosen at the start replaced it). */
    private fun fromBar(title: String, screen: String) =
        assertTrue(host.run(30_000) { screen in host.fragments() || host.clickBottomBar(title) && host.run(2000) { screen in host.fragments() } })

    private fun mySchedule() {
        fromBar("My schedule", "SchedulePagerFragment")
        // The tab strip appears only once the schedule pager has set up its tabs, so tab clicks
        // must wait for it.
        assertTrue(host.run { idView("slidingTabs") != null })
    }

    /** The visitor's My schedule on its All events tab. */
    private fun allEvents() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        mySchedule()
        assertTrue(host.run { clickIn("slidingTabs", "All events") })
    }

    private fun programme() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        fromBar("Programme", "SessionPagerFragment")
        // The keynote row is scrolled into view to prove the list is filled, then the list goes
        // back to its top so the day strip can be tapped.
        assertTrue("sessions", host.run { sessionList() != null } && listRow(keynote))
        listTop()
    }

    @Test
    fun sessionListOpensTheSessionAndItsSpeaker() {
        programme()
        // Checked at once, without waiting: today's list must not already hold tomorrow's session.
        assertFalse("tomorrow's session is on its own day", liveStream in host.texts())
        assertTrue(clickIn("days_view", day(1)))
        // Waiting for today's keynote to leave proves the list has switched days before tomorrow's
        // row is looked for.
        assertTrue(host.run { keynote !in host.texts() })
        assertTrue(listRow(liveStream))
        // The day strip scrolls away with the list, so the list returns to its top before the
        // strip is tapped again.
        listTop()
        assertTrue(clickIn("days_view", day(0)))
        host.run(1000)
        assertTrue(listRow(keynote))
        assertTrue(host.click(keynote))
        assertTrue("profile: ${host.texts()}", host.run { host.current is SessionProfileActivity && "Sam Speaker" in host.texts() })
        // The speaker's row may lie below the screen; tap fails on a view off the screen, so it is
        // scrolled into the upper part first.
        host.reveal(host.find(host.current?.window?.decorView) { it is TextView && it.text?.toString() == "Sam Speaker" })
        assertTrue(host.click("Sam Speaker"))
        assertTrue(host.run { host.current is SpeakerProfileActivity && keynote in host.texts() })
    }

    @Test
    fun starAddsTheSessionToTheUsersSchedule() {
        programme()
        assertTrue(clickIn("days_view", day(1)))
        assertTrue(host.run { keynote !in host.texts() })
        // the toolbar's search narrows this tab's list (not the On demand tab's, laid out beside it)
        assertTrue("search item", host.run { searchView() != null })
        val search = searchView()!!
        // The search field starts collapsed; its search button opens it before a query can be set.
        assertTrue(host.tap(search.findViewById(androidx.appcompat.R.id.search_button)))
        // With submit false the query filters as typed, with no search action sent.
        search.setQuery("sun", false)
        assertTrue("search: ${host.texts(sessionList())}",
            host.run { liveStream in host.texts(sessionList()) && "Panel: the future of food" !in host.texts(sessionList()) })
        assertTrue(listRow(liveStream))
        assertTrue(host.click(liveStream))
        assertTrue(host.run { host.current is SessionProfileActivity && idView("starButton", idView("star_button_group")) != null })
        // Checked before the tap, so the later pass shows that the tap itself sent the favourite.
        assertFalse(onServer("favorite_event").any { it.asLong == 44L })
        assertTrue(host.tap(idView("starButton", idView("star_button_group"))))
        assertTrue("on the server", host.run { onServer("favorite_event").any { it.asLong == 44L } })
        // The sync to the server and the Room update are checked apart; io keeps the Room read off
        // the main thread, and run retries it until it turns true.
        assertTrue("in Room", host.run { io { AppDelegate.getInstance().dbRepository?.sessionById(44)?.isFavorite } == true })
    }

    @Test
    fun ratingAnEndedSessionIsSent() {
        allEvents()
        assertTrue(host.run { clickIn("days_view", day(-1)) })
        assertTrue(host.run { welcome in host.texts() })
        assertTrue(host.click(welcome))
        // In My schedule a session opens a preview dialog first, not the profile; its More details
        // row leads on.
        assertTrue("preview", host.run { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(host.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.moreDetailsWrap)))
        assertTrue(host.run { host.current is SessionProfileActivity && idView("sessionRateWrap") != null })
        assertTrue(host.tap(host.reveal(idView("sessionRateWrap"))))
        assertTrue(host.run { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.starRate5) != null })
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(host.tap(rate.findViewById<View>(R.id.starRate5)))
        // The note is typed after the five stars are chosen, and the looper runs before sending so
        // the dialog has taken both.
        rate.findViewById<EditText>(R.id.rateNote).setText("Worth it")
        host.run(300)
        assertTrue(host.tap(rate.findViewById<View>(R.id.rateBtnWrap)))
        assertTrue("sent", host.run {
            onServer("session_rating").map { it.asJsonObject }.any { it["session_id"].asLong == 45L && it["rate"].asInt == 5 }
        })
        // The rating dialog must close once the rating has reached the server.
        assertTrue(host.run { !rate.isShowing })
    }

    @Test
    fun basketTakesThePaidSession() {
        // The workshop is moved to tomorrow: once it has ended (after 12:30 today) it offers no basket.
        server.close()
        // The old server is closed first because the new one takes the same two ports; assigning
        // it to server lets HostedTest close it after the test.
        server = StubServer.start(8089, 8090,
            stubData("event-1.json", "\"utc_start\": \"@+0 11:00\", \"utc_end\": \"@+0 12:30\"", "\"utc_start\": \"@+1 11:00\", \"utc_end\": \"@+1 12:30\""))
        // The workshop now starts tomorrow, so openSession switches the programme to day 1 before
        // looking for the row.
        openSession(workshop, 1)
        assertTrue(host.run { idView("basketButton") != null })
        assertTrue(host.tap(idView("basketButton")))
        assertTrue("on the server", host.run {
            onServer("basket_event").map { it.asJsonObject }.any { it["offline_event_id"].asLong == 42L }
        })
        assertTrue("confirmation", host.run { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.basketContinueBtnWrap) != null })
        assertTrue(host.run { "Already in your basket" in host.texts() })
        // Read without waiting: the server check and the dialog checks above have already waited
        // for the basket to be taken.
        assertEquals(true, io { AppDelegate.getInstance().dbRepository?.sessionById(42)?.isInBasket })
        // the notice's Basket button opens the Basket menu
        assertTrue(host.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.basketBtnWrap)))
        // The notice's Basket button leaves the profile for MainActivity showing BasketFragment.
        assertTrue("basket: ${host.fragments()}", host.run { host.current is MainActivity && "BasketFragment" in host.fragments() })
    }

    @Test
    fun sessionDialogsBasketTakesThePaidSession() {
        // As above, the workshop is moved to tomorrow so that it still offers the basket.
        server.close()
        server = StubServer.start(8089, 8090,
            stubData("event-1.json", "\"utc_start\": \"@+0 11:00\", \"utc_end\": \"@+0 12:30\"", "\"utc_start\": \"@+1 11:00\", \"utc_end\": \"@+1 12:30\""))
        allEvents()
        assertTrue(host.run { clickIn("days_view", day(1)) })
        assertTrue(host.run { workshop in pageTexts() })
        assertTrue(host.click(workshop))
        // The basket button is looked for inside the latest dialog's window, since the preview
        // dialog is not part of the activity's view tree.
        fun basket() = ShadowDialog.getLatestDialog()?.let { idView("basketButton", it.window!!.decorView) }
        assertTrue("basket button", host.run { basket() != null })
        assertTrue(host.tap(basket()))
        assertTrue("confirmation", host.run { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.basketContinueBtnWrap) != null })
    }

    /** From the programme, the row of [title] on the day [plusDays], its list scrolled up as a finger does, to the session's profile. */
    private fun openSession(title: String, plusDays: Long = 0) {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        fromBar("Programme", "SessionPagerFragment")
        // With plusDays 0 the programme's own day is kept and no day is tapped.
        if (plusDays != 0L) assertTrue(host.run { clickIn("days_view", day(plusDays)) })
        assertTrue("row $title", host.run { sessionList() != null } && listRow(title))
        // The label is found again after listRow, because scrolling may have bound it to another
        // view.
        var row = host.find(sessionList()) { it is TextView && it.isShown && it.text?.toString() == title }
        while (row != null && !row.isClickable) row = row.parent as? View
        assertTrue(host.tap(row))
        assertTrue(host.run { host.current is SessionProfileActivity })
    }

    @Test
    fun joiningTheRunningOnlineSessionOpensItsWebScreen() {
        openSession(liveNow)
        assertTrue("join: ${host.texts()}", host.run { idView("joinRoomCard")?.isEnabled == true })
        assertTrue(host.tap(idView("joinRoomCard")))
        assertTrue(host.run { host.current is WebActivity })
        // Takes the first extra whose text holds loginSSO, whatever its key; with no such extra,
        // first throws and the test fails.
        val url = host.current!!.intent.extras!!.let { extras -> extras.keySet().map { extras.get(it).toString() } }.first { "loginSSO" in it }
        // The URL is the assertion's message, so a failure shows what was opened.
        assertTrue(url, "redirect=osession" in url && "onlineID=47" in url && "hash=${AppDelegate.getInstance().user!!.token}" in url)
    }

    @Test
    fun myScheduleListsTheUsersSessions() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        mySchedule()
        assertTrue(host.run { clickIn("slidingTabs", "My schedule") })
        assertTrue("favourites: ${pageTexts()}", host.run { keynote in pageTexts() })
        // Checked at once, as the favourites page is already filled when the keynote shows.
        assertFalse(workshop in pageTexts())
        assertTrue(host.run { clickIn("slidingTabs", "All events") })
        assertTrue("all: ${pageTexts()}", host.run { workshop in pageTexts() && keynote in pageTexts() })
    }

    @Test
    fun calendarMarksOnlyThePaidSessionAsPaid() {
        allEvents()
        assertTrue(host.run { keynote in pageTexts() })
        // After this tap the page is looked at through its sessionCardWrap cards rather than list
        // rows.
        assertTrue(host.tap(idView("bigIconView")))
        // Returns the first shown card whose texts hold the title anywhere, not only as a whole
        // line.
        fun card(title: String) = host.find(host.current?.window?.decorView) { it.id == R.id.sessionCardWrap && it.isShown && title in host.texts(it) }
        assertTrue("calendar: ${pageTexts()}", host.run { card(keynote) != null && card(workshop) != null })
        assertTrue(idView("paidSessionIconWrap", card(workshop)) != null)
        // idView returns null for a null root too, so this relies on the check above having found
        // the keynote's card.
        assertEquals(null, idView("paidSessionIconWrap", card(keynote)))
    }

    @Test
    fun sessionDialogsHallRowOpensTheHallPlan() {
        allEvents()
        assertTrue(host.run { keynote in pageTexts() })
        assertTrue(host.click(keynote))
        // Waits until the preview dialog both shows and has its location row, the part that opens
        // the hall plan.
        assertTrue("hall row", host.run { ShadowDialog.getLatestDialog()?.let { idView("location_container", it.window!!.decorView) } != null })
        assertTrue(host.tap(idView("location_container", ShadowDialog.getLatestDialog().window!!.decorView)))
        assertTrue(host.run { host.current is HallPlanActivity })
        // The extra's default 0 makes a missing hall id fail this check too.
        assertEquals(51L, host.current!!.intent.getLongExtra(HallPlanActivity.HALL_ID, 0))
    }

    @Test
    fun sessionDialogNamesASpeakerWithoutLastNameByTheFirstName() {
        // Sam Speaker, the keynote's speaker, has no last name here.
        server.close()
        // The StubServer starts with the keynote speaker's last name set to null, so the dialog
        // must name him from the first name alone.
        server = StubServer.start(8089, 8090, stubData("event-1.json", "\"last_name\": \"Speaker\"", "\"last_name\": null"))
        allEvents()
        assertTrue(host.run { keynote in pageTexts() })
        assertTrue(host.click(keynote))
        var speakers: String? = null
        // Each round of run stores the text it read, and run's result is ignored, so the next
        // assertion reports what the dialog last showed even when it never became "Sam".
        host.run { speakers = ShadowDialog.getLatestDialog()?.let { (idView("persons_text", it.window!!.decorView) as? TextView)?.text?.toString() }; speakers == "Sam" }
        assertEquals("Sam", speakers)
    }
}
