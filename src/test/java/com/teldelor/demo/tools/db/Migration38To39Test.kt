/*
 * Tests Migration38To39 on its own, without Room. A bare open helper at version 38 creates a small
 * exhibitor table with one row, and the migration is then applied directly to that database. The
 * test checks that the company value is kept, that the stand and hall title columns exist and are
 * null, and that the common timestamp preference drops from 99 to 0.
 */
package com.teldelor.demo.tools.db

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.db.migration.Migration38To39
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
class Migration38To39Test {
    @Test
    fun exhibitorAtVersion38GainsStandAndHallTitles() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = AppPreferences(app)
        preferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 99)
        // The callback version is 38, so onCreate builds the table as it would look at that
        // version.
        val config = SupportSQLiteOpenHelper.Configuration.builder(app).name("v38.db").callback(object : SupportSQLiteOpenHelper.Callback(38) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE `exhibitor` (`id` INTEGER NOT NULL, `company` TEXT, `signature` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO exhibitor (id, company, signature) VALUES (3, 'Acme', 's')")
            }

            // Nothing is done here, because the helper only creates this file at version 38.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }).build()
        // Asking for writableDatabase creates the file and runs onCreate.
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase

        // The migration runs directly on the raw database, so only its own SQL and its preference
        // write are tested.
        Migration38To39(preferences).migrate(db)

        db.query("SELECT id, company, stand_title, hall_title FROM exhibitor").use {
            it.moveToFirst()
            assertEquals(3L, it.getLong(0))
            assertEquals("Acme", it.getString(1))
            assertNull(it.getString(2))
            assertNull(it.getString(3))
        }
        // The default of -1 tells a missing key apart from the reset value 0.
        assertEquals(0, preferences.getInt(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, -1))
        db.close()
    }
}
