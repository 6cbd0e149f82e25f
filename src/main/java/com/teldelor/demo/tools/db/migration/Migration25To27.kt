/*
 * Moves the schema straight from version 25 to 27 as a Room migration: it rebuilds `exhibitor`
 * with the two header columns, adds the `sponsorship` table and writes a CommonTimeStamp row of 0
 * into `app_system_data`. migrate turns foreign keys off, runs every step in one transaction, and
 * turns them back on after the transaction ends. A failing step is logged, reported to Crashlytics
 * and rethrown, and endTransaction in finally then rolls back the unmarked transaction.
 */
package com.teldelor.demo.tools.db.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration25To27: Migration(25, 27) {
    private val TAG: String = Migration25To27::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        // SQLite ignores a change to foreign_keys while a transaction is open, so it is switched
        // off here, before beginTransaction, for the table drop and rename below.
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
            // The SELECT maps columns by position, not by name, so its order must match the column
            // list of exhibitor_tmp; the old table has no header columns, so header_mobile and
            // header_tablet both start at 0 for every copied row.
            database.execSQL(
                "INSERT INTO `exhibitor_tmp` " +
                        "SELECT `id`, `account`, `company`, `country`, `city`, `description`, `website`, `stand`, `external`, `signature`, `category`, `video_type`, `video_embed`, `video_url`, `is_new`, `slug`, 0, 0 " +
                        "FROM `exhibitor`;"
            )

            database.execSQL("DROP TABLE `exhibitor`;")
            database.execSQL("ALTER TABLE `exhibitor_tmp` RENAME to `exhibitor`;")

            // DROP TABLE removed the old indexes along with the table, so they are recreated here
            // on the renamed table under the same names.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")

            // Sponsorship
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sponsorship` (" +
                        "`sponsor_id` INTEGER NOT NULL, " +
                        "`list_type` TEXT NOT NULL, " +
                        "`link_type` TEXT NOT NULL, " +
                        "`link` TEXT NOT NULL, " +
                        "PRIMARY KEY(`sponsor_id`, `list_type`, `link_type`), " +
                        "FOREIGN KEY(`sponsor_id`) REFERENCES `sponsor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE " +
                        ");"
            )

            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type` ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type` ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);")

            val cvCommonTimeStamp = ContentValues()
            cvCommonTimeStamp.put("parameter", AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
            cvCommonTimeStamp.put("value", 0)
            // With CONFLICT_REPLACE, an existing row that clashes with this one on a unique
            // constraint is replaced instead of the insert failing.
            database.insert("app_system_data", SQLiteDatabase.CONFLICT_REPLACE, cvCommonTimeStamp)

            // Without this mark, endTransaction in finally rolls back everything done since
            // beginTransaction.
            database.setTransactionSuccessful()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // The exception is logged and reported, then rethrown so the migration fails when a
            // step fails.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }

        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
