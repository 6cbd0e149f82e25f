package com.teldelor.demo.synchronization

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.models.User
import com.teldelor.demo.start.StartHost
import com.teldelor.demo.start.openEvents
import com.teldelor.demo.start.signInToMain
import com.teldelor.demo.tools.SynchroState
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity.AppSystemParam
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity
import com.teldelor.demo.tools.db.repository.DbRepositoryRoom
import com.teldelor.demo.tools.json.JsonCommonHandler
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.grandcentrix.tray.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration
import java.util.Locale
import java.util.concurrent.CompletableFuture

/** The app's own Synchronization against the stand-in backend (event 1, signed in as its visitor). */
@RunWith(RobolectricTestRunner::class)
class SynchronizationTest {
    /**
     * This is set again before each test and closed after it. The tests read server.requests()
     * from it to look only at the calls a step made.
     */
    private lateinit var server: StubServer.Handle
    /**
     * These are getters rather than stored values, so each read reaches the application and
     * AppDelegate of the current test, even after stopServer has cleared the singleton.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val delegate get() = AppDelegate.instance
    private val db: AppDatabase get() = delegate.dbRoom

    @Before
    fun startServer() {
        server = StubServer.start(8089, 0)
    }

    @After
    fun stopServer() {
        server.close()
        // The next test's application starts a fresh AppDelegate, as a new process would.
        runCatching { db.close() }
        // The field is private, so isAccessible is set first. set(null, null) writes null into the
        // static field, because a static field takes no receiver.
        AppDelegate::class.java.getDeclaredField("delegateInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs [block] off the main thread while the main looper goes on, as on a device. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun <T> onDevice(block: suspend () -> T): T {
        // GlobalScope.async on IO keeps block off the thread that pumps the main looper, so the
        // block cannot wait on itself.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            // Each pass moves 50 ms of simulated main-looper time, so main-thread work that block
            // waits for gets run. Without this the loop could spin forever.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // The result has already completed, so await returns at once, or it rethrows the exception
        // that block threw.
        return runBlocking { result.await() }
    }

    /** What the sign-in screen leaves: event 1 chosen, its visitor signed in, an empty database. */
    private fun signIn() = onDevice {
        // The !! calls turn a failed request or a missing body into an immediate test failure
        // instead of a later null.
        val event = ApiSimpleRepository().eventsList(1, "en").data!!.exhibitions!!.first { it.id == 1L }
        val user = ApiSimpleRepository().login("visitor@example.com", "visitor", 1L).data!!
        delegate.setNewEvent(event, User(user, delegate.cryptAEAD, 1L))
    }

    private fun sync(): SynchroState = onDevice {
        Synchronization(app, db, delegate.commonSettings.apiUrl, null).run {
            // The sync must accept the start. Its progressState value afterwards is the final
            // state that the tests compare.
            assertTrue(startBGSynchro())
            progressState.value
        }
    }

