/*
 * Rebuilds account_custom_field from version 21 to 22 so that its account reference cascades
 * deletes and is checked at commit, while keeping existing rows. Rows are staged in tmp, and the
 * table is dropped, recreated with its indexes and refilled. Everything shares one transaction, so
 * a failure leaves the old table as it was.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics

class Migration21To22 : Migration(21, 22) {
    companion object {
        private val TAG = Migration21To22::class.java.simpleName
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // CREATE TABLE AS copies the data but not the keys, constraints or indexes, which is
            // enough for a staging copy.
            database.execSQL("CREATE TEMPORARY TABLE tmp as SELECT * from `account_custom_field`;")
            database.execSQL("DROP TABLE `account_custom_field`;")

            // The reinsert below omits id, so AUTOINCREMENT assigns fresh ids. For example, tmp
            // rows for accounts 1, 2 and 9, with only visitors 1 and 2 present, come back as two
            // rows with new ids.
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);")

            // Only rows whose account still exists in visitor are carried over
            database.execSQL("INSERT INTO `account_custom_field` (account,name,value,field_type) SELECT tmp.account,tmp.name,tmp.value,tmp.field_type FROM tmp JOIN visitor ON visitor.id=tmp.account;")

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
