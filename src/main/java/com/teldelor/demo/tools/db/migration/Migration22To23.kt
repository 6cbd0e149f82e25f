/*
 * Rebuilds user_scan so that (account, time, barcode) alone is the key and id is unique by itself,
 * settling rows that the old wider key let collide. Rows are staged in user_scan_tmp, then the old
 * table and its indexes are dropped and the new ones are created. Rows are copied back in two
 * passes before the staging table is removed. Both tables declare the same columns in the same
 * order, which every SELECT * copy here depends on.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Migration22To23 : Migration(22, 23) {
    private val TAG = Migration22To23::class.java.simpleName

    // Rebuilds user_scan with primary key (account, time, barcode) instead of (id, account, time, barcode)
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            database.execSQL("CREATE TEMPORARY TABLE `user_scan_tmp` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `time` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `statusNew` INTEGER NOT NULL, `note` TEXT, `contacted` INTEGER NOT NULL, `category` INTEGER, `barcode` TEXT NOT NULL, `send_progress` INTEGER NOT NULL, `edit_confirm_request` INTEGER, PRIMARY KEY(`id`, `account`, `time`, `barcode`));")
            database.execSQL("INSERT INTO `user_scan_tmp` SELECT * FROM `user_scan`;")
            database.execSQL("DROP TABLE IF EXISTS `user_scan`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_account`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_id`;")
            // Dropping the table already removed its indexes, so IF EXISTS is what keeps these
            // three statements from failing.
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_id_account_time_barcode`;")

            database.execSQL("CREATE TABLE IF NOT EXISTS `user_scan` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `time` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `statusNew` INTEGER NOT NULL, `note` TEXT, `contacted` INTEGER NOT NULL, `category` INTEGER, `barcode` TEXT NOT NULL, `send_progress` INTEGER NOT NULL, `edit_confirm_request` INTEGER, PRIMARY KEY(`account`, `time`, `barcode`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_scan_id` ON `user_scan` (`id`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_scan_account_time_barcode` ON `user_scan` (`account`, `time`, `barcode`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_scan_account` ON `user_scan` (`account`);")
            // Negative-id rows go in first and are skipped on any conflict with a row already
            // inserted, whether on (account, time, barcode) or on id.
            database.execSQL("INSERT OR IGNORE INTO `user_scan` SELECT * FROM `user_scan_tmp` WHERE id<0;")
            // Non-negative ids then replace whatever they conflict with, so they win. For example,
            // rows (-1, 5, 100, X) and (7, 5, 100, X) end as the single row with id 7. When two
            // non-negative rows clash, the one inserted last remains.
            database.execSQL("INSERT OR REPLACE INTO `user_scan` SELECT * FROM `user_scan_tmp` WHERE id>=0;")
            database.execSQL("DROP TABLE user_scan_tmp;")

            database.setTransactionSuccessful()
        } catch (ex: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
            throw ex
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
