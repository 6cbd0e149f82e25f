/*
 * Tests the notifications inbox, its search, the read state kept on the server, and push messages,
 * all against the local server on port 8089, signed in as the visitor of the demo event. Each test
 * starts the server, signs in through the start screens with StartHost, drives the screens, and
 * then checks the result in three places: the server's sync data through readOnServer, the app's
 * Room table user_notification, and the notifications Robolectric records as posted. The helpers
 * readOnServer and ownerFavouritesTheVisitor call the server directly, outside the app. receive
 * hands a push message to a freshly created PushNotificationService.
 */
package com.teldelor.demo.notification

import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.widget.SearchView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.clickDrawer
import com.teldelor.demo.start.io
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.tools.db.repository.DbNotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import stubs.server.StubServer
import java.net.URL

/** The notifications inbox and push, against the stand-in backend, as the visitor of the demo event. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    /**
     * Text of notification 9002, which starts unread on the server (the first test asserts this
     * before opening it). The search test also uses it because it is the only one of the two texts
     * that contains "future of food".
     */
    private val unread = "The panel on the future of food moved to the Forum."
    private val welcome = "Welcome to the Demo Trade Fair!"

    /** The server's copy of the user's notification [id]: read or not. */
    private fun readOnServer(id: Int): Boolean? {
        // Needs a signed-in user, since the `!!` throws otherwise, so call it only after
        // signInToMain. It uses that user's token, so the answer is the server's state for that
        // account.
        val user = AppDelegate.getInstance().user!!
        val json = URL("http://localhost:8089/appuserdata?timestamp=0&token=${user.token}").readText()
        val sync = JsonParser.parseString(json).asJsonObject
        // Gathers the "notifications" arrays of both "created" and "updated" into one list, in
        // that order, and returns isRead of the first entry whose id matches. If no entry matches,
        // or the entry has no isRead, the result is null, so a missing id is never mistaken for
        // unread.
        return listOf("created", "updated").flatMap { sync.getAsJsonObject(it).getAsJsonArray("notifications")?.toList().orEmpty() }
            .map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }?.get("isRead")?.asBoolean
    }

    @Test
    fun inboxShowsTheUsersNotificationsAndOpeningOneMarksItRead() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            // Checks the starting state, so the later `true` shows that opening the notification
            // changed it.
            assertEquals(false, readOnServer(9002))
            host.clickDrawer("Notifications")
            assertTrue("inbox: ${host.fragments()} ${host.texts()}", host.run { unread in host.texts() && "Welcome to the Demo Trade Fair!" in host.texts() })
            assertTrue(host.click(unread))
            assertTrue("marked read on the server", host.run { readOnServer(9002) == true })
            host.close()
        }
    }

    @Test
    fun searchShowsTheNotificationsContainingTheText() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            host.clickDrawer("Notifications")
            assertTrue(host.run { unread in host.texts() && welcome in host.texts() })
            // A lambda rather than a value, so each call searches the current window's decor view
            // again. It matches only a SearchView that is shown, which excludes views that exist
            // but are hidden.
            val searchView = { host.find(host.current?.window?.decorView) { it is SearchView && it.isShown } as? SearchView }
            assertTrue("search item", host.run { searchView() != null })
            val search = searchView()!!
            // The SearchView starts collapsed; tapping its appcompat search_button expands it, and
            // only then is the query typed.
            assertTrue(host.tap(search.findViewById(androidx.appcompat.R.id.search_button)))
            // submit is false, so the list must filter as the text changes, without a search being
            // submitted.
            search.setQuery("future of food", false)
            // The query matches the unread text only, so the welcome notification must leave the
            // list while the other stays.
            assertTrue("search: ${host.texts()}", host.run { unread in host.texts() && welcome !in host.texts() })
            host.close()
        }
    }

    /** The exhibitor owner adds the visitor to the favourites on the server: the visitor gets a notification. */
    private fun ownerFavouritesTheVisitor() {
        // Signs in as the exhibitor owner with the same form POST the app uses, then adds account
        // 101 (the visitor) as a connection for event 1. The server answers that by creating a
        // notification for the visitor.
        val conn = URL("http://localhost:8089/oauth/authorize").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use { it.write("username=owner@example.com&password=owner&eid=1".toByteArray()) }
        // The token comes from the JSON field "token" of the sign-in reply. If the reply has no
        // such field, this throws and the test fails here.
        val token = JsonParser.parseString(conn.inputStream.reader().readText()).asJsonObject["token"].asString
        URL("http://localhost:8089/profileappnew?connection_user_id=101&add_connection=1&event_id=1&token=$token").readText()
    }

    @Test
    fun markingOneNotificationReadLeavesTheOtherUnreadOnTheServer() {
        StubServer.start(8089, 8090).use {
            // Runs before the visitor signs in, so the favourite notification is already on the
            // server for the first sync.
            ownerFavouritesTheVisitor()
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            // Finds the new notification in Room by how its text ends; the leading % makes LIKE
            // match any prefix. getInt throws if no row matched, so a missing notification fails
            // here rather than later.
            val favourite = io { AppDelegate.getInstance().dbRoom.query("SELECT id FROM user_notification WHERE text LIKE ?", arrayOf("%added you to the favourites"))
                .use { it.moveToFirst(); it.getInt(0) } }
            // This assertion is what gives the test its meaning. Because the favourite's id is
            // below 9002, a request that marked every id up to 9002 as read would also catch the
            // favourite, and the final assertion would then fail.
            assertTrue("$favourite below 9002: marking 9002 with all would mark it too", favourite < 9002)
            host.clickDrawer("Notifications")
            assertTrue("inbox: ${host.texts()}", host.run { unread in host.texts() })
            assertTrue(host.click(unread))
            assertTrue("marked read on the server", host.run { readOnServer(9002) == true })
            // Only the opened notification may change: the favourite must still read false on the
            // server.
            assertEquals(false, readOnServer(favourite))
            host.close()
        }
    }

    @Test
    fun markingANotificationReadByItsUuidMarksItOnTheServer() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            // The uuid is read from Room because updateNotificationReadStatus takes a uuid, not
            // the numeric id.
            val uuid = io { AppDelegate.getInstance().dbRoom.query("SELECT uuid FROM user_notification WHERE id = 9002", null)
                .use { it.moveToFirst(); it.getString(0) } }
            // Calls the app directly, without any screen, so this checks only the path from a uuid
            // to the server.
            AppDelegate.getInstance().updateNotificationReadStatus(uuid)
            assertTrue("marked read on the server", host.run { readOnServer(9002) == true })
            host.close()
        }
    }

    @Test
    fun anUnreadNotificationArrivingBySyncIsPosted() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            // Sign-in alone should post the system notification. No screen is opened in this test,
            // which shows that syncing is what posts it.
            val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            // The posted notification's id equals the record's id 9002, and its text is the stored
            // notification text.
            assertTrue("posted: ${manager.allNotifications}", host.run { manager.getNotification(9002) != null })
            assertEquals(unread, shadowOf(manager.getNotification(9002)).contentText)
            // Notification 9001 must not be posted at all.
            assertEquals(null, manager.getNotification(9001))
            host.close()
        }
    }

    /** Hands [message] to the app's push service, as the device does, and waits for notification [nid]. */
    private fun receive(host: StartHost, message: RemoteMessage, nid: Int): ShadowNotificationManager {
        // Builds a new service and runs its onCreate first, then passes the message as the
        // platform's messaging service would.
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(message)
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Fails if no notification with id [nid] is posted, so callers can read it without a null
        // check.
        assertTrue("posted", host.run { manager.getNotification(nid) != null })
        return manager
    }

    @Test
    fun pushDataMessageIsStoredAndPosted() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            // A data-only message: the app builds the system notification itself from "title" and
            // "body", and uses "nid" as its notification id.
            val message = RemoteMessage.Builder("demo@fcm")
                .addData("nid", "9100").addData("uuid", "push-9100").addData("type", "appointment").addData("action", "create")
                .addData("title", "Meeting request").addData("body", "Alex wants to meet you").addData("id", "5001")
                .addData("receiver_id", "101").addData("notification_name", "app_confirm_request")
                .build()
            val manager = receive(host, message, 9100)
            val notification = manager.getNotification(9100)
            assertEquals("Meeting request", shadowOf(notification).contentTitle)
            // The tap target is the last intent saved in the content PendingIntent, and it must
            // open LaunchActivity.
            val target = shadowOf(notification.contentIntent).savedIntents.last()
            assertEquals(LaunchActivity::class.java.name, target.component!!.className)
            // Read off the main thread, as the app reads its database (Room forbids it there).
            val stored = runBlocking(Dispatchers.IO) { DbNotificationRepository(AppDelegate.getInstance().dbRoom).notificationById(9100) }
            assertEquals("Alex wants to meet you", stored?.text)
            // The data type "appointment" is stored as the Meeting action type.
            assertEquals(NotificationActionType.Meeting, stored?.actionType)
            // The inbox finds the notification's target (the meeting) by its name.
            assertEquals("app_confirm_request", stored?.title)
            host.close()
        }
    }

    @Test
    fun openingASystemPushHandsItsUuidToTheMainScreen() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            val message = RemoteMessage.Builder("demo@fcm")
                .addData("nid", "9101").addData("uuid", "push-9101").addData("type", "system")
                .addData("title", "Hall change").addData("body", "Hall B opens at ten").addData("receiver_id", "101")
                .build()
            val manager = receive(host, message, 9101)
            // Kept so the next check can show that a new MainActivity was started, not the
            // existing one reused.
            val main = host.current
            host.start(shadowOf(manager.getNotification(9101).contentIntent).savedIntents.last())
            assertTrue("main: ${host.current}", host.run { host.current is MainActivity && host.current !== main })
            // The uuid from the push data reaches MainActivity as the NOTIFICATION_UUID extra.
            assertEquals("push-9101", host.current!!.intent.getStringExtra(MainActivity.NOTIFICATION_UUID))
            host.close()
        }
    }
}
