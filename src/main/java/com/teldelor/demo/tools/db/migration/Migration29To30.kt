/*
 * Room migration from version 29 to 30 that creates the `product_custom_field` table and its
 * indexes, with a cascading foreign key to `product`, and sets CommonTimeStamp to 0 in the Tray
 * AppPreferences. The steps share one transaction between turning foreign keys off and back on. A
 * failure is logged, reported and rethrown, so the transaction is rolled back.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import net.grandcentrix.tray.AppPreferences

class Migration29To30(private val sharedPreferences: AppPreferences): Migration(29,30) {
    private val TAG = Migration29To30::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()

        try {
            // ProductCustomField
            database.execSQL("CREATE TABLE IF NOT EXISTS `product_custom_field` " +
                    "(" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`product` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL, " +
                    "`field_type` TEXT NOT NULL, " +
                    "FOREIGN KEY(`product`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ");")
            // DEFERRABLE INITIALLY DEFERRED makes SQLite check each row's `product` reference at
            // commit rather than per statement. This index on (product, name) can serve lookups by
            // product alone or by product and name.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_product_custom_field_product_name` ON `product_custom_field` (`product`, `name`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_custom_field_id` ON `product_custom_field` (`id`);")

            // SystemParameters
            sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)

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

        // Reached only after a successful commit.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
