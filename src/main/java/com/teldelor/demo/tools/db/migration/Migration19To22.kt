/*
 * Takes a version 19 database straight to 22 by discarding the custom field data and the stored
 * visitor timestamp. Foreign keys are switched off, then one transaction deletes the
 * VisitorTimeStamp row from app_system_data. It drops the table and both of its indexes, and
 * creates the table and indexes again. Any exception is logged, reported and rethrown after
 * endTransaction rolls the steps back.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 *  reset the visitor timestamp and recreate the custom fields table empty
 */
class Migration19To22: Migration(19, 22) {
    companion object {
        private val TAG = Migration19To22::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var message = "Migrating db from $startVersion to $endVersion"
        Log.d(TAG, message)
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // reset the visitor timestamp
            database.delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name))
            // Both indexes are dropped by name before the table, and IF EXISTS makes each drop a
            // no-op when the index is absent.
            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_id`;");
            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_account_name`;");
            database.execSQL("DROP TABLE IF EXISTS `account_custom_field`;");

            // recreate the custom fields table
            var query = "CREATE TABLE IF NOT EXISTS `account_custom_field` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`account` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL, " +
                    "`field_type` TEXT NOT NULL, " +
                    "FOREIGN KEY(`account`) REFERENCES `" + "visitor" + "`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ");"
            // Unlike the version 21 table, deleting a visitor row here also deletes its custom
            // fields, and DEFERRABLE INITIALLY DEFERRED delays the key check until commit; both
            // apply only while foreign_keys is ON.
            database.execSQL(query);


            query = "CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);";
            database.execSQL(query);
            query = "CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);";
            database.execSQL(query);
            // Reached only when every statement above succeeded; without it endTransaction rolls
            // back.
            database.setTransactionSuccessful()
            message = "Migrating db from $startVersion to $endVersion. Finished success."
            Log.d(TAG, message)
        } catch (e: Exception) {
            val message = "migrationFrom $startVersion to $endVersion"
            Log.e(TAG, message, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // Runs on success and failure alike, and after a caught exception it rolls back before
            // the rethrow leaves the method.
            database.endTransaction()

            message = "Migrating db from $startVersion to $endVersion. End Transaction."
            Log.d(TAG, message)
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
