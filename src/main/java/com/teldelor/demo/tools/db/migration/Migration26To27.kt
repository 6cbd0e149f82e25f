package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import h1.b_2

import j1.g_2

import pg.a_2

/**
 * Unlike the migrations starting at 25, this one writes CommonTimeStamp through sharedPreferences
 * rather than into the app_system_data table.
 */
class Migration26To27(private val sharedPreferences: a_2): b_2(26, 27) {
    private val TAG = Migration26To27::class.java.simpleName

    override fun migrate(database: g_2) {
        Log.d(TAG, "Migrating db from $startVersion to $endVersion")
        database.Q("PRAGMA foreign_keys=OFF;")

        database.D()

        try {
            // Exhibitor
            database.Q(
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
            // header_img (TEXT) lands in header_mobile (INTEGER) by position. SQLite's integer
            // affinity stores text such as "123" as the number 123 and keeps other text as text.
            // header_tablet starts at 0.
            database.Q("INSERT INTO `exhibitor_tmp` " +
                    "SELECT `id`, `account`, `company`, `country`, `city`, `description`, `website`, `stand`, `external`, `signature`, `category`, `video_type`, `video_embed`, `video_url`, `is_new`, `slug`, `header_img`, 0 " +
                    "FROM `exhibitor`;"
            )
            // Foreign keys are off at this point, so this drop runs no ON DELETE actions on other
            // tables.
            database.Q("DROP TABLE `exhibitor`;")
            database.Q("ALTER TABLE `exhibitor_tmp` RENAME TO `exhibitor`;")
            // Indexes are recreated because they were dropped with the old table.
            database.Q("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
            database.Q("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")
            database.Q("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")

            // SystemParameters
            sharedPreferences.h(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)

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
