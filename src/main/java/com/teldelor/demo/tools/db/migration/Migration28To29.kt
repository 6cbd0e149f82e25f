/*
 * Room migration from version 28 to 29 that adds a nullable integer `sector` column to `session`
 * and sets CommonTimeStamp and VisitorTimeStamp to 0 in the Tray AppPreferences, all inside a
 * transaction with foreign keys turned off before it and back on after it.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import net.grandcentrix.tray.AppPreferences

class Migration28To29(private val sharedPreferences: AppPreferences): Migration(28,29) {
    private val TAG = Migration28To29::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        database.execSQL("PRAGMA foreign_keys=OFF;")

        database.beginTransaction()

        try {
            // Session
            database.execSQL("ALTER TABLE `session` ADD COLUMN `sector` INTEGER;")

            // SystemParameters
            sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)
            sharedPreferences.put(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0)

            // ADD COLUMN leaves `sector` NULL in every existing session row; the two preference
            // writes are outside the transaction and stay even if it later rolls back.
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
