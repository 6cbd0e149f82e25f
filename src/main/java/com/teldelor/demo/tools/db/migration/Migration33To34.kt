/*
 * Room migration from schema 33 to 34 that rebuilds the session table to append a logo_exist
 * column, set to 0 for every existing session. The new layout is created as _tmp and filled from
 * the old table. The old table is then dropped, _tmp takes its name and the ten indexes are
 * recreated. All of this runs in one transaction with foreign keys off. The CommonTimeStamp
 * preference is set to 0 only after the SQL succeeds.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.grandcentrix.tray.AppPreferences

/**
 * Receives AppPreferences because the migration resets a value there as well as changing the
 * schema.
 */
class Migration33To34(private val sharedPreferences: AppPreferences) : Migration(33, 34) {

    companion object {
        private val TAG = Migration33To34::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion".info(TAG)
        // Set before beginTransaction because SQLite ignores foreign_keys changes inside a
        // transaction; it keeps the drop of session from firing foreign key actions on any rows
        // that refer to it.
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                run {
                    val tableName = "session"
                    val temp = "_tmp"
                    // logo_exist is last so that the positional copy below can fill the first 26
                    // columns straight from the old table; the layout must also match Room's
                    // session entity exactly, or Room's schema check after migrating fails.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `$temp` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`uid` TEXT NOT NULL, " +
                            "`start` INTEGER NOT NULL, " +
                            "`end` INTEGER NOT NULL, " +
                            "`title` TEXT, " +
                            "`description` TEXT, " +
                            "`category` INTEGER, " +
                            "`exhibitor` INTEGER, " +
                            "`location` TEXT, " +
                            "`hall` INTEGER, " +
                            "`price` REAL, " +
                            "`maxTickets` INTEGER, " +
                            "`maxSchedule` INTEGER, " +
                            "`roundTable` INTEGER NOT NULL, " +
                            "`online` INTEGER NOT NULL, " +
                            "`online_type` INTEGER, " +
                            "`online_external` TEXT, " +
                            "`language_id` INTEGER NOT NULL, " +
                            "`language` TEXT, " +
                            "`type_id` INTEGER, " +
                            "`visible_all` INTEGER NOT NULL, " +
                            "`signature` TEXT NOT NULL, " +
                            "`slug` TEXT, " +
                            "`active` INTEGER, " +
                            "`sector` INTEGER, " +
                            "`basket_progress` INTEGER NOT NULL, " +
                            "`logo_exist` INTEGER, " +
                            "PRIMARY KEY(`id`));"
                    )
                    // SELECT * yields the old table's 26 columns and the literal 0 fills the 27th,
                    // logo_exist; if the old table had 25 or 27 columns, SQLite would throw a
                    // column-count error and the whole migration would roll back.
                    database.execSQL(
                        "INSERT INTO `$temp` SELECT *, 0 FROM `$tableName`;" // logo_exist = 0
                    )
                    // Dropping session removes its indexes too, which is why every one is created
                    // again after the rename.
                    database.execSQL("DROP TABLE `$tableName`;")
                    database.execSQL("ALTER TABLE `$temp` RENAME TO `$tableName`;")
                    // Names follow Room's index_<table>_<column> pattern so the schema check finds
                    // them.
                    database.execSQL(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `$tableName` (`id`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_start` ON `$tableName` (`start`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_end` ON `$tableName` (`end`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_title` ON `$tableName` (`title`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_category` ON `$tableName` (`category`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_exhibitor` ON `$tableName` (`exhibitor`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_location` ON `$tableName` (`location`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_hall` ON `$tableName` (`hall`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_slug` ON `$tableName` (`slug`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_active` ON `$tableName` (`active`);"
                    )
                }
                // Written only once all the SQL has run; the preference store is separate from
                // SQLite, so a rollback does not revert it.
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
            // Without setTransactionSuccessful, every change above is rolled back here, and the
            // exception is passed on so the migration fails.
            database.endTransaction()
            "Migrating db from $startVersion to $endVersion. End Transaction.".info(TAG)
        }
        // Reached only when nothing threw, since an exception leaves migrate through the finally
        // block.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
