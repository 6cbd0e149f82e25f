/*
 * Upgrades the Room database from schema 34 to 35 in one transaction. The visitor and exhibitor
 * tables are each rebuilt through a temporary `_tmp` table that adds nullable columns at the end,
 * and their indexes are recreated. Two new exhibitor-to-category relation tables are created, and
 * two timestamp keys in AppPreferences are set to 0. Foreign-key enforcement is switched off
 * before the transaction and back on after it commits. Any exception is logged, reported to
 * Crashlytics and rethrown after the rollback.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

class Migration34To35(private val sharedPreferences: AppPreferences) : Migration(34, 35) {

    override fun migrate(database: SupportSQLiteDatabase) = with(database) {
        execSQL("PRAGMA foreign_keys=OFF;")
        beginTransaction()
        try {
            this.execSQL("CREATE TABLE IF NOT EXISTS `_tmp` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `social_links` TEXT, `postcode` TEXT, `region` TEXT, `birthdate` TEXT, PRIMARY KEY(`id`));")
            // SELECT * is positional, so the old visitor table must hold exactly the first 33 of
            // the 36 columns of `_tmp`, in the same order. The three NULLs fill postcode, region
            // and birthdate. If the column count differs, the INSERT fails and the whole migration
            // rolls back.
            this.execSQL("INSERT INTO `_tmp` SELECT *, NULL, NULL, NULL FROM `visitor`;")
            // Dropping the table also drops its indexes, which is why each one is recreated below
            // after the rename.
            this.execSQL("DROP TABLE `visitor`;")
            this.execSQL("ALTER TABLE `_tmp` RENAME TO `visitor`;")
            this.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_id` ON `visitor` (`id`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_firstName` ON `visitor` (`firstName`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_lastName` ON `visitor` (`lastName`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_company` ON `visitor` (`company`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_country` ON `visitor` (`country`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_city` ON `visitor` (`city`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_address` ON `visitor` (`address`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_barCode` ON `visitor` (`barCode`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_extBarcode` ON `visitor` (`extBarcode`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_exhibitor` ON `visitor` (`exhibitor`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_category` ON `visitor` (`category`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_slug` ON `visitor` (`slug`);")

            // The name `_tmp` is free again because the rename above consumed it. The exhibitor
            // layout has 29 columns.
            this.execSQL("CREATE TABLE IF NOT EXISTS `_tmp` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT NOT NULL, `category` INTEGER, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `is_new` INTEGER, `slug` TEXT, `header_mobile` INTEGER, `header_tablet` INTEGER, `about` TEXT, `email` TEXT, `address` TEXT, `postal` TEXT, `phone` TEXT, `fax` TEXT, `products` TEXT, `region` TEXT, `matchmaking_message` TEXT, `logo` TEXT, PRIMARY KEY(`id`));")
            // The ten NULLs fill the last ten columns, about through logo. The old exhibitor table
            // must therefore supply the first 19 columns, id through header_tablet, in this order.
            this.execSQL("INSERT INTO `_tmp` SELECT *, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL FROM `exhibitor`;")
            this.execSQL("DROP TABLE `exhibitor`;")
            this.execSQL("ALTER TABLE `_tmp` RENAME TO `exhibitor`;")
            this.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")

            // Each (exhibitor, category) pair appears at most once. Deleting an exhibitor row
            // deletes its pairs, and the deferred constraint is checked only at commit. The table
            // starts empty because no rows are copied into it.
            this.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_category_activity` (`exhibitor` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `category`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            this.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_category_activity_exhibitor_category` ON `relation_exhibitor_category_activity` (`exhibitor`, `category`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_activity_exhibitor` ON `relation_exhibitor_category_activity` (`exhibitor`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_activity_category` ON `relation_exhibitor_category_activity` (`category`);")

            this.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_category_interest` (`exhibitor` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `category`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            this.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_category_interest_exhibitor_category` ON `relation_exhibitor_category_interest` (`exhibitor`, `category`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_interest_exhibitor` ON `relation_exhibitor_category_interest` (`exhibitor`);")
            this.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_interest_category` ON `relation_exhibitor_category_interest` (`category`);")

            // These writes go to AppPreferences, not the database, so they are not undone if the
            // transaction later rolls back.
            sharedPreferences.put(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0)
            sharedPreferences.put(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0)

            // Without this mark, endTransaction in the finally block rolls back every statement
            // above.
            setTransactionSuccessful()
        } catch (e: Exception) {
            // The message carries both versions, for example "migrationFrom 34 to 35". Rethrowing
            // makes Room see the migration fail.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            endTransaction()
        }
        // This runs only on the success path, after the finally block.
        execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        private val TAG = Migration34To35::class.java.simpleName
    }
}
