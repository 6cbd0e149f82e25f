/*
 * Room migration from version 26 to 27 that rebuilds `exhibitor`, replacing `header_img` with the
 * integer columns `header_mobile` and `header_tablet`. It also stores 0 for CommonTimeStamp in the
 * Tray AppPreferences passed to the constructor. The schema steps run in one transaction, with
 * foreign keys switched off before it starts and back on after it ends; a failure is logged,
 * reported and rethrown, which rolls the transaction back.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import net.grandcentrix.tray.AppPreferences

class Migration26To27(private val sharedPreferences: AppPreferences): Migration(26, 27) {
    private val TAG = Migration26To27::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()

        try {
            // Exhibitor
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `exhibitor_tmp` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`account` INTEGER, " +
                        "`company` TEXT, " +
                        "`country` TEXT, " +
                        "`city` TEXT, " +
                        "`description` TEXT, " +
                        "`website` TEXT, " +
                        "`stand` INTEGER, " +
                        "`external` TEXT, " +
                        "`signature` TEXT NOT NULL, " +
                        "`category` INTEGER, " +
                        "`video_type` INTEGER, " +
                        "`video_embed` TEXT, " +
                        "`video_url` TEXT, " +
                        "`is_new` INTEGER, " +
                        "`slug` TEXT, " +
                        "`header_mobile` INTEGER, " +
                        "`header_tablet` INTEGER, " +
                        "PRIMARY KEY(`id`)" +
                        ");"
            )
            // Positional copy: the old `header_img` text goes into `header_mobile`, whose INTEGER
            // affinity makes SQLite store a value as an integer when it reads as one and as text
            // otherwise; `header_tablet` starts at 0.
            database.execSQL("INSERT INTO `exhibitor_tmp` " +
                    "SELECT `id`, `account`, `company`, `country`, `city`, `description`, `website`, `stand`, `external`, `signature`, `category`, `video_type`, `video_embed`, `video_url`, `is_new`, `slug`, `header_img`, 0 " +
                    "FROM `exhibitor`;"
            )
            database.execSQL("DROP TABLE `exhibitor`;")
            database.execSQL("ALTER TABLE `exhibitor_tmp` RENAME TO `exhibitor`;")
            // These indexes are recreated because dropping the old table dropped them.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")

            // SystemParameters
            sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)

            // The preference write above goes through sharedPreferences, not database, so a
            // rollback of this transaction does not undo it.
            database.setTransactionSuccessful()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }

        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
