/*
 * Moves the schema from version 20 to 21 inside one transaction. It deletes the VisitorTimeStamp
 * row from app_system_data, then drops and recreates account_custom_field with its two indexes, so
 * any custom-field rows are discarded. Foreign key enforcement is switched off before the
 * transaction starts and back on after it ends.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Migration20To21 : Migration(20, 21) {
    companion object {
        private val TAG = Migration20To21::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // The enum constant's name is the stored parameter key, so renaming that constant
            // would make this delete match no rows.
            database.delete(
                "app_system_data",
                "parameter=?",
                arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
            )

            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_account_name`;")
            database.execSQL("DROP TABLE IF EXISTS `account_custom_field`;")
            // ON DELETE NO ACTION means that, while enforcement is on, deleting a visitor who
            // still has custom fields fails instead of removing them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);")

            database.setTransactionSuccessful()
        } catch (ex: Exception) {
            // Without setTransactionSuccessful, endTransaction rolls back every step; the
            // exception is logged, recorded and rethrown.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
            throw ex
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
