/*
 * Room migration from schema 30 to 31 that rebuilds the visitor and exhibitor tables so each gains
 * a nullable country_id column, and creates the link_hash table. Each rebuild works the same way.
 * It creates _tmp with the new layout and copies the rows across with NULL in the new column. It
 * then drops the old table, renames _tmp into its place and recreates the indexes. All the SQL
 * runs in one transaction, with foreign keys switched off before it and back on after it. The
 * CommonTimeStamp and VisitorTimeStamp preferences are set to 0 once the SQL has gone through.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.grandcentrix.tray.AppPreferences

/**
 * Takes AppPreferences because migrate writes to it as well as to the database; Room calls migrate
 * when it opens a version-30 database for a build at version 31.
 */
class Migration30To31(private val sharedPreferences: AppPreferences) : Migration(30, 31) {
    private val TAG = Migration30To31::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion".info(TAG)
        // SQLite ignores changes to foreign_keys while a transaction is open, so it is switched
        // off before beginTransaction; with it off, the drops and renames below fire no foreign
        // key actions or checks on rows that refer to these tables.
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // Failures are logged and reported here, then rethrown. setTransactionSuccessful is
            // then skipped, so endTransaction rolls every statement back, and migrate fails.
            try {
                // Each run block scopes its own tableName and temp, so the two rebuilds can reuse
                // the same names without clashing.
                run {
                    val tableName = "visitor"
                    // The same _tmp name serves both rebuilds: the rename at the end of this block
                    // frees it before the exhibitor block creates it again.
                    val temp = "_tmp"
                    // account
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `$temp` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`gender` TEXT, " +
                            "`firstName` TEXT, " +
                            "`lastName` TEXT, " +
                            "`company` TEXT, " +
                            "`country` TEXT, " +
                            "`country_id` INTEGER, " +
                            "`city` TEXT, " +
                            "`nationality` TEXT, " +
                            "`address` TEXT, " +
                            "`position` TEXT, " +
                            "`orgName` TEXT, " +
                            "`orgId` TEXT, " +
                            "`barCode` INTEGER, " +
                            "`extBarcode` TEXT, " +
                            "`exhibitor` INTEGER, " +
                            "`externalCode` TEXT, " +
                            "`message` TEXT, " +
                            "`gdpr` INTEGER NOT NULL, " +
                            "`badge` INTEGER, " +
                            "`category` INTEGER, " +
                            "`email` TEXT, " +
                            "`phone` TEXT, " +
                            "`website` TEXT, " +
                            "`speaker` INTEGER NOT NULL, " +
                            "`moderator` INTEGER NOT NULL, " +
                            "`signature` TEXT NOT NULL, " +
                            "`is_buyer` INTEGER NOT NULL, " +
                            "`exhibitor_role` TEXT, " +
                            "`status` INTEGER NOT NULL, " +
                            "`description` TEXT, " +
                            "`slug` TEXT, " +
                            "`social_links` TEXT, " +
                            "PRIMARY KEY(`id`));"
                    )
                    // Copies by position, not by name: the SELECT list must line up with the 33
                    // columns of _tmp, with NULL in the 7th place for country_id; e.g. city, 8th
                    // in _tmp, is the 8th expression. Every existing visitor therefore starts with
                    // country_id NULL.
                    database.execSQL(

                        "INSERT INTO `$temp` " +
                            "SELECT `id`, `gender`, `firstName`, `lastName`, `company`, `country`, NULL, `city`, `nationality`, " +
                            "`address`, `position`, `orgName`, `orgId`, `barCode`, `extBarcode`, `exhibitor`, `externalCode`, `message`, " +
                            "`gdpr`, `badge`, `category`, `email`, `phone`, `website`, `speaker`, `moderator`, `signature` , " +
                            "`is_buyer`, `exhibitor_role`, `status`, `description`, `slug`, " +
                            "`social_links` " +
                            "FROM `$tableName`;"
                    )
                    // Dropping the old table also drops its indexes, which is why all of them are
                    // created again after the rename.
                    database.execSQL("DROP TABLE `$tableName`;")
                    // After the rename, Room checks the table against its entity, so the column
                    // names, types and nullability in _tmp have to match that entity exactly.
                    database.execSQL("ALTER TABLE `$temp` RENAME TO `$tableName`;")
                    // Index names follow Room's index_<table>_<column> pattern so Room's schema
                    // check finds them; IF NOT EXISTS never skips anything here, since no index
                    // survives the drop.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `$tableName` (`id`);")
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_firstName` ON `$tableName` (`firstName`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_lastName` ON `$tableName` (`lastName`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_company` ON `$tableName` (`company`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_country` ON `$tableName` (`country`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_city` ON `$tableName` (`city`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_address` ON `$tableName` (`address`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_barCode` ON `$tableName` (`barCode`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_extBarcode` ON `$tableName` (`extBarcode`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_exhibitor` ON `$tableName` (`exhibitor`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_category` ON `$tableName` (`category`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_slug` ON `$tableName` (`slug`);"
                    )
                }

                run {
                    val tableName = "exhibitor"
                    val temp = "_tmp"
                    // exhibitor
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `$temp` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`account` INTEGER, " +
                            "`company` TEXT, " +
                            "`country` TEXT, " +
                            "`country_id` INTEGER, " +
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
                            "PRIMARY KEY(`id`));"
                    )
                    // Same positional copy as for visitor: 19 expressions for 19 columns, with
                    // NULL in the 5th place for country_id, between country and city.
                    database.execSQL(

                        "INSERT INTO `$temp` " +
                            "SELECT `id`, `account`, `company`, `country`, NULL, `city`, `description`, " +
                            "`website`, `stand`, `external`, `signature`, " +
                            "`category`, `video_type`, `video_embed`, " +
                            "`video_url`, `is_new`, `slug`, `header_mobile`, `header_tablet` " +
                            "FROM `$tableName`;"
                    )
                    database.execSQL("DROP TABLE `$tableName`;")
                    database.execSQL("ALTER TABLE `$temp` RENAME TO `$tableName`;")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `$tableName` (`id`);")
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_account` ON `$tableName` (`account`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_${tableName}_slug` ON `$tableName` (`slug`);"
                    )
                }

                // link_hash is new in this version, so it is only created and has no rows to copy;
                // IF NOT EXISTS leaves an existing table of that name untouched.
                run {
                    // link hash
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `link_hash` (" +
                            "`hash` TEXT, " +
                            "`filter` TEXT, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                    )

                    database.execSQL(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_link_hash_id` ON `link_hash` (`id`);"
                    )
                    // Both columns are nullable and SQLite treats NULLs as distinct in a unique
                    // index, so a pair such as ("a", NULL) can appear more than once; only pairs
                    // with both values set are kept unique.
                    database.execSQL(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_link_hash_hash_filter` ON `link_hash` (`hash`, `filter`);"
                    )
                    database.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_link_hash_hash` ON `link_hash` (`hash`);"
                    )
                }

                // Reached only if every statement above succeeded. These writes go to
                // AppPreferences, not to SQLite, so a rollback by endTransaction does not undo
                // them.
                sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)
                sharedPreferences.put(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0)
                // endTransaction commits only if this has been called; after this point nothing
                // else touches the database before endTransaction.
                database.setTransactionSuccessful()
                "Migrating db from $startVersion to $endVersion. Finished success.".info(TAG)
            } catch (ex: Exception) {
                // Logs the failure with its stack trace before the exception leaves migrate.
                Log.e(
                    TAG,
                    "migrationFrom $startVersion to $endVersion",
                    ex
                )
                // Also reported to Crashlytics as a non-fatal, in addition to the logcat entry.
                FirebaseCrashlytics.getInstance().recordException(ex)
                throw ex
            }
        } finally {
            // Runs whether or not the block threw, so the transaction opened by beginTransaction
            // is always closed.
            database.endTransaction()
            "Migrating db from $startVersion to $endVersion. End Transaction.".info(TAG)
        }
        // Reached only when nothing threw, since an exception leaves migrate through the finally
        // block; foreign key enforcement is then restored for this connection.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }

}
