/*
 * Room migration from schema 13 to 30 that drops and recreates most content tables with their
 * indexes, creates the sponsorship, custom field and scan tables, and moves scans from the legacy
 * `user_scan` tables into `scan_store` and `scan_product`. The copy runs only when all of the
 * constructor's event, place, user and token values are non-null: they are written into every
 * copied row, with `lead` deciding the lead flag. The legacy scan tables are dropped either way.
 * Three timestamp keys are then removed from the given AppPreferences. All SQL runs in one
 * transaction with foreign key enforcement switched off around it; any exception is logged,
 * reported to Crashlytics and rethrown.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import com.google.firebase.crashlytics.FirebaseCrashlytics

import net.grandcentrix.tray.AppPreferences

/**
 * Recreates the content tables and moves stored scans into `scan_store`. Performs migration to 30.
 */
class Migration13To30(
    private val event: Long?,
    private val place: Long?,
    private val user: Long?,
    private val token: String?,
    private val lead: Boolean,
    private val sharedPreferences: AppPreferences
) : Migration(13, 30) {

    /**
     * Log tag taken from the class's simple name.
     */
    private val TAG = Migration13To30::class.java.simpleName

    /**
     * Room calls this when it opens a version 13 database whose target is 30. Afterwards Room
     * checks each table, column and index against the version 30 entities, so every CREATE
     * statement here must stay in step with those entities.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d(TAG, "Migrating db from ${startVersion} to ${endVersion}")
        database.execSQL("PRAGMA foreign_keys=OFF;")
        // Every drop, create and copy below either commits as a whole or rolls back as a whole.
        database.beginTransaction()
        try {
            //visitor
            database.execSQL("DROP TABLE IF EXISTS `visitor`;")
            // Dropped first, so the table starts empty at version 30, and rows from version 13 are
            // not kept.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `social_links` TEXT, PRIMARY KEY(`id`));"
            )
            // The unique index on the primary key column is declared as well, because Room's
            // schema check compares index names and columns, not just tables.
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

            //exhibitor
            database.execSQL("DROP TABLE IF EXISTS `exhibitor`;")
            // Same drop-then-create pattern as visitor; the table starts empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT NOT NULL, `category` INTEGER, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `is_new` INTEGER, `slug` TEXT, `header_mobile` INTEGER, `header_tablet` INTEGER, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")

            //session
            database.execSQL("DROP TABLE IF EXISTS `session`;")
            // start and end are NOT NULL, so any later insert must supply both.
            // relation_session_tag below refers to this table's id.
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

            // Recreated empty, keyed by the server id.
            database.execSQL("DROP TABLE IF EXISTS `user_notification`;")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `user_notification` (`id` INTEGER NOT NULL, `owner` INTEGER, `creator` INTEGER, `text` TEXT, `type_id` TEXT, `readed` INTEGER NOT NULL, `time` INTEGER, `info` TEXT, `uuid` TEXT, `title` TEXT, `actionType` TEXT, `action` TEXT, `vars` TEXT, PRIMARY KEY(`id`));"
            )
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_notification_id` ON `user_notification` (`id`);")

            // Not dropped first, so IF NOT EXISTS keeps an existing table and its rows. It refers
            // to sponsor, which is recreated further down; with foreign keys off, that drop does
            // not cascade into it. The primary key is the triple (sponsor_id, list_type,
            // link_type).
            database.execSQL("CREATE TABLE IF NOT EXISTS `sponsorship` (`sponsor_id` INTEGER NOT NULL, `list_type` TEXT NOT NULL, `link_type` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`sponsor_id`, `list_type`, `link_type`), FOREIGN KEY(`sponsor_id`) REFERENCES `sponsor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type` ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);")

            // Created before product is dropped and recreated, and not dropped itself, so existing
            // rows survive. The deferred foreign key is only checked at commit while enforcement
            // is on, and it is off here.
            database.execSQL("CREATE TABLE IF NOT EXISTS `product_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`product`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_product_custom_field_product_name` ON `product_custom_field` (`product`, `name`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_custom_field_id` ON `product_custom_field` (`id`);")

            // Unlike the product fields, this table is dropped and starts empty. Its account
            // column refers to visitor.id.
            database.execSQL("DROP TABLE IF EXISTS `account_custom_field`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);")

            // Recreated empty. product_custom_field above refers to it by id.
            database.execSQL("DROP TABLE IF EXISTS `product`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `exhibitor` INTEGER, `title` TEXT, `description` TEXT, `signature` TEXT NOT NULL, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `slug` TEXT, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_id` ON `product` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_product_exhibitor` ON `product` (`exhibitor`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_product_title` ON `product` (`title`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_product_slug` ON `product` (`slug`);")

            // Recreated empty. sponsorship rows that were kept now point at ids that are not
            // present until data is reloaded.
            database.execSQL("DROP TABLE IF EXISTS `sponsor`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `sponsor` (`id` INTEGER NOT NULL, `title` TEXT, `website` TEXT, `exhibitor` INTEGER, `partner` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `search_mark` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `signature` TEXT NOT NULL, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsor_id` ON `sponsor` (`id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_title` ON `sponsor` (`title`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_website` ON `sponsor` (`website`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_exhibitor` ON `sponsor` (`exhibitor`);")

            // Tag lookup table, recreated empty.
            database.execSQL("DROP TABLE IF EXISTS `tag_session`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `tag_session` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tag_session_id` ON `tag_session` (`id`);")

            database.execSQL("DROP TABLE IF EXISTS `relation_session_tag`;")
            // Link table with a composite key, so each (session, tag) pair appears at most once.
            // Deleting a session cascades to its links when foreign keys are on.
            database.execSQL("CREATE TABLE IF NOT EXISTS `relation_session_tag` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`, `tag`), FOREIGN KEY(`session`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_session_tag_session_tag` ON `relation_session_tag` (`session`, `tag`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_tag_session` ON `relation_session_tag` (`session`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_tag_tag` ON `relation_session_tag` (`tag`);")

            // Recreated empty.
            database.execSQL("DROP TABLE IF EXISTS `session_type`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `session_type` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_type_id` ON `session_type` (`id`);")

            // Recreated empty.
            database.execSQL("DROP TABLE IF EXISTS `user_bm`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_bm` (`id` INTEGER NOT NULL, `rank` REAL, `type` INTEGER, PRIMARY KEY(`id`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_bm_id` ON `user_bm` (`id`);")

            // Keyed by the text uuid, not by the numeric id, which may be NULL here.
            database.execSQL("DROP TABLE IF EXISTS `user_message`;")
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`uuid` TEXT NOT NULL, `chat_id` TEXT, `direction` INTEGER, `message` TEXT, `isRead` INTEGER NOT NULL, `createtime` INTEGER, `correspondent` TEXT NOT NULL, `link` INTEGER, `id` INTEGER, `isSystem` INTEGER NOT NULL, `systemType` INTEGER NOT NULL, `group_message_data` TEXT, `owner_id` TEXT, `owner_id_long` INTEGER, `sendprogress` INTEGER NOT NULL, `readsendprogress` INTEGER NOT NULL, PRIMARY KEY(`uuid`));")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_message_uuid` ON `user_message` (`uuid`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_chat_id` ON `user_message` (`chat_id`);")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_owner_id` ON `user_message` (`owner_id`);")

            // scan
            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_store` (`event` INTEGER NOT NULL, `place` INTEGER NOT NULL, `user` INTEGER NOT NULL, `token` TEXT NOT NULL, `scan_id` INTEGER DEFAULT NULL, `time` INTEGER NOT NULL, `account` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `hot` INTEGER NOT NULL DEFAULT 0, `statusNew` INTEGER NOT NULL DEFAULT 0, `note` TEXT DEFAULT NULL, `contacted` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 0, `lead` INTEGER NOT NULL DEFAULT 0, `file` TEXT DEFAULT NULL, `sendProgress` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);")
            // In scan_store, id is assigned by AUTOINCREMENT, scan_id keeps the legacy user_scan
            // id, and file and sendProgress keep their defaults (NULL and 0) for copied rows.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_id` ON `scan_store` (`id`);")
            // INSERT OR REPLACE in the copy collides on this key. If two legacy scans share time,
            // account and barcode under the same event and user, the later one deletes the earlier
            // and gets a new id.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_event_user_time_account_barcode` ON `scan_store` (`event`, `user`, `time`, `account`, `barcode`);")

            // Links a scan_store row to its products; deleting the scan cascades to its links when
            // foreign keys are on.
            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_product` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`id`, `product`), FOREIGN KEY(`id`) REFERENCES `scan_store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_product_id_product` ON `scan_product` (`id`, `product`);")

            // old scans are copied only when the current session is known
            if (event != null && place != null && user != null && token != null) {
                // The value named hot goes into the lead column of every copied row, while the hot
                // column is copied from user_scan. For example, lead=true gives 1 and false gives
                // 0.
                val hot = if (lead) 1 else 0

                // event, place and user are Longs written into the SQL text, and token is bound as
                // a parameter. For example, event=5, place=2 and user=9 give SELECT 5,2,9,?,id,…
                // and the legacy id lands in scan_id. If user_scan is missing, this throws and the
                // whole migration rolls back.
                database.execSQL(
                    "INSERT OR REPLACE INTO `scan_store` (event,place,user,token,scan_id,time,account,barcode,hot,statusNew,note,contacted,category,lead) " +
                            "SELECT $event,$place,$user,?,id,time,account,barcode,hot,statusNew,note,contacted,category,$hot " +
                            "FROM user_scan;",
                    arrayOf<Any?>(token)
                )
                // Maps legacy scan ids to new ids through scan_id. For example, legacy scan 17
                // copied as scan_store id 1 turns the relation (17, product 4) into (1, 4).
                // Relations of a scan that was replaced as a duplicate find no match and are not
                // copied.
                database.execSQL(
                    "INSERT OR REPLACE INTO `scan_product` (id,product) " +
                            "SELECT s.id,sp.product " +
                            "FROM user_scan_product_relation sp " +
                            "JOIN scan_store s ON s.scan_id=sp.scan;"
                )
            }

            // Runs whether or not the copy ran, so when any of the four session values is null,
            // the legacy scans are discarded. The relation table goes first, after both copies
            // have read it.
            database.execSQL("DROP TABLE IF EXISTS `user_scan_product_relation`;")
            database.execSQL("DROP TABLE IF EXISTS `user_scan`;")

            // Keys are the enum constant names; removing them leaves no stored value for these
            // three params. These calls go to the preference store, not to the SQLite transaction.
            sharedPreferences.remove(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
            sharedPreferences.remove(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
            sharedPreferences.remove(AppSystemEntity.AppSystemParam.UserTimeStamp.name)

            // Without this mark, endTransaction in finally rolls back every statement above.
            database.setTransactionSuccessful()
            Log.d(TAG, "Migrating db from ${startVersion} to ${endVersion}. Finished success.")
        } catch (e: Exception) {
            // The exception is logged and reported, then rethrown, so Room's open fails. finally
            // still ends the transaction, which rolls back because success was never marked.
            Log.e(TAG, "migrationFrom ${startVersion} to ${endVersion}", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // Runs on both paths. It commits only if setTransactionSuccessful was reached.
            database.endTransaction()
            Log.d(TAG, "Migrating db from ${startVersion} to ${endVersion}. End Transaction.")
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
