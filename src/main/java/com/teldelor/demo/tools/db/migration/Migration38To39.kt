package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences

class Migration38To39(private val sharedPreferences: AppPreferences) : Migration(38, 39) {

    companion object {
        private val TAG = Migration38To39::class.java.simpleName
    }

    /**
     * Same structure as 37→38. A caught exception rolls back both columns and is rethrown so the
     * upgrade does not finish.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // These columns have no NOT NULL, so existing rows read null for both.
            database.execSQL(
                "ALTER TABLE `exhibitor` ADD COLUMN `stand_title` TEXT DEFAULT NULL"
            )
            database.execSQL(
                "ALTER TABLE `exhibitor` ADD COLUMN `hall_title` TEXT DEFAULT NULL"
            )
            sharedPreferences.put(
                AppSystemEntity.AppSystemParam.CommonTimeStamp.name,
                0
            )
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
            throw e
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
