/*
 * Drives the people features end to end: the attendee, buyer and favourites lists, matchmaking
 * cards, recommendations, and the My profile prompts. Every test signs in through host, which
 * comes from HostedTest, and clicks its way through the screens like a user. It then checks the
 * effect on the server through api and connections, both called with the signed-in token, and
 * sometimes in Room through dbRepository. inRow finds a view inside the list row that shows a
 * given name, and scrollToRow brings that row into reach before it is tapped. back finishes the
 * front activity and waits, which returns to the screen underneath.
 */
package com.teldelor.demo.people

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.matching.list.MatchingListActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.EditUserProfileWebActivity
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.recommendations.RecommendationsFragment
import com.teldelor.demo.start.HostedTest
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.start.io
import com.teldelor.demo.start.clickDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Attendees, buyers and favourites, matchmaking, recommendations and
 * my profile through the screens, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleJobsTest : HostedTest() {
    /**
     * Re-cast on every read, so it throws if the front activity is not MainActivity. Use it only
     * while the main screen is in front.
     */
    private val main get() = host.current as MainActivity
    /**
     * Read each time it is used, and needs a signed-in user.
     */
    private val token get() = AppDelegate.getInstance().user!!.token

    /**
     * Appends the token with "&" when the path already has a query and with "?" otherwise. For
     * example, "appuserdata?timestamp=0" becomes "…appuserdata?timestamp=0&token=T" and
     * "api/account/bmlist" becomes "…bmlist?token=T". The reply must be a JSON object.
     */
    private fun api(path: String): JsonObject =
        JsonParser.parseString(URL("http://localhost:8089/$path${if ('?' in path) "&" else "?"}token=$token").readText()).asJsonObject

    /** The accounts the signed-in user has as favourites on the server. */
    private fun connections(): List<Long> = api("appuserdata?timestamp=0").let { sync ->
        listOf("created", "updated").flatMap { sync.getAsJsonObject(it)?.getAsJsonArray("connection")?.map { id -> id.asLong }.orEmpty() }
    }

    /** Whether the backend takes this login (POST /oauth/authorize). */
    private fun signIn(login: String, password: String): Boolean {
        // Setting doOutput makes HttpURLConnection send a POST. A wrong login shows up as a
        // response code, not as an exception, so the function yields false instead of throwing.
        val connection = URL("http://localhost:8089/oauth/authorize").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { it.write("username=$login&password=$password&eid=1".toByteArray()) }
        return connection.responseCode == 200
    }

    /** The view [id] in the list row that shows [text] (a recommendation card above the list shows the name too). */
    private fun inRow(text: String, id: Int): View {
        // Climbs parent views until it reaches a view whose parent is a RecyclerView, which is the
        // row itself. It returns null when it runs out of parents.
        fun row(view: View?): View? = if (view == null || view.parent is RecyclerView) view else row(view.parent as? View)
        // The label must be shown, have exactly [text], and sit in a row that contains [id]. That
        // rule skips the recommendation cards, which show the same names.
        val label = host.find(host.current!!.window.decorView) {
            it is TextView && it.isShown && it.text?.toString() == text && row(it)?.findViewById<View>(id) != null
        }
        // Throws if no label matched.
        return row(label)!!.findViewById(id)
    }

    /** Swipes the list up to the row that shows [text], as a user does: the banner and recommendations above it scroll away first. */
    private fun scrollToRow(text: String) {
        // Collapses the app bar at once, without animation, so the banner no longer takes space
        // above the list.
        main.findViewById<AppBarLayout>(R.id.supplement_app_bar).setExpanded(false, false)
        val list = main.findViewById<RecyclerView>(R.id.contentListView)
        // The row must already be laid out as a child of the list, because inRow looks up its
        // adapter position.
        list.scrollToPosition(list.getChildAdapterPosition(inRow(text, R.id.personContentWrap)))
        host.run(300)
    }

    private fun back() {
        host.current!!.finish()
        host.run(500)
    }

    @Test
    fun attendeesAreFavouritedMessagedMetAndOpened() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        host.clickDrawer("Participants")
        // the list itself, not the recommendation cards above it (they show both names too)
        val list = { host.texts(main.findViewById(R.id.contentListView)) }
        assertTrue("list: ${list()}", host.run { "Clara Chef" in list() && "David Developer" in list() })
        // Starting state: 103, the account shown as Clara Chef, is not yet a favourite. This lets
        // the tap below be seen as adding it.
        assertFalse(103L in connections())
        scrollToRow("Clara Chef")
        assertTrue(host.tap(inRow("Clara Chef", R.id.starButton)))
        assertTrue("on the server", host.run { 103L in connections() })
        // The favourite flag must also reach the local account in Room, not only the server.
        assertTrue("in Room", host.run { io { AppDelegate.getInstance().dbRepository?.account(103)?.isFavorite } == true })
        host.run(1000) // a second tap within the app's single-click interval (500 ms) is dropped
        assertTrue(host.run { host.tap(inRow("Clara Chef", R.id.starButton)) })
        // The second tap toggles the favourite off on the server.
        assertTrue("removed", host.run { 103L !in connections() })

        assertTrue(host.tap(inRow("Clara Chef", R.id.messageButton)))
        assertTrue(host.run { host.current is MessagesListActivity })
        back()
        assertTrue(host.tap(inRow("Clara Chef", R.id.meetingButton)))
        assertTrue(host.run { host.current is MeetingRequestActivity })
        back()
        // Taps the row's wrapper view rather than its buttons, which opens the person's profile on
        // top of the main screen.
        assertTrue(host.tap(inRow("Clara Chef", R.id.personContentWrap).findViewById(R.id.wrapper)))
        assertTrue("person: ${host.current}", host.run { host.current !is MainActivity && "Clara Chef" in host.texts() })
    }

    @Test
    fun aParticipantsLinkWithAnEmptyFiltersParameterOpensTheParticipants() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // a link to the event's site (in a page or a banner), its cfilters parameter left empty
        main.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8089/participants?cfilters=")))
        // Looks in whichever activity is in front, because the link may open a new activity.
        val list = { host.texts(host.current?.findViewById(R.id.contentListView)) }
        assertTrue("list: ${list()}", host.run { "Clara Chef" in list() })
    }

    @Test
    fun buyersForTheExhibitorAndTheFavouritesList() {
        // Signs in with the exhibitor team account, which has the Buyers list.
        host.signInToMain("Demo Trade Fair", "team@example.com", "team")
        host.clickDrawer("Buyers")
        assertTrue("buyers: ${host.texts()}", host.run { "Ben Buyer" in host.texts() })
        // The visitor account's name must not appear among the buyers.
        assertFalse("Anna Visitor" in host.texts())
        assertTrue(host.tap(inRow("Ben Buyer", R.id.starButton)))
        assertTrue(host.run { 102L in connections() })

        host.clickDrawer("Favourites")
        assertTrue("favourites: ${host.texts()}", host.run { "Ben Buyer" in host.texts() })
        assertTrue(host.click("Ben Buyer"))
        assertTrue(host.run { host.current is PersonProfileActivity && "Ben Buyer" in host.texts() })
        assertTrue(host.tap(host.current!!.findViewById<View>(R.id.starButton)))
        // Tapping the star on the profile screen removes 102 on the server as well.
        assertTrue("removed from the profile", host.run { 102L !in connections() })
    }

    @Test
    fun matchmakingCardsAreSkippedLikedAndListed() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // The server's order of proposals is taken as the card order. The test needs at least
        // three proposals: one to skip, one to like, and the rest for the matches list.
        val proposed = api("api/account/bmlist").getAsJsonArray("accounts").map { it.asJsonObject["id"].asLong }
        host.clickDrawer("Matchmaking")
        // Names come from Room because the bmlist entries here are read only for their ids.
        val first = host.run { io { AppDelegate.getInstance().dbRepository?.account(proposed[0])?.title } in host.texts() }
        assertTrue("cards: ${host.texts()}", first)
        // the top card (drawn last) opens its profile
        val stack = host.current!!.findViewById<RecyclerView>(R.id.tinderSwipeView)
        val card = stack.getChildAt(stack.childCount - 1)
        val name = card.findViewById<TextView>(R.id.proposedPersonTitle).text.toString()
        assertTrue(host.tap(card.findViewById<View>(R.id.itemWrapView)))
        assertTrue("card's profile: ${host.current}", host.run { host.current !is MainActivity && name in host.texts() })
        back()
        assertTrue(host.tap(host.current!!.findViewById<View>(R.id.tinderRejectButton)))
        // Skipping removes the first proposal from the server's list.
        assertTrue("skipped", host.run { proposed[0] !in api("api/account/bmlist").getAsJsonArray("accounts").map { it.asJsonObject["id"].asLong } })
        assertTrue(host.tap(host.current!!.findViewById<View>(R.id.tinderConfirmButton)))
        assertTrue("liked", host.run { proposed[1] !in api("api/account/bmlist").getAsJsonArray("accounts").map { it.asJsonObject["id"].asLong } })
        // Liking both removes the proposal and makes it a favourite.
        assertTrue("liked is a favourite", host.run { proposed[1] in connections() })

        assertTrue(host.tap(host.current!!.findViewById<View>(R.id.showMyMatchesWrap)))
        assertTrue(host.run { host.current is MatchingListActivity })
        // Proposals not yet swiped must appear in the matches list. mapNotNull drops any with no
        // local account, and rest must not end up empty.
        val rest = io { proposed.drop(2).mapNotNull { AppDelegate.getInstance().dbRepository?.account(it)?.title } }
        assertTrue("matches: ${host.texts()}", host.run { rest.isNotEmpty() && host.texts().containsAll(rest) })
    }

    @Test
    fun matchmakingOpenedAgainAfterTheLastSwipeShowsNoCard() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        val proposed = api("api/account/bmlist").getAsJsonArray("accounts").map { it.asJsonObject["id"].asLong }
        val names = io { proposed.mapNotNull { AppDelegate.getInstance().dbRepository?.account(it)?.title } }
        host.clickDrawer("Matchmaking")
        for (name in names) {
            assertTrue("card $name", host.run { name in host.texts() })
            // Always the reject button, so every card is skipped in turn.
            host.tap(host.current!!.findViewById<View>(R.id.tinderRejectButton))
            host.run(700) // a second tap within the app's single-click interval (500 ms) is dropped
        }
        // All proposals are gone on the server, even any whose name was missing in Room.
        assertTrue("all skipped", host.run { api("api/account/bmlist").getAsJsonArray("accounts").size() == 0 })

        host.clickDrawer("Participants")
        assertTrue(host.run { "PersonsListFragment" in host.fragments() })
        host.clickDrawer("Matchmaking")
        assertTrue("no card again: ${host.texts()}", host.run {
            "TinderSwipeFragment" in host.fragments() && host.view("matchingProgressBar") == null && host.view("emptyText") != null
        })
        assertTrue(names.none { it in host.texts() })
    }

    @Test
    fun recommendationsShowTheRecommendedPeopleAndExhibitors() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        host.clickDrawer("Recommendations")
        assertTrue(host.run { main.supportFragmentManager.findFragmentById(R.id.navFragment) is RecommendationsFragment })
        // Waits up to 30 s, a longer wait than the other checks use, until both people and an
        // exhibitor are shown.
        assertTrue("recommendations: ${host.texts()}", host.run(30_000) {
            listOf("Clara Chef", "David Developer", "Alpha Robotics").all { it in host.texts() }
        })
        assertTrue(host.click("Clara Chef"))
        assertTrue(host.run { host.current is PersonProfileActivity && "Clara Chef" in host.texts() })
    }

    @Test
    fun myProfileTakesTheForcedPasswordPhotoAndMessage() {
        host.signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // Sets all three force flags, so My profile asks in turn for a new password, a photo, and
        // a matchmaking message. Each step below waits for its dialog.
        AppDelegate.getInstance().deepLink = DeepLinkActivation(1, token, 101, DeepLinkActivationInfo(token, 101, forcePhoto = true, forcePassword = true, forceMessage = true), "visitor@example.com")
        host.clickDrawer("My profile")
        assertTrue(host.run { "Anna Visitor" in host.texts() && "Nordic Retail" in host.texts() })

        // password
        assertTrue(host.run { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.userProfileFirstPassword) != null })
        val password = ShadowDialog.getLatestDialog()
        password.findViewById<EditText>(R.id.userProfileFirstPassword).setText("secret9")
        password.findViewById<EditText>(R.id.userProfileSecondPassword).setText("secret9")
        // Gives the app time to react to the typed text before the tap.
        host.run(300)
        assertTrue(host.tap(password.findViewById<View>(R.id.changeButtonWrap)))
        assertTrue("new password", host.run {
            // The new password counts as set once the server accepts a login with it.
            signIn("visitor@example.com", "secret9")
        })

        // photo: the gallery gives a 300x200 picture, the crop screen cuts the square the app asks for
        assertTrue(host.run { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.uploadButtonWrap) != null })
        // Granted so the upload choice is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // A 300 x 200 PNG, so a square answer from the server shows that the app cropped it.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        assertTrue(host.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.uploadButtonWrap)))
        host.run(300)
        val activity = host.current!!
        // The gallery pick is the next activity started for a result. Its result carries the
        // file's URI back to the app.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        assertTrue("square photo on the server", host.run {
            // The server's 200 x 200 image must decode to exactly that size. A failure to fetch or
            // decode counts as false, so the check keeps waiting rather than throwing.
            runCatching { BitmapFactory.decodeStream(URL("http://localhost:8089/app/image/?model=visitor&id=101&size=200x200").openStream()).run { width == 200 && height == 200 } }.getOrDefault(false)
        })

        // matchmaking message
        assertTrue(host.run { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.userProfileMessage) != null })
        val message = ShadowDialog.getLatestDialog()
        message.findViewById<EditText>(R.id.userProfileMessage).setText("Looking for partners")
        host.run(300)
        assertTrue(host.tap(message.findViewById<View>(R.id.sendButtonWrap)))
        assertTrue("message on the server", host.run {
            api("api/account/getByBarcode?account_id=101")["matchmaking_message"]?.asString == "Looking for partners"
        })
        // The forced steps are done, so the app clears the pending deep link.
        assertTrue(host.run { AppDelegate.getInstance().deepLink == null })

        // edit on the web, favourites
        assertTrue(host.tap(host.current!!.findViewById<View>(R.id.editIconView)))
        val edit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EditUserProfileWebActivity::class.java.name, edit.component?.className)
        // Searches every extra of the started intent for the first string containing "loginSSO".
        val url = edit.extras!!.keySet().map { edit.extras!!.get(it).toString() }.first { "loginSSO" in it }
        // The web login URL must carry the account id and the current token as hash.
        assertTrue(url, "accountid=101" in url && "hash=$token" in url)
    }
}
