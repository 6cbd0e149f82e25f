package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import h1.b_2

import j1.g_2

import pg.a_2

class Migration28To29(private val sharedPreferences: a_2): b_2(28,29) {
    private val TAG = Migration28To29::class.java.simpleName

    override fun migrate(database: g_2) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        database.Q("PRAGMA foreign_keys=OFF;")

        database.D()

        // ADD COLUMN is enough here: existing session rows read sector as NULL, so no table
        // rebuild is needed.
        try {
            // Session
            database.Q("ALTER TABLE `session` ADD COLUMN `sector` INTEGER;")

            // SystemParameters
            sharedPreferences.h(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)
            // VisitorTimeStamp gets 0 as well as CommonTimeStamp, each keyed by its enum
            // constant's name.
            sharedPreferences.h(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0)

            database.C0()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            com.google.firebase.crashlytics.a_2.a().d(e)
        } finally {
            database.b1()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }

        database.Q("PRAGMA foreign_keys=ON;")
    }
}