    /**
     * The default where of "1" is always true in SQLite, so every row is counted. moveToFirst is
     * needed because a fresh cursor sits before the first row.
     */
    private fun count(table: String, where: String = "1") =
        db.query("SELECT COUNT(*) FROM $table WHERE $where", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun firstSyncStoresTheEventInRoomWithItsTimestamps() {
        signIn()
        assertEquals(SynchroState.Finish, sync())

        assertEquals(8, count(SessionEntity.TableName))
        assertEquals(5, count(RelationSpeakerSessionEntity.TableName))
        assertEquals(3, count(ExhibitorEntity.TableName))
        // 11 visitors come in pages of 4
        assertEquals(11, count(AccountEntity.TableName))
        assertEquals(setOf(41L, 43L), db.query("SELECT id FROM ${UserSessionEntity.TableName}", null).use {
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toSet()
        })
        val preferences = AppPreferences(app)
        for ((param, value) in listOf(
            AppSystemParam.CommonTimeStamp to db.commonLastTimestamp,
            AppSystemParam.VisitorTimeStamp to db.visitorLastTimestamp,
            AppSystemParam.UserTimeStamp to db.userLastTimestamp,
        )) {
            // A null timestamp counts as 0 and fails. Each stored timestamp must also match the
            // copy kept in AppPreferences under the param's name.
            assertTrue("$param: $value", (value ?: 0) > 0)
            assertEquals(value, preferences.getLong(param.name))
        }
    }

    @Test
    fun secondSyncSendsTheStoredTimestampsAndAppliesOnlyTheChange() {
        signIn()
        assertEquals(SynchroState.Finish, sync())
        // This is kept so the second sync can be shown to move the user timestamp forward.
        val userTime = db.userLastTimestamp!!
        // A local edit the server never sees: a full sync would overwrite it, a sync from the
        // stored timestamp leaves it.
        db.openHelper.writableDatabase.execSQL("UPDATE ${SessionEntity.TableName} SET title = 'edited here' WHERE id = 41")
        // This toggles session 42's favourite on the server through the repository, so the second
        // sync has one user-side change to bring back.
        val favourite = onDevice { DbRepositoryRoom(db).session(42).first().favoriteChangeRequest() }
        assertEquals(Resource.Status.Success, favourite.status)

        assertEquals(SynchroState.Finish, sync())

        assertEquals(1, count(UserSessionEntity.TableName, "id = 42"))
        // The local title survives, which shows the second sync did not reload the sessions in
        // full.
        assertEquals(1, count(SessionEntity.TableName, "id = 41 AND title = 'edited here'"))
        assertTrue(db.userLastTimestamp!! > userTime)
    }

    @Test
    fun deletedContentMediaTakesTheMediaFavouriteAndLeavesTheImageOneOfTheSameId() {
        signIn()
        assertEquals(SynchroState.Finish, sync())
        // Both tables hold id 7, so the delete can be seen to pick only the media table.
        db.openHelper.writableDatabase.execSQL("INSERT INTO user_media (id) VALUES (7)")
        db.openHelper.writableDatabase.execSQL("INSERT INTO user_image (id) VALUES (7)")

        // The empty trailing lambda means nothing is done with the stream's progress.
        onDevice { JsonCommonHandler(db, delegate.commonSettings.apiUrl).readJsonStream("{\"deleted\":{\"content_media\":[7]}}".byteInputStream()) {} }

        assertEquals(0, count("user_media", "id = 7"))
        assertEquals(1, count("user_image", "id = 7"))
    }

    @Test
    fun periodicSyncIsEnqueuedWhenTheUserLeavesTheStartedApp() {
        val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        // The phone is on its charger: the periodic sync waits for charging as well as for the network.
        host.battery(BatteryManager.BATTERY_STATUS_CHARGING)
        // Requests made so far are skipped, so the checks below see only what follows leaving the
        // app.
        val asked = server.requests().size
        host.home()
        // This is a lambda, so each check queries WorkManager again. get() blocks on the returned
        // future.
        val periodic = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SynchroManagerEvent.work.name").get() }
        assertTrue("periodic sync: ${periodic()}", host.run { periodic().any { it.state == WorkInfo.State.ENQUEUED } })
        // The periodic work has run (WorkManager gave it a period start; its database is not read on the main thread) and synchronized with the stand-in.
        val specs = (WorkManager.getInstance(app) as WorkManagerImpl).workDatabase.workSpecDao()
        assertTrue("periodic sync: ${periodic()} ${server.requests().drop(asked)}", host.run(60_000) {
            // Both conditions must hold in the same poll: a period start above 0 for some work,
            // and a new request carrying getSynchronise=true.
            periodic().any { CompletableFuture.supplyAsync { specs.getWorkSpec(it.id.toString()).periodStartTime }.get() > 0 } && server.requests().drop(asked).any { it.contains("getSynchronise=true") } })
        host.close()
    }

    @Test
    fun aLanguageChangeMakesTheNextSyncAskTheNewLanguage() {
        val host = StartHost().signInToMain("Demo Trade Fair", "visitor@example.com", "visitor")
        val before = Locale.getDefault()
        // The default locale is restored in finally, so a failed wait here cannot leave German set
        // for later tests.
        try {
            Locale.setDefault(Locale.GERMAN)
            // This broadcast is what the app listens for. The delegate must report "de" before the
            // sync runs.
            app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
            assertTrue(host.run { delegate.locale.language == "de" })
        } finally {
            Locale.setDefault(before)
        }
        val asked = server.requests().size
        assertEquals(SynchroState.Finish, sync())
        // Only sync and user-data requests are kept. The isNotEmpty check below matters because
        // all() on an empty list is true.
        val syncs = server.requests().drop(asked).filter { it.contains("getSynchronise=true") || it.contains("appuserdata") }
        assertTrue("$syncs", syncs.isNotEmpty() && syncs.all { it.contains("lang=de") })
        host.close()
    }

    @Test
    fun unauthorizedUserDataEndsInTheUnauthorizedState() {
        signIn()
        // After this change to the stored user, the sync must end in UnAuthorizedAccess instead of
        // Finish.
        db.updateUser(delegate.userId, "revoked")

        assertEquals(SynchroState.UnAuthorizedAccess, sync())
        // first suspends until the delegate's flow emits UnAuthorizedAccess. It runs inside
        // onDevice, so the main looper keeps turning while it waits.
        onDevice { delegate.finishActivitiesState.first { it == FinishActivitiesState.UnAuthorizedAccess } }
    }
}
