package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import h1.b_2

import j1.g_2

import pg.a_2

class Migration27To28(private val sharedPreferences: a_2): b_2(27,28) {
    private val TAG = Migration27To28::class.java.simpleName

    override fun migrate(database: g_2) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        database.Q("PRAGMA foreign_keys=OFF;")

        database.D()

        try {
            // UserNotification
            database.Q(
                "CREATE TABLE IF NOT EXISTS `_tmp` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`owner` INTEGER, " +
                        "`creator` INTEGER, " +
                        "`text` TEXT, " +
                        "`type_id` TEXT, " +
                        "`readed` INTEGER NOT NULL, " +
                        "`time` INTEGER, " +
                        "`info` TEXT, " +
                        "`uuid` TEXT, " +
                        "`title` TEXT, " +
                        "`actionType` TEXT, " +
                        "`action` TEXT, " +
                        "`vars` TEXT, " +
                        "PRIMARY KEY(`id`)" + ");"
            )
            // This is a positional copy: existing notifications get NULL for the new vars column,
            // which comes last.
            database.Q(
                "INSERT INTO `_tmp` " +
                        "SELECT `id`, `owner`, `creator`, `text`, `type_id`, `readed`, `time`, `info`, `uuid`, `title`, `actionType`, `action`, NULL " +
                        "FROM `user_notification`;")
            // `_tmp` exists only until the rename below. Dropping user_notification also drops its
            // index, which is recreated afterwards.
            database.Q("DROP TABLE `user_notification`;")
            database.Q("ALTER TABLE `_tmp` RENAME TO `user_notification`;")
            database.Q("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_notification_id` ON `user_notification` (`id`);")

            // SystemParameters
            sharedPreferences.h(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0)
            database.C0()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. Finished success.")
        } catch (e: Exception) {
            // Logged and reported only, so migrate still returns normally.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            com.google.firebase.crashlytics.a_2.a().d(e)
        } finally {
            database.b1()
            Log.d(TAG, "Migrating db from $startVersion to $endVersion. End Transaction.")
        }

        database.Q("PRAGMA foreign_keys=ON;")
    }
}
