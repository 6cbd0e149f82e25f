/*
 * Adds a nullable social_links text column to visitor for version 24, declared as an object so
 * there is a single instance. Existing rows read the new column as NULL.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration23To24 : Migration(23, 24) {
    private val TAG = Migration23To24::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // ADD COLUMN leaves existing visitor rows in place, so this step needs no
            // copy-and-rebuild like the earlier migrations.
            database.execSQL("ALTER TABLE visitor ADD COLUMN social_links TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
        } catch (ex: Exception) {
            // Here a failure is logged, not recorded to Crashlytics, and rethrown; the transaction
            // still rolls back.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", ex)
            throw ex
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
