/*
 * Room migration from version 27 to 28 that rebuilds `user_notification` through a `_tmp` table to
 * add a nullable `vars` TEXT column, then sets UserTimeStamp to 0 in the Tray AppPreferences. All
 * schema work runs in one transaction with foreign keys off around it. An exception is logged,
 * reported to Crashlytics and rethrown, so the transaction rolls back.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import net.grandcentrix.tray.AppPreferences

class Migration27To28(private val sharedPreferences: AppPreferences): Migration(27,28) {
    private val TAG = Migration27To28::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()

        try {
            // UserNotification
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `_tmp` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`owner` INTEGER, " +
                        "`creator` INTEGER, " +
                        "`text` TEXT, " +
                        "`type_id` TEXT, " +
                        "`readed` INTEGER NOT NULL, " +
                        "`time` INTEGER, " +
                        "`info` TEXT, " +
                        "`uuid` TEXT, " +
                        "`title` TEXT, " +
                        "`actionType` TEXT, " +
                        "`action` TEXT, " +
                        "`vars` TEXT, " +
                        "PRIMARY KEY(`id`)" + ");"
            )
            // The SELECT fills columns by position and supplies NULL for `vars`, the one column
            // the old table lacks, so every existing notification starts with no vars.
            database.execSQL(
                "INSERT INTO `_tmp` " +
                        "SELECT `id`, `owner`, `creator`, `text`, `type_id`, `readed`, `time`, `info`, `uuid`, `title`, `actionType`, `action`, NULL " +
                        "FROM `user_notification`;")
            database.execSQL("DROP TABLE `user_notification`;")
            database.execSQL("ALTER TABLE `_tmp` RENAME TO `user_notification`;")
            // Only the unique index on `id` is recreated after the rename; any other index on the
            // old table was dropped with it.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_notification_id` ON `user_notification` (`id`);")

            // SystemParameters
            sharedPreferences.put(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0)
            // Marks success so endTransaction commits; the UserTimeStamp write above is not part
            // of this transaction.
            database.setTransactionSuccessful()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Logged and reported, then rethrown so the migration does not complete.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }

        // Runs only after a successful commit.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
