/*
 * Adds three integer columns to the exhibitor table and sets the CommonTimeStamp preference to 0,
 * moving the schema from 37 to 38. Foreign-key enforcement is off while the transaction runs and
 * is turned back on afterwards.
 */
package com.teldelor.demo.tools.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import net.grandcentrix.tray.AppPreferences

/**
 * Runs once, when the stored schema is version 37. Any exception is logged and rethrown, so the
 * column changes roll back and the upgrade does not complete.
 */
class Migration37To38(private val sharedPreferences: AppPreferences) : Migration(37, 38) {

    companion object {
        private val TAG = Migration37To38::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // Issued before beginTransaction because SQLite ignores a foreign_keys change while a
        // transaction is open.
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // SQLite accepts an added NOT NULL column only with a non-null default, so existing
            // exhibitor rows get 0.
            database.execSQL(
                "ALTER TABLE `exhibitor` ADD COLUMN `is_parent_exhibitor` INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL(
                "ALTER TABLE `exhibitor` ADD COLUMN `is_pavilion` INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL(
                "ALTER TABLE `exhibitor` ADD COLUMN `parent_exhibitor` INTEGER NOT NULL DEFAULT 0"
            )
            // A rollback does not undo this write. It follows the ALTERs, so it runs only if all
            // three succeeded.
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
