package com.teldelor.demo.tools.db.migration

import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

class Migration35To36(private val sharedPreferences: AppPreferences) : Migration(35, 36) {

    override fun migrate(database: SupportSQLiteDatabase) = with(database) {
        execSQL("PRAGMA foreign_keys=OFF;")
        beginTransaction()
        try {
            execSQL("CREATE TABLE IF NOT EXISTS `_tmp` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `social_links` TEXT, `postcode` TEXT, `region` TEXT, `birthdate` TEXT, `external_qr` TEXT, PRIMARY KEY(`id`));")
            // The old table must have the 36 columns of the version-35 layout in this order. The
            // single NULL fills external_qr, the 37th column.
            execSQL("INSERT INTO `_tmp` SELECT *, NULL FROM `visitor`;")
            execSQL("DROP TABLE `visitor`;")
            execSQL("ALTER TABLE `_tmp` RENAME TO `visitor`;")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_id` ON `visitor` (`id`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_firstName` ON `visitor` (`firstName`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_lastName` ON `visitor` (`lastName`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_company` ON `visitor` (`company`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_country` ON `visitor` (`country`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_city` ON `visitor` (`city`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_address` ON `visitor` (`address`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_barCode` ON `visitor` (`barCode`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_extBarcode` ON `visitor` (`extBarcode`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_exhibitor` ON `visitor` (`exhibitor`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_category` ON `visitor` (`category`);")
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_slug` ON `visitor` (`slug`);")
            // This is the only index new in this step. The others are recreated because dropping
            // the old table removed them.
            execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_external_qr` ON `visitor` (`external_qr`);")

            // This write is not part of the SQL transaction, so a later rollback leaves the 0 in
            // place.
            sharedPreferences.put(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0)

            setTransactionSuccessful()
        } catch (e: Exception) {
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            endTransaction()
        }
        execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private val TAG = Migration35To36::class.java.simpleName
    }
}
