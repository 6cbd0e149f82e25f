/*
 * Room migration from schema 31 to 32 that adds three flag columns to exhibitor_category, each an
 * INTEGER defaulting to 0, then sets the CommonTimeStamp preference to 0. It keeps the frame of
 * the other migrations. Foreign keys are off around one transaction, which commits only if every
 * step succeeds. Any failure is logged, reported to Crashlytics and rethrown.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.grandcentrix.tray.AppPreferences

class Migration31To32(private val sharedPreferences: AppPreferences) : Migration(31, 32) {

    companion object {
        private val TAG = Migration31To32::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion".info(TAG)
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                run {
                    // ADD COLUMN keeps existing rows, so no table rebuild is needed; SQLite
                    // requires a non-null default when adding a NOT NULL column, and every
                    // existing row gets 0.
                    database.execSQL("ALTER TABLE `exhibitor_category` ADD COLUMN `hide_messages` INTEGER NOT NULL DEFAULT 0;")
                    database.execSQL("ALTER TABLE `exhibitor_category` ADD COLUMN `hide_meetings` INTEGER NOT NULL DEFAULT 0;")
                    database.execSQL("ALTER TABLE `exhibitor_category` ADD COLUMN `disable_buyers_list` INTEGER NOT NULL DEFAULT 0;")
                }
                sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)
                database.setTransactionSuccessful()
                "Migrating db from $startVersion to $endVersion. Finished success.".info(TAG)
            } catch (ex: Exception) {
                Log.e(
                    TAG,
                    "migrationFrom $startVersion to $endVersion",
                    ex
                )
                FirebaseCrashlytics.getInstance().recordException(ex)
                throw ex
            }
        } finally {
            database.endTransaction()
            "Migrating db from $startVersion to $endVersion. End Transaction.".info(TAG)
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
