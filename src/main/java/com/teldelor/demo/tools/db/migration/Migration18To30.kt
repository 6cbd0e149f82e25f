/*
 * Rebuilds part of a Room database when it moves from schema 18 to 30, inside one transaction with
 * foreign-key enforcement switched off. Most tables are dropped and recreated empty, while a few
 * are only created if they are missing. Old scan rows from `user_scan` and their product links
 * move into the new `scan_store` and `scan_product` tables, stamped with the constructor's event,
 * place, user, token and lead values. Three timestamp keys are also cleared from the preferences
 * store. Any failure is logged, reported and rethrown, so the transaction rolls back and the
 * migration fails.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.grandcentrix.tray.AppPreferences

/**
 * The five nullable or boolean values are written into every copied scan row. The preferences
 * store only has keys removed.
 */
class Migration18To30(
    private val event: Long?,
    private val place: Long?,
    private val user: Long?,
    private val token: String?,
    private val lead: Boolean,
    private val sharedPreferences: AppPreferences
) : Migration(18, 30) {

    companion object {
        private val TAG = Migration18To30::class.java.simpleName
    }
    /**
     * The order of steps matters: new tables must exist before the copy, and the copy must finish
     * before the old scan tables are dropped.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // Dropping before creating throws away any existing visitor rows. It also makes the
            // new table match the CREATE statement exactly, even if an older `visitor` with other
            // columns was present.
            database.execSQL("DROP TABLE IF EXISTS `visitor`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `social_links` TEXT, PRIMARY KEY(`id`));")
            // After migrate returns, Room checks tables and indices against its entities, so these
            // names and column lists must match what Room expects.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_id` ON `visitor` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_firstName` ON `visitor` (`firstName`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_lastName` ON `visitor` (`lastName`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_company` ON `visitor` (`company`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_country` ON `visitor` (`country`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_city` ON `visitor` (`city`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_address` ON `visitor` (`address`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_barCode` ON `visitor` (`barCode`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_extBarcode` ON `visitor` (`extBarcode`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_exhibitor` ON `visitor` (`exhibitor`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_category` ON `visitor` (`category`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_slug` ON `visitor` (`slug`);")

            // As with `visitor`, existing exhibitor rows are lost and the table starts empty.
            database.execSQL("DROP TABLE IF EXISTS `exhibitor`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT NOT NULL, `category` INTEGER, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `is_new` INTEGER, `slug` TEXT, `header_mobile` INTEGER, `header_tablet` INTEGER, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")

            // Session rows are discarded too; `start`, `end`, `uid` and `signature` are NOT NULL
            // in the new layout.
            database.execSQL("DROP TABLE IF EXISTS `session`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_id` ON `session` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_start` ON `session` (`start`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_end` ON `session` (`end`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_title` ON `session` (`title`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category` ON `session` (`category`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_exhibitor` ON `session` (`exhibitor`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_location` ON `session` (`location`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_hall` ON `session` (`hall`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_slug` ON `session` (`slug`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_active` ON `session` (`active`);")

            // Notification rows are discarded and the table is recreated with `id` as its only
            // key.
            database.execSQL("DROP TABLE IF EXISTS `user_notification`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_notification` (`id` INTEGER NOT NULL, `owner` INTEGER, `creator` INTEGER, `text` TEXT, `type_id` TEXT, `readed` INTEGER NOT NULL, `time` INTEGER, `info` TEXT, `uuid` TEXT, `title` TEXT, `actionType` TEXT, `action` TEXT, `vars` TEXT, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_notification_id` ON `user_notification` (`id`);")

            // There is no DROP here, so an existing `sponsorship` table and its rows are kept
            // unchanged. The `sponsor` table it references is not created by this migration.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sponsorship` (`sponsor_id` INTEGER NOT NULL, `list_type` TEXT NOT NULL, `link_type` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`sponsor_id`, `list_type`, `link_type`), FOREIGN KEY(`sponsor_id`) REFERENCES `sponsor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type` ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);")

            // DEFERRABLE INITIALLY DEFERRED makes the `product` reference checked only at commit,
            // not on each insert.
            database.execSQL("CREATE TABLE IF NOT EXISTS `product_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`product`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_product_custom_field_product_name` ON `product_custom_field` (`product`, `name`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_custom_field_id` ON `product_custom_field` (`id`);")

            database.execSQL("DROP TABLE IF EXISTS `account_custom_field`;")
            // This table references `visitor`, so it is created after `visitor` has been rebuilt
            // above.
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);")

            // Column defaults cover the fields that the copy below does not supply, such as `file`
            // and `sendProgress`. `id` is assigned fresh by AUTOINCREMENT, and the old scan id is
            // kept in `scan_id`.
            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_store` (`event` INTEGER NOT NULL, `place` INTEGER NOT NULL, `user` INTEGER NOT NULL, `token` TEXT NOT NULL, `scan_id` INTEGER DEFAULT NULL, `time` INTEGER NOT NULL, `account` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `hot` INTEGER NOT NULL DEFAULT 0, `statusNew` INTEGER NOT NULL DEFAULT 0, `note` TEXT DEFAULT NULL, `contacted` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 0, `lead` INTEGER NOT NULL DEFAULT 0, `file` TEXT DEFAULT NULL, `sendProgress` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_id` ON `scan_store` (`id`);")
            // Together with INSERT OR REPLACE below, this unique index collapses duplicates. Two
            // old scans with the same time, account and barcode get the same event and user, so
            // only the later-inserted one survives.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_event_user_time_account_barcode` ON `scan_store` (`event`, `user`, `time`, `account`, `barcode`);")

            // Rows here point at the new `scan_store.id`, not at the old scan id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_product` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`id`, `product`), FOREIGN KEY(`id`) REFERENCES `scan_store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_product_id_product` ON `scan_product` (`id`, `product`);")

            // Old scans are copied only if all four values are present. Otherwise nothing is
            // copied, and the old scan tables are still dropped below.
            if (event != null && place != null && user != null && token != null) {
                // escape quotes so the token stays a single SQL string literal
                val escapedToken = token.replace("'", "''")
                // Every `user_scan` row receives the same constant event, place, user, token and
                // lead. For example, with event 5, place 2, user 9 and lead true, each copied row
                // stores 5, 2, 9 and 1. The old `id` lands in `scan_id`.
                database.execSQL("INSERT OR REPLACE INTO `scan_store` (event,place,user,token,scan_id,time,account,barcode,hot,statusNew,note,contacted,category,lead) SELECT ${event},${place},${user},'${escapedToken}',id,time,account,barcode,hot,statusNew,note,contacted,category,${if (lead) 1 else 0} FROM user_scan;")
                // The join on `scan_id` turns each old scan reference into the new
                // `scan_store.id`. That is why this copy must run after the scans have been
                // inserted.
                database.execSQL("INSERT OR REPLACE INTO `scan_product` (id,product) SELECT s.id,sp.product FROM user_scan_product_relation sp JOIN scan_store s ON s.scan_id=sp.scan;")
            }

            // The relation table is dropped first and `user_scan` second, and both drops run only
            // after the copy above has used them.
            database.execSQL("DROP TABLE IF EXISTS `user_scan_product_relation`;")
            database.execSQL("DROP TABLE IF EXISTS `user_scan`;")

            // Message rows are discarded, and the table is rebuilt with `uuid` as its primary key.
            database.execSQL("DROP TABLE IF EXISTS `user_message`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`uuid` TEXT NOT NULL, `chat_id` TEXT, `direction` INTEGER, `message` TEXT, `isRead` INTEGER NOT NULL, `createtime` INTEGER, `correspondent` TEXT NOT NULL, `link` INTEGER, `id` INTEGER, `isSystem` INTEGER NOT NULL, `systemType` INTEGER NOT NULL, `group_message_data` TEXT, `owner_id` TEXT, `owner_id_long` INTEGER, `sendprogress` INTEGER NOT NULL, `readsendprogress` INTEGER NOT NULL, PRIMARY KEY(`uuid`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_message_uuid` ON `user_message` (`uuid`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_chat_id` ON `user_message` (`chat_id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_owner_id` ON `user_message` (`owner_id`);")

            // These removals go to the preferences store, not to SQLite. A later rollback of the
            // transaction would not restore them.
            sharedPreferences.remove(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
            sharedPreferences.remove(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
            sharedPreferences.remove(AppSystemEntity.AppSystemParam.UserTimeStamp.name)
            // Without this mark, endTransaction rolls back every statement above.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // The exception is logged and reported, then rethrown so a failed step fails the
            // migration.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", e)
            // The failure is also sent to Firebase Crashlytics before it is rethrown.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // This runs on both success and failure: it commits if the transaction was marked
            // successful and rolls back otherwise.
            database.endTransaction()
        }
        // This runs after a completed migration, so foreign keys are back on for later use of
        // the database.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
