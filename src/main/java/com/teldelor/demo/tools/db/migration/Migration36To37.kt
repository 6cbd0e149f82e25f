/*
 * Upgrades the database from schema 36 to 37 by dropping and recreating user_session_basket and
 * user_session_bought with new layouts and indexes. No rows are copied, so both tables are empty
 * afterwards. The user timestamp key in AppPreferences is then set to 0. Errors pass through
 * extendedLog and are rethrown after the rollback.
 */
package com.teldelor.demo.tools.db.migration

import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.extension.extendedLog
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

class Migration36To37(private val sharedPreferences: AppPreferences) : Migration(36, 37) {

    override fun migrate(database: SupportSQLiteDatabase) = with(database) {
        execSQL("PRAGMA foreign_keys=OFF;")
        beginTransaction()
        try {
            // There is no IF EXISTS, so a database lacking this table throws here and the whole
            // step rolls back.
            execSQL("DROP TABLE `user_session_basket`;")
            execSQL("CREATE TABLE IF NOT EXISTS `user_session_basket` (`id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `session` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`));")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_session_basket_id` ON `user_session_basket` (`id`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_user_session_basket_session` ON `user_session_basket` (`session`);")

            execSQL("DROP TABLE `user_session_bought`;")
            execSQL("CREATE TABLE IF NOT EXISTS `user_session_bought` (`id` INTEGER NOT NULL, `session` INTEGER NOT NULL, `price` REAL, `tax` REAL, `discount` REAL, `discountId` INTEGER, `paymentStatus` INTEGER, `paymentMethod` INTEGER, PRIMARY KEY(`id`));")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_session_bought_id` ON `user_session_bought` (`id`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_user_session_bought_session` ON `user_session_bought` (`session`);")

            sharedPreferences.put(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0)

            setTransactionSuccessful()
        } catch (e: Exception) {
            e.extendedLog(TAG, "migrationFrom $startVersion to $endVersion")
            throw e
        } finally {
            endTransaction()
        }
        execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private val TAG = Migration36To37::class.java.simpleName
    }
}
