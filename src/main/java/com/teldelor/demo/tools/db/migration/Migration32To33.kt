/*
 * Room migration from schema 32 to 33 that rebuilds account_custom_field so its account column
 * becomes a foreign key to visitor.id, deleting a visitor's custom fields along with it. The table
 * is recreated as _tmp, filled from the old table, dropped and renamed, then its two indexes are
 * made again. All of this runs inside one transaction with foreign keys switched off. On success
 * the VisitorTimeStamp preference is set to 0.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.grandcentrix.tray.AppPreferences

class Migration32To33(private val sharedPreferences: AppPreferences) : Migration(32, 33) {

    companion object {
        private val TAG = Migration32To33::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        "Migrating db from $startVersion to $endVersion".info(TAG)
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            try {
                run {
                    val tableName = "account_custom_field"
                    val temp = "_tmp"
                    // SQLite cannot add a foreign key with ALTER TABLE, hence the rebuild.
                    // DEFERRABLE INITIALLY DEFERRED makes SQLite check the reference at commit
                    // instead of at each statement.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `$temp` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`account` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`value` TEXT, " +
                            "`field_type` TEXT NOT NULL, " +
                            "FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                            ");"
                    )
                    // SELECT * copies by position, so the old table must hold exactly these five
                    // columns in this order; a different count makes SQLite throw, which rolls
                    // everything back. Rows whose account has no visitor are still copied, as
                    // foreign keys are off.
                    database.execSQL(
                        "INSERT INTO `$temp` SELECT * FROM `$tableName`;"
                    )
                    database.execSQL("DROP TABLE `$tableName`;")
                    database.execSQL("ALTER TABLE `$temp` RENAME TO `$tableName`;")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_account_name` ON `$tableName` (`account`, `name`);")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${tableName}_id` ON `$tableName` (`id`);")
                }
                sharedPreferences.put(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0)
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
