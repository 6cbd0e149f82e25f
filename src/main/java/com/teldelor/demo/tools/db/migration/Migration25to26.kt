/*
 * Room migration from version 25 to 26 that rebuilds `exhibitor` so its `header` column becomes
 * `header_img`, creates the `sponsorship` table with a cascading foreign key to `sponsor`, and
 * resets the CommonTimeStamp value in `app_system_data` to 0. Foreign keys are turned off around a
 * single transaction that holds all these steps. The transaction is committed only when every step
 * succeeds; an exception is logged, reported to Crashlytics and rethrown, and endTransaction in
 * finally rolls the work back.
 */
package com.teldelor.demo.tools.db.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25to26: Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()

        try {

            // region Exhibitor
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
                        "`header_img` TEXT, " +
                        "PRIMARY KEY(`id`)" +
                        ");"
            )
            // Columns are matched by position: the old `header` value lands in `header_img`, the
            // last column of exhibitor_tmp, so reordering either list would shift data into the
            // wrong columns.
            database.execSQL(
                "INSERT INTO `exhibitor_tmp` " +
                        "SELECT `id`, `account`, `company`, `country`, `city`, `description`, `website`, `stand`, `external`, `signature`, `category`, `video_type`, `video_embed`, `video_url`, `is_new`, `slug`, `header` " +
                        "FROM `exhibitor`;"
            )

            // The copy now holds all rows, so the old table is dropped and the copy takes its
            // name; with foreign keys off, neither statement runs foreign key checks or actions.
            database.execSQL("DROP TABLE `exhibitor`;")
            database.execSQL("ALTER TABLE `exhibitor_tmp` RENAME to `exhibitor`;")

            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")
            // endregion

            // region Sponsorship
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

            // The composite primary key and this unique index cover the same three columns, so a
            // sponsor can hold a given list_type and link_type pair only once; ON DELETE CASCADE
            // removes a sponsor's rows here when that sponsor is deleted with foreign keys on.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type` ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);")

            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type` ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);")
            // endregion

            // region SystemParameters
            val cvCommonTimeStamp = ContentValues()
            cvCommonTimeStamp.put("parameter", AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
            cvCommonTimeStamp.put("value", 0)
            // UPDATE changes only an existing row whose parameter equals the CommonTimeStamp name;
            // if no such row exists, nothing is added, unlike the insert used in the 25-to-27
            // migration.
            database.update("app_system_data", SQLiteDatabase.CONFLICT_REPLACE, cvCommonTimeStamp, "parameter = ?", arrayOf<Any>(AppSystemEntity.AppSystemParam.CommonTimeStamp.name))
            // endregion

            database.setTransactionSuccessful()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Rethrown so that a failed step stops migrate from returning normally.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            database.endTransaction()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }

        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG: String = Migration25to26::class.java.simpleName
    }
}
