/*
 * Inserts one active session, marks it as a favourite through RepositoryUpdate, and reads it back
 * through DbRepositoryRoom. It checks that the flag shows in the day list, and that it clears for
 * the single session once unmarked. The DAO and repository calls run on Dispatchers.IO inside
 * runBlocking.
 */
package com.teldelor.demo.tools.db

import android.app.Application
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.repository.DbRepositoryRoom
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.grandcentrix.tray.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionFavoriteRepositoryTest {
    @Test
    fun syncedSessionShowsItsFavouriteFlagInTheDayList() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val db = AppDatabase(app, 1L, null, 5L, "token", false, AppPreferences(app))
        // The session starts at epoch second 1,000,000 and lasts one hour.
        val start = Instant.ofEpochSecond(1_000_000).atZone(ZoneOffset.UTC)
        db.sessionDAO().insert(SessionEntity(id = 7, uid = "s7", start = start, end = start.plusHours(1), title = "Opening", isActive = true, visibleAll = true))
        RepositoryUpdate(db).updateSessionFavorite(7, true, false)

        val repository = DbRepositoryRoom(db)
        // The bounds surround the start. 999,000 is 1,000 before it, and 1,086,400 is 86,400, one
        // day of seconds, after it.
        val day = repository.sessionsByDay(999_000, 1_086_400, null, null, null, null, null).first()
        assertEquals(listOf(7L), day.map { it.session.id })
        assertTrue(day.single().isFavorite)

        RepositoryUpdate(db).updateSessionFavorite(7, false, false)
        // Clearing the flag must also show in the single-session read.
        assertFalse(repository.session(7).first().isFavorite)
        db.close()
    }
}
