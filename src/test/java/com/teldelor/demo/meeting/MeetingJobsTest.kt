/*
 * Drives the app under Robolectric through requesting, confirming, cancelling, checking in and
 * rating meetings, with a StubServer answering HTTP on port 8089 and the socket on 8090. Each test
 * starts its own server, often with altered event data, then signs in through StartHost and works
 * the screens by finding views whose resource-id name is given as a string. Results are checked
 * twice: in the local Room database and in the server's own copy of the user's meetings, read back
 * by meetingsOnServer. Most assertions pass host.run a condition and expect it to become true, so
 * they wait out asynchronous loading rather than reading state once. close runs after every test
 * so the next test can start a server on the same ports.
 */
package com.teldelor.demo.meeting

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.R
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.clickDrawer
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.stubData
import com.teldelor.demo.start.io
import com.teldelor.demo.start.showToCamera
import com.teldelor.demo.start.reveal
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import android.Manifest
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.net.URL
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Requesting a meeting, and confirming, cancelling, checking in and rating one, as the demo event's visitor, against the
 * stand-in backend. The visitor meets Oscar Owner tomorrow at 11:00 (confirmed) and is invited by
 * Ben Buyer for tomorrow at 15:00 (pending).
 */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest {
    /**
     * Nullable because each test starts its own server with its own data; it stays null if
     * StubServer.start throws, and close then skips it.
     */
    private var server: StubServer.Handle? = null
    private val host = StartHost()

    @After
    fun close() {
        // The host is closed before the server, so the server is still up while the app shuts
        // down.
        host.close()
        server?.close()
    }

    /** The visitor's meetings as the server has them (a sync of the user data from timestamp 0). */
    private fun meetingsOnServer(): List<JsonObject> {
        // Needs a signed-in user (the !! throws otherwise), so call it only after signInToMain.
        val token = AppDelegate.getInstance().user!!.token
        // timestamp=0 asks for every change since the start, so together the created and updated
        // sections hold every meeting the server has for this user.
        val sync = JsonParser.parseString(URL("http://localhost:8089/appuserdata?timestamp=0&token=$token").readText()).asJsonObject
        // A missing section or meetings array adds nothing rather than failing; callers pick a
        // meeting with single(), which expects it once across both sections.
        return listOf("created", "updated").flatMap { sync.getAsJsonObject(it)?.getAsJsonArray("meetings")?.map { m -> m.asJsonObject }.orEmpty() }
    }

    /**
     * Resolves the id name at runtime and matches only shown views, so a hidden view with the same
     * id elsewhere is skipped; a null root, such as no current activity, gives null.
     */
    private fun idView(id: String, root: View? = host.current?.window?.decorView): View? {
        root ?: return null
        val resId = root.resources.getIdentifier(id, "id", root.context.packageName)
        return host.find(root) { it.id == resId && it.isShown }
    }

    /** The row of the time grid for [hour] ("11:00"), scrolled into view. */
    private fun timeRow(grid: RecyclerView, hour: String): View? {
        // Only rows the RecyclerView has bound exist as children, so each position is scrolled to
        // in turn and the attached rows are searched after it; an empty or missing adapter runs no
        // loop and returns null.
        for (position in 0 until (grid.adapter?.itemCount ?: 0)) {
            grid.scrollToPosition(position)
            // Gives the grid 300 ms to lay out and bind the rows around the new position before
            // its children are read.
            host.run(300)
            val row = (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { (idView("column_time_label", it) as? TextView)?.text?.toString() == hour }
            if (row != null) return row
        }
        // No bound row ever showed a time label equal to hour.
        return null
    }

    private fun card(row: View, index: Int): View {
        // The included row block takes the include's id; its first child is the Flow that lays out the cards.
        val block = idView("timeBlock", row) as android.view.ViewGroup
        // Dropping ConstraintHelper children leaves only the cards, so index 0 is the first card
        // of the row whatever helpers the block holds; an index past the cards throws.
        return (0 until block.childCount).map { block.getChildAt(it) }.filter { it !is androidx.constraintlayout.widget.ConstraintHelper }[index]
    }

    /** Signs in as [user] (password the same) and opens a meeting request to account [guest], its place set to Online. */
    private fun onlineRequest(user: String, guest: Long) {
        host.signInToMain("Demo Trade Fair", "$user@example.com", user)
        // The account is read from the local database on the io helper and must already be there
        // after sign-in, or the !! throws.
        val account = io { AppDelegate.getInstance().dbRepository!!.account(guest) }!!
        // with brings the companion's startMeetingRequest extension into scope, so it is called on
        // the current activity.
        with(MeetingRequestActivity) { host.current!!.startMeetingRequest(account) }
        // The places spinner has more than one entry once the place list has loaded; until then
        // Online cannot be chosen.
        assertTrue("places: ${host.texts()}", host.run { ((idView("placeSpinner") as? Spinner)?.adapter?.count ?: 0) > 1 })
        val places = idView("placeSpinner") as Spinner
        // first throws if no entry's text is exactly "Online".
        places.setSelection((0 until places.adapter.count).first { places.adapter.getItem(it).toString() == "Online" })
        host.run(500)
    }

    @Test
    fun requestShowsTheBusyTimesAndSavesTheMeetingOnTheServer() {
        server = StubServer.start(8089, 8090)
        // The visitor requests a meeting with account 201, with the place set to Online.
        onlineRequest("visitor", 201)
        (idView("subjectEdit") as EditText).setText("Robots for the shop")
        (idView("descriptionEdit") as EditText).setText("A short demo at our stand")
        // Moves on from subject and description to the page with the day and time grids.
        host.tap(idView("nextPageBtn"))

        // Tomorrow is taken in the event's zone, since the day grid is labelled by event days; its
        // day of month is matched as two digits, such as 05 for the fifth.
        val tomorrow = ZonedDateTime.now(AppDelegate.getInstance().eventZoneId).plusDays(1)
        assertTrue("days: ${host.texts()} dialog: ${ShadowDialog.getLatestDialog()?.window?.decorView?.let { host.texts(it) }}", host.run { host.find(idView("daysGridView")) { it is TextView && it.text.toString() == tomorrow.format(DateTimeFormatter.ofPattern("dd")) } != null })
        var day: View? = host.find(idView("daysGridView")) { it is TextView && it.text.toString() == tomorrow.format(DateTimeFormatter.ofPattern("dd")) }
        // The matched day label is not itself clickable, so the tap goes to its nearest clickable
        // ancestor; a null after the climb makes the tap miss.
        while (day != null && !day.isClickable) day = day.parent as? View
        host.tap(day)

        // The confirmed 11:00 meeting with Oscar makes 11:00 busy; 14:00 is free.
        val grid = idView("timesGridView") as RecyclerView
        // Waits until the time grid has rows for the chosen day.
        assertTrue("times: ${host.texts()}", host.run { (grid.adapter?.itemCount ?: 0) > 0 })
        assertTrue("busy 11:00", host.run {
            // The busy marker is looked for only on the first card of the 11:00 row.
            timeRow(grid, "11:00")?.let { idView("busy_title", card(it, 0)) != null } == true
        })
        val free = card(timeRow(grid, "14:00")!!, 0)
        assertTrue(idView("busy_title", free) == null)
        // Tapping the free 14:00 card chooses it as the start, which has to enable the send
        // button.
        host.tap(free)
        assertTrue("send enabled", host.run { idView("doneButton")?.isEnabled == true })
        host.tap(idView("doneButton"))

        // Sending may take up to 20 s before the request screen is left.
        assertTrue("request screen closes", host.run(20_000) { host.current !is MeetingRequestActivity })
        // 14:00 tomorrow in the event zone; compared as epoch milliseconds with the server's
        // utc_start, so both sides must mean the same instant.
        val start = tomorrow.truncatedTo(ChronoUnit.DAYS).withHour(14)
        val saved = meetingsOnServer().single { it["subject"].asString == "Robots for the shop" }
        assertEquals(start.toInstant().toEpochMilli(), saved["utc_start"].asLong)
        assertEquals(201L, saved["guest"].asLong)
        // The server keeps the place as lowercase online, while the spinner shows Online.
        assertEquals("online", saved["location"].asString)
        val stored = io { AppDelegate.getInstance().dbRoom.userMeetingDAO().get(saved["id"].asLong) }
        assertNotNull(stored)
        // A new request is stored locally as Pending and its start must be the same instant as on
        // the server.
        assertEquals(MeetingStatus.Pending, stored!!.status)
        assertEquals(start.toInstant(), stored.start!!.toInstant())
    }

    @Test
    fun productChosenByChooseAllIsDeselectedByATap() {
        server = StubServer.start(8089, 8090)
        // The owner requests a meeting with account 101, whose request page lists the owner's own
        // products.
        onlineRequest("owner", 101)
        fun robot(): View? {
            // Finds the product title in the own-products list and climbs to its clickable row.
            var row = host.find(idView("own_products_list")) { it is TextView && it.text.toString() == "Service robot" }
            while (row != null && !row.isClickable) row = row.parent as? View
            return row
        }
        assertTrue("products: ${host.texts()}", host.run { robot() != null })
        host.tap(host.reveal(robot()))
        assertTrue(host.run { "Chosen 1 of 2" in host.texts() })
        // Lets the list settle after the count changes before the next tap.
        host.run(600)
        host.tap(host.reveal(idView("own_products_all")))
        assertTrue(host.run { "Chosen 2 of 2" in host.texts() })
        host.run(600)
        host.tap(host.reveal(robot()))
        // After choose-all has chosen both products, one tap on a single product must drop it
        // again, back to 1 of 2.
        assertTrue("after tap: ${host.texts()}", host.run { "Chosen 1 of 2" in host.texts() })
    }

    @Test
    fun meetingIsConfirmedCancelledAndRated() {
        // The confirmed meeting with Oscar took place yesterday, so it can be rated.
        server = StubServer.start(8089, 8090, stubData("event-1.json", "\"@+1 11:00\"", "\"@-1 11:00\""))
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // Room DAO for the user's meetings, read through io in the checks below.
        val dao = AppDelegate.getInstance().dbRoom.userMeetingDAO()

        // Ben's invitation for tomorrow 15:00 is confirmed, then cancelled with a reason.
        with(MeetingProfileActivity) { host.current!!.showMeetingProfile(io { dao.meetingDetail(5002)!! }) }
        assertTrue("confirm: ${host.texts()}", host.run { host.current is MeetingProfileActivity && idView("meetingConfirmButton") != null })
        host.tap(idView("meetingConfirmButton"))
        // Waits for both the local status Confirmed and the confirmation text on screen.
        assertTrue("confirmed", host.run { io { dao.get(5002) }?.status == MeetingStatus.Confirmed && "Meeting confirmed" in host.texts() })
        // The server records the confirmation as the lowercase status confirmed.
        assertEquals("confirmed", meetingsOnServer().single { it["id"].asLong == 5002L }["status"].asString)

        assertTrue(host.run { idView("meetingCancelButton") != null })
        host.tap(idView("meetingCancelButton"))
        // Gives the cancel dialog time to show before it is read as the latest dialog.
        host.run(500)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first EditText in the dialog takes the reason; the cast fails if the dialog has
        // none.
        host.find(dialog.window!!.decorView) { it is EditText }.let { (it as EditText).setText("Stand closed") }
        host.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue("cancelled", host.run { io { dao.get(5002) }?.status == MeetingStatus.Cancelled })
        val cancelled = meetingsOnServer().single { it["id"].asLong == 5002L }
        // The server spells the status canceled, while the local enum is Cancelled.
        assertEquals("canceled", cancelled["status"].asString)
        assertEquals("Stand closed", cancelled["reason"].asString)

        // Yesterday's meeting is in the ratings list; four stars are sent and stored.
        host.current!!.finish()
        assertTrue(host.run { host.current is MainActivity })
        host.clickDrawer("Meeting ratings")
        assertTrue("ratings: ${host.texts()}", host.run { "Service robots for our stores" in host.texts() })
        // The first icon in the ratings list is taken as the rating control of the meeting held
        // yesterday, and its clickable ancestor is tapped.
        var rate: View? = idView("iconView")
        while (rate != null && !rate.isClickable) rate = rate.parent as? View
        host.tap(rate)
        // The dialog has loaded the meeting's rating once it lights its stars (a new rating starts at one star).
        assertTrue("rating dialog: ${host.current} ${host.fragments()} ${host.texts()}", host.run(40_000) { ShadowDialog.getLatestDialog()?.let { d -> idView("star1MeetingRating", d.window!!.decorView)?.isActivated } == true })
        // The star check above has passed, so the latest dialog is the rating dialog.
        val ratingDialog = ShadowDialog.getLatestDialog().window!!.decorView
        host.tap(idView("star4MeetingRating", ratingDialog))
        host.tap(idView("meetingRatingSaveBtnWrap", ratingDialog))
        assertTrue("rating stored", host.run {
            io {
                // Raw SQL on the rating table: meeting 5001 rated by account 101 must hold rate 4;
                // an empty cursor fails the check.
                AppDelegate.getInstance().dbRoom.query("SELECT rate FROM user_meeting_rating WHERE meeting = 5001 AND account = 101", null)
                    .use { it.moveToFirst() && it.getInt(0) == 4 }
            }
        })
        // Meeting 5001 must carry exactly one rating on the server, or single() throws.
        val rating = meetingsOnServer().single { it["id"].asLong == 5001L }.getAsJsonArray("ratings").single().asJsonObject
        assertEquals(101L, rating["id"].asLong)
        assertEquals(4L, rating["rate"].asLong)
    }

    @Test
    fun meetingProfileListsItsHost() {
        // Ben (no exhibitor role) invited the visitor: he is the host of meeting 5002.
        server = StubServer.start(8089, 8090)
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // Meeting 5002's profile is opened for the visitor, who was invited to it.
        with(MeetingProfileActivity) { host.current!!.showMeetingProfile(io { AppDelegate.getInstance().dbRoom.userMeetingDAO().meetingDetail(5002)!! }) }
        assertTrue("profile: ${host.current}", host.run { host.current is MeetingProfileActivity && idView("meetingHostsList") != null })
        // The hosts list may fill later, so up to 10 s are allowed for a row naming the inviter.
        assertTrue("hosts: ${host.texts(idView("meetingHostsList"))}", host.run(10_000) { host.texts(idView("meetingHostsList")).any { "Ben" in it } })
    }

    @Test
    fun checkInByScanningTheGuestsBadge() {
        // The meeting with Oscar began yesterday, so the visitor checks him in by his badge.
        server = StubServer.start(8089, 8090, stubData("event-1.json", "\"@+1 11:00\"", "\"@-1 11:00\""))
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        with(MeetingProfileActivity) { host.current!!.showMeetingProfile(io { AppDelegate.getInstance().dbRoom.userMeetingDAO().meetingDetail(5001)!! }) }
        // The check-in button has to become enabled for a meeting that has already begun.
        assertTrue("check-in: ${host.texts()}", host.run { host.current is MeetingProfileActivity && idView("meetingCheckinButton")?.isEnabled == true })
        // Camera permission is granted up front so the scanner opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // One scan: tap check-in, wait for BarcodeCaptureActivity, then show it the code.
        fun scan(code: String) {
            host.tap(idView("meetingCheckinButton"))
            assertTrue("scanner", host.run { host.current is BarcodeCaptureActivity })
            host.showToCamera(code)
        }
        // Null when no dialog is showing, so a closed dialog reads as null.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        // Counts check-in POSTs in the server's request log, failed ones included.
        fun checkins() = server!!.requests().count { it == "POST /api/meeting/checkin" }

        // Tina is not in the meeting: the server refuses her badge, and Retry sends the same check-in again
        scan("100202")
        assertTrue("refused", host.run { "This person is not part of the meeting" in host.texts(dialog()) })
        assertTrue(host.tap(host.find(dialog()) { it is TextView && it.text.toString() == "Retry" }))
        // Two check-ins means the first scan and the one Retry sent; the same refusal must show
        // again.
        assertTrue("retried", host.run { checkins() == 2 && "This person is not part of the meeting" in host.texts(dialog()) })
        assertTrue(host.tap(host.find(dialog()) { it is TextView && it.text.toString() == "Cancel" }))
        // Cancel closes the refusal dialog and leaves no dialog showing.
        assertTrue(host.run { dialog() == null })

        // Oscar's badge checks him in (an owner's row is titled with his company)
        scan("100201")
        // Back on the profile, an owner's check-in row is titled by his company, not his own name.
        assertTrue("checked in: ${host.texts()}", host.run { host.current is MeetingProfileActivity && "Alpha Robotics checked in" in host.texts() })
        // The confirmation text from another action must not appear after a check-in.
        assertFalse("Meeting confirmed" in host.texts())
        // Only account 201 is on the meeting's checked list; the refused badge added nothing.
        assertEquals(listOf(201L), meetingsOnServer().single { it["id"].asLong == 5001L }.getAsJsonArray("checked").map { it.asLong })
    }

    @Test
    fun ratingDialogShowsTheMeetingsSubject() {
        server = StubServer.start(8089, 8090, stubData("event-1.json", "\"@+1 11:00\"", "\"@-1 11:00\""))
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // The navigation fragment has to exist before it can be replaced.
        assertTrue(host.run { (host.current as MainActivity).supportFragmentManager.findFragmentById(R.id.navFragment) != null })
        (host.current as MainActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.navFragment, com.teldelor.demo.meeting.ratings.MeetingRatingsFragment()).commit()
        assertTrue(host.run { idView("iconView") != null })
        var rate: View? = idView("iconView")
        while (rate != null && !rate.isClickable) rate = rate.parent as? View
        host.tap(rate)
        assertTrue("subject", host.run {
            // The rating dialog's subject field must show the subject of the meeting being rated.
            ShadowDialog.getLatestDialog()?.let { d -> (idView("subject_text", d.window!!.decorView) as? TextView)?.text?.toString() } == "Service robots for our stores"
        })
    }

    @Test
    fun ratingNotificationOpensTheRatingDialog() {
        // the meeting with Oscar took place yesterday: its rating is due
        server = StubServer.start(8089, 8090, stubData("event-1.json", "\"@+1 11:00\"", "\"@-1 11:00\""))
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // what a tap on the meeting-rating notification (MeetingRatingNotificationWorker) delivers
        host.start(LaunchActivity.intentForNotification(RuntimeEnvironment.getApplication(), 7, "7", 101, meetingIdRating = 5001))
        // My schedule opens with the dialog rating that meeting, once it has loaded the meeting's rating
        assertTrue("rating dialog: ${host.current} ${host.fragments()}", host.run(40_000) {
            // Waits up to 40 s for the main screen and a dialog whose first star is lit, which
            // shows it has loaded the meeting's rating.
            host.current is MainActivity && ShadowDialog.getLatestDialog()?.let { d -> idView("star1MeetingRating", d.window!!.decorView)?.isActivated } == true
        })
        // The dialog is a child fragment of one of the main activity's fragments; single() fails
        // if none or more than one is open.
        val dialog = (host.current as MainActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.teldelor.demo.meeting.ratings.MeetingRatingDialogFragment>().single()
        // The dialog's argument must name meeting 5001, the one the notification pointed at.
        assertEquals(5001L, dialog.requireArguments().getLong(com.teldelor.demo.meeting.ratings.MeetingRatingDialogFragment.ARGUMENT_MEETING))
    }
}
