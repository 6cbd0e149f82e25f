/*
 * Exercises the chat against a StubServer serving HTTP on 8089 and the chat socket on 8090. Peer
 * signs another user in over HTTP and keeps its own socket, so a test can see what the app relays
 * and send to the app as a second device would. StartHost extensions open the chat with the owner,
 * send from the keyboard and measure where text rows sit on screen. Two tests skip the screens and
 * drive WSChatEventManager with a recording scope, or prepareMessageGroups with hand-made
 * messages. Servers are closed by use; peers and hosts are closed by the test itself.
 */
package com.teldelor.demo.messages

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.LinkDispatchActivity
import com.teldelor.demo.messages.group.participants.ParticipantsFragment
import com.teldelor.demo.messages.list.MessageGroupWrapper
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.messages.list.MessagesListViewModel
import com.teldelor.demo.messages.list.prepareMessageGroups
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.teldelor.demo.tools.db.repository.ChatDbRepositoryRoom
import com.teldelor.demo.tools.request.socket.WSChatEventManager
import com.teldelor.demo.tools.request.socket.model.WsResponse
import com.teldelor.demo.start.io
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.clickBottomBar
import com.teldelor.demo.start.signInToMain
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CopyOnWriteArrayList

/** The chat against the stand-in backend and its chat socket. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /** Another user of the demo event on the chat socket, as a second device would be. */
    private class Peer(login: String, password: String) : WebSocketListener() {
        /**
         * Written on OkHttp's socket thread while the test reads it, hence a list safe for
         * concurrent reads and writes.
         */
        val received = CopyOnWriteArrayList<JsonObject>()
        private val socket: WebSocket

        init {
            // Posts the login form with eid=1 and reads the token and id from the JSON reply; this
            // blocks the constructor on HTTP.
            val conn = URL("http://localhost:8089/oauth/authorize").openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.outputStream.use { it.write("username=$login&password=$password&eid=1".toByteArray()) }
            val user = JsonParser.parseString(conn.inputStream.reader().readText()).asJsonObject
            val url = "ws://localhost:8090/prod?t=${user["token"].asString}&e=1&id=${user["id"].asLong}"
            // The socket connects asynchronously, so messages sent right after construction may
            // miss it.
            socket = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), this)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            received += JsonParser.parseString(text).asJsonObject
        }

        /**
         * A socket failure is only printed; the test then just never sees the expected events.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = t.printStackTrace()

        /**
         * Keeps only events whose action is message and takes the text from data.message; read and
         * chat events stay in received.
         */
        fun messages(): List<String> = received.filter { it["action"]?.asString == "message" }
            .mapNotNull { it.getAsJsonObject("data")?.get("message")?.asString }

        fun send(to: String, text: String) = socket.send(
            """{"message":"sendmessage","data":{"action":"message","to":"$to","message":"$text","uuid":"peer-${System.nanoTime()}"}}""")

        /**
         * 1000 is the normal-closure code.
         */
        fun close() = socket.close(1000, null)
    }

    @Test
    fun chatListOpensTheChatAndASentMessageReachesTheOtherUser() {
        StubServer.start(8089, 8090).use {
            val owner = Peer("owner@example.com", "owner")
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            assertTrue(host.run { host.clickBottomBar("Messages") })
            val lastFromOwner = "Great, we will have the service robot ready."
            assertTrue("chat list: ${host.fragments()} ${host.texts()}", host.run { lastFromOwner in host.texts() })

            // Tapping the owner's last message in the list opens that chat.
            assertTrue(host.click(lastFromOwner))
            assertTrue("chat: ${host.texts()}", host.run { host.current is MessagesListActivity && "Yes, 11:00 works for me." in host.texts() })

            val text = "Could we move it to 11:30?"
            val edit = host.view("messageTextEdit") as EditText
            edit.setText(text)
            host.run(300)
            // The IME send action sends the text as the keyboard's send key would.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEND)

            assertTrue("relayed to the owner: ${owner.received}", host.run { text in owner.messages() })
            val chatId = (host.current as MessagesListActivity).intent.extras!!.let {
                // The extras' class loader is set so the parcelable chat card can be read back in
                // the test.
                it.classLoader = javaClass.classLoader
                it.getParcelable<com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper>(MessagesListActivity.ARG_CHAT_CARD)!!.chat.id
            }
            // first() takes the flow's current list of stored messages for that chat.
            val stored = runBlocking { AppDelegate.getInstance().dbRoom.userChatDAO().messagesForChat(chatId).first() }
            // The sent text must be stored exactly once, not again when the send is echoed.
            assertEquals(1, stored.count { it.message.message == text })
            assertTrue("shown: ${host.texts()}", host.run { text in host.texts() })
            owner.close()
            host.close()
        }
    }

    /** The visitor's chat with the exhibitor owner, opened from the chat list. */
    private fun StartHost.openOwnerChat(): StartHost {
        assertTrue(run { clickBottomBar("Messages") })
        assertTrue("chat list: ${texts()}", run { "Great, we will have the service robot ready." in texts() })
        assertTrue(click("Great, we will have the service robot ready."))
        assertTrue("chat: ${texts()}", run { current is MessagesListActivity && "Yes, 11:00 works for me." in texts() })
        return this
    }

    /** Types [text] into the chat's input and sends it from the keyboard. */
    private fun StartHost.send(text: String) {
        val edit = view("messageTextEdit") as EditText
        edit.setText(text)
        run(300)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    private fun StartHost.top(text: String): Int =
        IntArray(2).also { find(current!!.window.decorView) { v -> v is TextView && v.isShown && v.text.toString() == text }!!.getLocationOnScreen(it) }[1]

    @Test
    fun chatShowsTheMessagesOldestFirstWithTheNewestAtTheBottom() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor").openOwnerChat()
            val rows = listOf("Hello Anna, see you at our stand tomorrow?", "Yes, 11:00 works for me.", "Great, we will have the service robot ready.")
            assertTrue("shown: ${host.texts()}", host.run { rows.all { it in host.texts() } })
            val tops = rows.map { host.top(it) }
            // Sorted equals the original order only if each older message sits above the next,
            // oldest at the top.
            assertEquals("rows top to bottom: $tops", tops.sorted(), tops)
            val input = IntArray(2).also { host.view("messageTextEdit")!!.getLocationOnScreen(it) }[1]
            // The newest row's top must lie above the input field.
            assertTrue("newest ${tops.last()} above the input $input", tops.last() < input)
            host.close()
        }
    }

    @Test
    fun readingAChatSendsTheReadMarkToTheOtherUser() {
        StubServer.start(8089, 8090).use {
            val owner = Peer("owner@example.com", "owner")
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor").openOwnerChat()
            // Only opening the chat happens here, so any read event the owner gets comes from
            // viewing it.
            assertTrue("read mark: ${owner.received}", host.run { owner.received.any { it["action"]?.asString == "read" } })
            owner.close()
            host.close()
        }
    }

    @Test
    fun afterTheServerClosesTheChatSocketAMessageIsStillDelivered() {
        StubServer.start(8089, 8090).use { server ->
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor").openOwnerChat()
            // The server drops every chat socket while the chat is open; the peer connects only
            // afterwards.
            server.closeChatConnections()
            val owner = Peer("owner@example.com", "owner")
            host.run(1500)
            val text = "Is the robot demo at 11:00 too?"
            host.send(text)
            // The message must reach the owner, so the app has to have a socket to the server
            // again.
            assertTrue("relayed to the owner: ${owner.received}", host.run { text in owner.messages() })
            owner.close()
            host.close()
        }
    }

    @Test
    fun messageLinkAndChatNotificationOpenThatChat() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
            val buyer = Peer("buyer@example.com", "buyer")
            host.run(1500)
            // Sent to the buyers' group, which has to produce a notification on the app.
            buyer.send("group-buyers-1", "Ping in group")
            val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            assertTrue("posted: ${manager.allNotifications}", host.run { manager.allNotifications.any { shadowOf(it).contentText == "Ping in group" } })
            // Firing the notification's PendingIntent stands for the user tapping it.
            manager.allNotifications.first { shadowOf(it).contentText == "Ping in group" }.contentIntent.send()
            assertTrue("group chat: ${host.fragments()} ${host.texts()}", host.run(30_000) {
                host.current is MessagesListActivity && "Welcome to the buyers circle." in host.texts()
            })
            buyer.close()
            // A goto deep link whose go parameter names chat/201, dispatched through
            // LinkDispatchActivity.
            val link = "http://localhost:8089/goto?action=message&eid=1&e=visitor@example.com&init_id=201&token=t&go=chat/201"
            host.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), LinkDispatchActivity::class.java))
            assertTrue("chat: ${host.fragments()} ${host.texts()}", host.run(60_000) {
                host.current is MessagesListActivity && "Yes, 11:00 works for me." in host.texts()
            })
            host.close()
        }
    }

    /** The window of the dialog the participants list opened. */
    private fun StartHost.dialogWindow(): View? = (current as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<ParticipantsFragment>().firstOrNull()?.childFragmentManager?.fragments
        ?.filterIsInstance<DialogFragment>()?.firstOrNull()?.dialog?.window?.decorView

    @Test
    fun groupAdminMakesAParticipantModerator() {
        StubServer.start(8089, 8090).use {
            val anna = Peer("visitor@example.com", "visitor")
            val host = StartHost().signInToMain("Demo Trade Fair", "buyer@example.com", "buyer")
            assertTrue(host.run { host.clickBottomBar("Messages") })
            assertTrue("chat list: ${host.texts()}", host.run { "Buyers circle" in host.texts() })
            assertTrue(host.click("Buyers circle"))
            assertTrue(host.run { host.current is MessagesListActivity })
            // Calls the options handler with a fake menu item instead of opening the toolbar menu.
            host.current!!.onOptionsItemSelected(RoboMenuItem(R.id.group_chat_accounts))
            assertTrue("participants: ${host.texts()}", host.run { "Moderators" in host.texts() })
            // the participants come last: the list is scrolled down to them, as a user does
            (host.view("listView") as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            assertTrue("participants: ${host.texts()}", host.run { "Anna Visitor" in host.texts() })

            val annaRow = host.find(host.current!!.window.decorView) {
                // A match needs both the title and a settings button, so the participant row is
                // found rather than another view with the same name.
                it.findViewById<TextView>(R.id.user_title)?.text?.toString() == "Anna Visitor" && it.findViewById<View>(R.id.button_setting) != null
            }!!
            host.tap(annaRow.findViewById<View>(R.id.button_setting))
            assertTrue("actions: ${host.texts(host.dialogWindow())}", host.run { "Make moderator" in host.texts(host.dialogWindow()) })
            assertTrue("Remove from chat" in host.texts(host.dialogWindow()))
            var item = host.find(host.dialogWindow()) { it is TextView && it.text.toString() == "Make moderator" }
            while (item != null && !item.isClickable) item = item.parent as? View
            host.tap(item)

            // True once the visitor's socket has had a chat event listing user 101 with the
            // moderator role.
            val annaIsModerator = {
                anna.received.any { e ->
                    e["action"]?.asString == "chat" && e.getAsJsonObject("data")?.getAsJsonArray("users")
                        ?.any { it.asJsonObject["id"].asLong == 101L && it.asJsonObject["role"].asString == "moderator" } == true
                }
            }
            assertTrue("Anna's device: ${anna.received}", host.run { annaIsModerator() })
            assertTrue("regrouped: ${host.texts()}", host.run {
                val texts = host.texts()
                // The Moderators heading must come before the visitor's row, and no Participants
                // heading may be left.
                texts.indexOf("Moderators") in 0 until texts.indexOf("Anna Visitor") && "Participants" !in texts
            })
            anna.close()
            host.close()
        }
    }

    @Test
    fun aPendingGroupMessageIsResentToTheGroup() {
        StubServer.start(8089, 8090).use {
            val host = StartHost().signInToMain("Demo Trade Fair", "buyer@example.com", "buyer")
            assertTrue(host.run { host.clickBottomBar("Messages") })
            assertTrue("chat list: ${host.texts()}", host.run { "Buyers circle" in host.texts() })
            // A repository over the same Room database the app uses, so the inserted message is
            // seen by the manager.
            val chats = ChatDbRepositoryRoom(AppDelegate.getInstance().dbRoom)
            // An outgoing group message still marked sendProgress, the pending state that must be
            // resent.
            io { chats.save(UserChatMessageEntity("pending-1", "group-buyers-1", ChatMessageDirection.Out, "Lunch at 13:00?", ownerId = "102", sendProgress = true)) }
            // The chat socket as the manager sees it: what it is asked to send is kept.
            val sent = CopyOnWriteArrayList<Pair<Boolean, String?>>()
            // Coroutines run in the activity's lifecycleScope; only the send call for pending-1 is
            // recorded, all other requests do nothing.
            val socket = object : WSChatEventManager.WsChatParentScope, CoroutineScope by (host.current as FragmentActivity).lifecycleScope {
                override val dbChatRepository = chats
                override suspend fun sendMessageRequest(message: UserChatMessageEntity, isGroup: Boolean, chatName: String?) {
                    if (message.uuid == "pending-1") sent += isGroup to chatName
                }
                override suspend fun deleteChatRequest(account: String, isGroup: Boolean) {}
                override suspend fun setReadRequest(message: UserChatMessageEntity) {}
                override suspend fun sendChatsListRequest() {}
                override suspend fun requestChatMessages(correspondent: String, isGroup: Boolean, offset: String?) {}
                override suspend fun checkMessageToNotification(message: UserChatMessageEntity) {}
                override fun handleAnalyticResult(response: WsResponse.WsResponseShort) {}
            }
            WSChatEventManager(socket).updateAllChats()
            assertTrue("sent: $sent", host.run { sent.isNotEmpty() })
            // Exactly one send, as a group message, carrying the group's name.
            assertEquals(listOf(true to "Buyers circle"), sent)
            host.close()
        }
    }

    @Test
    fun aSystemLineInTheSameMinuteStaysItsOwnRow() {
        // Both messages share this minute, so time alone would put them in one group.
        val time = ZonedDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        fun msg(uuid: String, system: Boolean) = MessageOwner(UserChatMessageEntity(uuid, direction = ChatMessageDirection.Out, createtime = time, isSystem = system), null)
        val model = MessagesListViewModel(ChatGroupCardHelper(UserChatCardEntity(id = "1"), null))
        val rows = prepareMessageGroups(listOf(msg("a", false), msg("b", true)), model)
        // Only the system message b becomes a MessageSystem row; it is not merged with a.
        assertEquals(listOf("b"), rows.filterIsInstance<MessageGroupWrapper.MessageSystem>().map { it.message.uuid })
    }
}
