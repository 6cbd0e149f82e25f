/*
 * Holds the Room schema migrations for versions 1 through 5. Each migration turns SQLite foreign
 * key checks off and runs all of its statements in one transaction. That transaction commits only
 * if every statement succeeds; otherwise the failure is logged and rethrown. Foreign key checks
 * are turned back on only after a successful run. The steps 1→2 and 2→3 drop tables and rebuild
 * them empty, while 3→4 and 4→5 pass rows through a temporary table so existing data survives.
 */
package com.teldelor.demo.tools.analytics.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

  private const val TAG = "Migrations"

  /**
   * The Migration object is built on the first read of this property and reused after that, and
   * the other three migrations work the same way.
   */
  val from01To02 by lazy {
    object : Migration(1, 2) {
      override fun migrate(database: SupportSQLiteDatabase) {
        // Disable the foreign key
        database.execSQL("PRAGMA foreign_keys = OFF;")
        database.beginTransaction()
        try {
          // delete old table and index
          database.execSQL("DROP INDEX index_app_system_data_prepared;")
          // All rows of the old table are lost, and the table is rebuilt empty with the new
          // columns.
          database.execSQL("DROP TABLE app_system_data;")

          // create table
          database.execSQL(
            "CREATE TABLE IF NOT EXISTS `app_system_data` ("+
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`db` TEXT NOT NULL, "+
                    "`account` INTEGER NOT NULL, "+
                    "`page` TEXT NOT NULL, "+
                    "`element` TEXT, "+
                    "`prepared` INTEGER NOT NULL DEFAULT 0, "+
                    "`time` INTEGER NOT NULL)"
          )
          // create index
          database.execSQL("CREATE INDEX IF NOT EXISTS `index_app_system_data_prepared` ON `app_system_data` (`prepared`)")

          // Without this mark, endTransaction in the finally block rolls every statement back.
          database.setTransactionSuccessful()
        } catch (e: Exception) {
          Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
          throw e
        } finally {
          database.endTransaction()
        }
        // Enable the foreign key
        database.execSQL("PRAGMA foreign_keys = ON;")
      }
    }
  }

  val from02To03 by lazy {
    object : Migration(2, 3) {
      override fun migrate(database: SupportSQLiteDatabase) {
        // Disable the foreign key
        database.execSQL("PRAGMA foreign_keys = OFF;")
        database.beginTransaction()
        try {
          // delete old table and index
          database.execSQL("DROP INDEX index_app_system_data_prepared;")
          // As in from01To02, the old rows are dropped, and the two new tables below start empty.
          database.execSQL("DROP TABLE app_system_data;")

          // create new table and index
          database.execSQL(
            "CREATE TABLE IF NOT EXISTS `${AnalyticEntity.Table}` (" +
                    "`account` INTEGER NOT NULL, " +
                    "`token` TEXT NOT NULL, " +
                    "`event` INTEGER NOT NULL, " +
                    "`account_types` TEXT NOT NULL, " +
                    "`action` TEXT, " +
                    "`sending` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);"
          )
          database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_app_analytics_sending` ON `${AnalyticEntity.Table}` (`sending`);"
          )

          database.execSQL(
            "CREATE TABLE IF NOT EXISTS `${AnalyticTimingEntity.Table}` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`original` TEXT NOT NULL, " +
                    "`destination` TEXT NOT NULL, " +
                    "`start` INTEGER NOT NULL, " +
                    "`finish` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`));"
          )
          // Adds a named unique index on uuid, the column that is already the primary key.
          database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_timing_uuid` ON `${AnalyticTimingEntity.Table}` (`uuid`);"
          )
          database.setTransactionSuccessful()
        } catch (e: Exception) {
          Log.e(TAG, "$startVersion to $endVersion", e)
          throw e
        } finally {
          database.endTransaction()
        }
        // Enable the foreign key
        database.execSQL("PRAGMA foreign_keys = ON;")
      }
    }
  }

  val from03To04 by lazy {
    object : Migration(3, 4) {
      override fun migrate(database: SupportSQLiteDatabase) {
        // Disable the foreign key
        database.execSQL("PRAGMA foreign_keys = OFF;")
        database.beginTransaction()
        try {
          // copy old table into a temporary one
          database.execSQL(
            "CREATE TEMPORARY TABLE `${AnalyticEntity.Table}_tmp` (" +
                    "`account` INTEGER NOT NULL, " +
                    "`token` TEXT NOT NULL, " +
                    "`event` INTEGER NOT NULL, " +
                    "`account_types` TEXT NOT NULL, " +
                    "`action` TEXT NOT NULL, " +
                    "`sending` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);"
          )
          // SELECT * depends on both tables having the same column order. OR IGNORE skips any row
          // that breaks a constraint, so rows whose action is NULL are left out instead of failing
          // the migration.
          database.execSQL(
            "INSERT OR IGNORE INTO `${AnalyticEntity.Table}_tmp` SELECT * FROM `${AnalyticEntity.Table}`;"
          )
          database.execSQL("DROP TABLE IF EXISTS `${AnalyticEntity.Table}`;")
          // Dropping the table already removed its indexes, so IF EXISTS keeps this statement from
          // failing.
          database.execSQL("DROP INDEX IF EXISTS `index_app_analytics_sending`;")

          database.execSQL(
            "CREATE TABLE IF NOT EXISTS `${AnalyticEntity.Table}` (" +
                    "`account` INTEGER NOT NULL, " +
                    "`token` TEXT NOT NULL, " +
                    "`event` INTEGER NOT NULL, " +
                    "`account_types` TEXT NOT NULL, " +
                    "`action` TEXT NOT NULL, " +
                    "`sending` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);"
          )
          database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_app_analytics_id` ON `${AnalyticEntity.Table}` (`id`);"
          )
          database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_app_analytics_sending` ON `${AnalyticEntity.Table}` (`sending`);"
          )
          // Copies the kept rows back with their ids unchanged.
          database.execSQL(
            "INSERT INTO `${AnalyticEntity.Table}` SELECT * FROM `${AnalyticEntity.Table}_tmp`"
          )
          database.execSQL("DROP TABLE IF EXISTS `${AnalyticEntity.Table}_tmp`;")
          database.setTransactionSuccessful()
        } catch (e: Exception) {
          Log.e(TAG, "$startVersion to $endVersion", e)
          throw e
        } finally {
          database.endTransaction()
        }
        // Enable the foreign key
        database.execSQL("PRAGMA foreign_keys = ON;")
      }
    }
  }

  val from04To05 by lazy {
    object : Migration(4, 5) {
      override fun migrate(database: SupportSQLiteDatabase) {
        // Disable the foreign key
        database.execSQL("PRAGMA foreign_keys = OFF;")
        database.beginTransaction()
        try {
          // create new table with the `channel` column and copy the old data into it
          database.execSQL(
            "CREATE TABLE `${AnalyticEntity.Table}_tmp` (" +
                    "`account` INTEGER, " +
                    "`token` TEXT, " +
                    "`event` INTEGER, " +
                    "`account_types` TEXT, " +
                    "`action` TEXT NOT NULL, " +
                    "`sending` INTEGER NOT NULL, " +
                    "`channel` TEXT NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);"
          )
          // Columns are listed by name, and every existing row gets the literal channel 'Normal'
          // and keeps its id. For example, a version 4 row with id 7 becomes (account, token,
          // event, account_types, action, sending, 'Normal', 7).
          database.execSQL(
            "INSERT OR IGNORE INTO `${AnalyticEntity.Table}_tmp` SELECT " +
                    "`account`, `token`, `event`, `account_types`, `action`, `sending`, 'Normal', id " +
                    "FROM `${AnalyticEntity.Table}`;"
          )
          database.execSQL("DROP TABLE IF EXISTS `${AnalyticEntity.Table}`;")
          // Renaming the copy replaces the drop, recreate and copy-back steps of from03To04. The
          // indexes are recreated after the rename because they went with the dropped table.
          database.execSQL(
            "ALTER TABLE `${AnalyticEntity.Table}_tmp` RENAME TO `${AnalyticEntity.Table}`;"
          )
          database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_app_analytics_id` ON `${AnalyticEntity.Table}` (`id`);"
          )
          database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_app_analytics_sending` ON `${AnalyticEntity.Table}` (`sending`);"
          )
          database.setTransactionSuccessful()
        } catch (e: Exception) {
          Log.e(TAG, "$startVersion to $endVersion", e)
          throw e
        } finally {
          database.endTransaction()
        }
        // Enable the foreign key
        database.execSQL("PRAGMA foreign_keys = ON;")
      }
    }
  }
}
