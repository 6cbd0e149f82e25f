/*
 * Tests AppDatabase's own migration path. A database file is first built at the current version,
 * then dropped columns and a lowered user_version turn it back into an older one. Opening it again
 * through AppDatabase has to run every step from that version up to 39. The tests check that the
 * old row survives, that the added columns are readable, that the final version is 39, and that
 * the 38-to-39 step resets the common timestamp preference to 0.
 */
package com.teldelor.demo.tools.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import net.grandcentrix.tray.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseMigration38To39Test {
    /** The app's database file built through its own builder, then taken back to [version]: the [dropped] columns gone, [row] inserted. */
    private fun fileAtVersion(version: Int, dropped: Map<String, List<String>>, row: String): AppPreferences {
        val app = RuntimeEnvironment.getApplication()
        val preferences = AppPreferences(app)
        // Opening writableDatabase forces the file to be created at the current schema. Closing it
        // leaves the raw handle below as the only one open.
        AppDatabase(app, 1L, null, 5L, "token", false, preferences).run { openHelper.writableDatabase; close() }
        SQLiteDatabase.openDatabase(app.getDatabasePath(AppDatabase.DataBaseName).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            dropped.forEach { (table, columns) -> columns.forEach { c -> it.execSQL("ALTER TABLE $table DROP COLUMN $c") } }
            it.execSQL(row)
            // This sets SQLite's user_version, which decides the version the next open migrates
            // from.
            it.version = version
        }
        return preferences
    }

    @Test
    fun appDatabaseOpensAVersion38FileAndPassesValidation() {
        // Version 38: the exhibitor table without the columns 38->39 adds, holding one row.
        val preferences = fileAtVersion(38, mapOf("exhibitor" to listOf("stand_title", "hall_title")),
            "INSERT INTO exhibitor (id, signature, is_parent_exhibitor, is_pavilion, parent_exhibitor) VALUES (3, 's', 0, 0, 0)")
        // The value 99 is stored, so the reset to 0 by the migration can be seen.
        preferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 99)

        val db = AppDatabase(RuntimeEnvironment.getApplication(), 1L, null, 5L, "token", false, preferences)
        db.query("SELECT id, stand_title, hall_title FROM exhibitor", null).use {
            it.moveToFirst()
            assertEquals(3L, it.getLong(0))
            // The stand and hall columns come back, and the existing row has nulls in them.
            assertNull(it.getString(1))
            assertNull(it.getString(2))
        }
        assertEquals(39, db.openHelper.readableDatabase.version)
        // The default of -1 tells a missing key apart from the 0 the migration writes.
        assertEquals(0, preferences.getInt(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, -1))
        db.close()
    }

    @Test
    fun appDatabaseOpensAVersion24FileThroughEveryLaterStep() {
        // Version 24: drop the columns that 24->25 and the later ADD COLUMN steps add back.
        val preferences = fileAtVersion(24, mapOf(
            "exhibitor" to listOf("header_mobile", "header_tablet", "is_parent_exhibitor", "is_pavilion", "parent_exhibitor", "stand_title", "hall_title"),
            "exhibitor_category" to listOf("hide_messages", "hide_meetings", "disable_buyers_list"),
            "session" to listOf("sector", "logo_exist"),
        ), "INSERT INTO exhibitor (id, signature) VALUES (3, 's')")

        val db = AppDatabase(RuntimeEnvironment.getApplication(), 1L, null, 5L, "token", false, preferences)
        // The file moved from 24 all the way to 39, so each step in between ran without error.
        assertEquals(39, db.openHelper.readableDatabase.version)
        db.query("SELECT id, header_mobile FROM exhibitor", null).use {
            it.moveToFirst()
            assertEquals(3L, it.getLong(0))
            // Row 3 kept its id through every step, and header_mobile reads as 0.
            assertEquals(0L, it.getLong(1))
        }
        db.close()
    }
}
