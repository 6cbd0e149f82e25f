package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Migration20To22 : Migration(20, 22) {
    companion object {
        private val TAG = Migration20To22::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            database.delete(
                "app_system_data",
                "parameter=?",
                arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
            )

            // Both indexes are dropped by name; IF EXISTS keeps these statements from failing when
            // an index or the table is absent.
            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_id`;")
            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_account_name`;")
            database.execSQL("DROP TABLE IF EXISTS `account_custom_field`;")
            // CASCADE deletes a visitor's custom fields along with it. DEFERRED moves the
            // reference check to commit, so parent and child rows can be written in either order
            // within one transaction.
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);")

            database.setTransactionSuccessful()
        } catch (ex: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
            throw ex
        } finally {
            database.endTransaction()
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
