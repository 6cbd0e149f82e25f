/*
 * Moves a Room database from schema 23 to 30 in one transaction, with foreign key checks off. It
 * drops the visitor, exhibitor, session and user_notification tables and recreates them empty, and
 * it creates sponsorship, product_custom_field, scan_store and scan_product if they are absent.
 * Each table's indexes are built right after the table exists. When the constructor's event,
 * place, user and token are all present, rows from user_scan and user_scan_product_relation are
 * copied into the new scan tables, and the old scan tables are dropped either way. Two preference
 * entries are then removed; any failure is logged, reported to Crashlytics and rethrown once the
 * transaction has rolled back.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity

import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import net.grandcentrix.tray.AppPreferences

/**
 * event, place, user and token are written into every row copied into scan_store, and the copy
 * runs only when all four are non-null; lead is stored as 1 or 0 in each copied row's lead column,
 * and sharedPreferences is the store from which two keys are removed before commit.
 */
class Migration23To30(
    private val event: Long?,
    private val place: Long?,
    private val user: Long?,
    private val token: String?,
    private val lead: Boolean,
    private val sharedPreferences: AppPreferences
) : Migration(23, 30) {
    /**
     * Instance-level log tag that resolves to the class's simple name; only the catch block uses
     * it.
     */
    private val TAG = Migration23To30::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        // Foreign key enforcement is switched off before beginTransaction() and only switched back on after endTransaction()
        // has run in finally, so every drop and copy below runs with it off.
        database.execSQL("PRAGMA foreign_keys=OFF;")

        // Every statement up to setTransactionSuccessful runs in this transaction, so a throw
        // anywhere means none of the drops, creates or copies are kept once endTransaction runs.
        database.beginTransaction()
        try {
            //User
            fun visitorIndex(sqLiteDatabase: SupportSQLiteDatabase) {
                // Each index uses IF NOT EXISTS, and this function is called only after the
                // visitor table has been recreated, because an index cannot be created on a
                // missing table.
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_id` ON `visitor` (`id`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_firstName` ON `visitor` (`firstName`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_lastName` ON `visitor` (`lastName`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_company` ON `visitor` (`company`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_country` ON `visitor` (`country`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_city` ON `visitor` (`city`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_address` ON `visitor` (`address`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_barCode` ON `visitor` (`barCode`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_extBarcode` ON `visitor` (`extBarcode`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_exhibitor` ON `visitor` (`exhibitor`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_category` ON `visitor` (`category`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_slug` ON `visitor` (`slug`);")
            }

            // Dropping visitor removes its rows and its indexes together; the table is recreated
            // empty with the new columns, so nothing from the schema-23 table is carried over, and
            // the indexes must be rebuilt afterwards.
            database.execSQL("""DROP TABLE IF EXISTS `visitor`;""")
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `social_links` TEXT, PRIMARY KEY(`id`));""",
            )
            visitorIndex(database)

            //Exhibitor
            fun exhibitorIndex(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")
            }

            // Same pattern as visitor: exhibitor is dropped with its rows and indexes and
            // recreated empty, here already including header_mobile and header_tablet as nullable
            // INTEGER columns.
            database.execSQL("""DROP TABLE IF EXISTS `exhibitor`;""")
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT NOT NULL, `category` INTEGER, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `is_new` INTEGER, `slug` TEXT, `header_mobile` INTEGER, `header_tablet` INTEGER, PRIMARY KEY(`id`));""",
            )
            exhibitorIndex(database)

            //Session
            fun sessionIndex(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_id` ON `session` (`id`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_start` ON `session` (`start`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_end` ON `session` (`end`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_title` ON `session` (`title`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category` ON `session` (`category`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_exhibitor` ON `session` (`exhibitor`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_location` ON `session` (`location`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_hall` ON `session` (`hall`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_slug` ON `session` (`slug`);")
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_session_active` ON `session` (`active`);")
            }

            // session is likewise emptied and recreated; its NOT NULL columns such as uid, start,
            // end and basket_progress have no default, so later inserts must supply them.
            database.execSQL("""DROP TABLE IF EXISTS `session`;""")
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`));""",
            )
            sessionIndex(database)

            //UserNotification
            fun userNotificationManager(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_notification_id` ON `user_notification` (`id`);")
            }

            // user_notification is emptied and recreated, and only its unique id index is rebuilt
            // afterwards.
            database.execSQL("""DROP TABLE IF EXISTS `user_notification`;""")
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `user_notification` (`id` INTEGER NOT NULL, `owner` INTEGER, `creator` INTEGER, `text` TEXT, `type_id` TEXT, `readed` INTEGER NOT NULL, `time` INTEGER, `info` TEXT, `uuid` TEXT, `title` TEXT, `actionType` TEXT, `action` TEXT, `vars` TEXT, PRIMARY KEY(`id`));""",
            )
            userNotificationManager(database)

            //Sponsorship
            database.execSQL("""CREATE TABLE IF NOT EXISTS `sponsorship` (`sponsor_id` INTEGER NOT NULL, `list_type` TEXT NOT NULL, `link_type` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`sponsor_id`, `list_type`, `link_type`), FOREIGN KEY(`sponsor_id`) REFERENCES `sponsor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );""")
            // sponsorship is created only if missing, so an existing table keeps its old shape;
            // the composite primary key and this unique index cover the same three columns, and
            // deleting a sponsor row cascades to its sponsorship rows only while foreign key
            // enforcement is on.
            database.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type` ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`);""")

            //Product custom field
            fun productCustomFieldManager(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("""CREATE INDEX IF NOT EXISTS `index_product_custom_field_product_name` ON `product_custom_field` (`product`, `name`);""")
                sqLiteDatabase.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_product_custom_field_id` ON `product_custom_field` (`id`);""")
            }

            // product_custom_field is also created only if missing; its foreign key to product is
            // DEFERRABLE INITIALLY DEFERRED, so with enforcement on, violations are checked at
            // commit rather than after each statement.
            database.execSQL("""CREATE TABLE IF NOT EXISTS `product_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`product`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);""")
            productCustomFieldManager(database)

            //ScanStore
            fun scanStoreIndex(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_id` ON `scan_store` (`id`);")
            }

            fun scanStoreRelation(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_event_user_time_account_barcode` ON `scan_store` (`event`, `user`, `time`, `account`, `barcode`);")
            }

            // scan_store keeps the old user_scan id in scan_id while id is a fresh AUTOINCREMENT
            // key; the unique index on event, user, time, account and barcode, built by
            // scanStoreRelation, decides which copied rows collide.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `scan_store` (`event` INTEGER NOT NULL, `place` INTEGER NOT NULL, `user` INTEGER NOT NULL, `token` TEXT NOT NULL, `scan_id` INTEGER DEFAULT NULL, `time` INTEGER NOT NULL, `account` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `hot` INTEGER NOT NULL DEFAULT 0, `statusNew` INTEGER NOT NULL DEFAULT 0, `note` TEXT DEFAULT NULL, `contacted` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 0, `lead` INTEGER NOT NULL DEFAULT 0, `file` TEXT DEFAULT NULL, `sendProgress` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);""",
            )
            scanStoreIndex(database)
            scanStoreRelation(database)
            //ScanProduct
            fun scanProductIndex(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_product_id_product` ON `scan_product` (`id`, `product`);")
            }
            // scan_product keys each row by the scan_store id plus the product, and its foreign
            // key makes deletes in scan_store cascade to it.
            database.execSQL("""CREATE TABLE IF NOT EXISTS `scan_product` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`id`, `product`), FOREIGN KEY(`id`) REFERENCES `scan_store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);""")
            scanProductIndex(database)

            //Copy data
            if (event != null && place != null && user != null && token != null) {
                // Example: lead true gives 1, which is written to the lead column of every copied
                // row.
                val leadIndex = if (lead) 1 else 0
                // quotes doubled so the token stays a single SQL string literal
                val escapedToken = token.replace("'", "''")
                // event, place and user are Long values, so they go in as numeric literals and
                // only the token needs quoting. With INSERT OR REPLACE, a row whose event, user,
                // time, account and barcode match an existing scan_store row replaces that row,
                // and the replacement gets a new id. The file and sendProgress columns take their
                // defaults.
                database.execSQL("""INSERT OR REPLACE INTO `scan_store` (event,place,user,token,scan_id,time,account,barcode,hot,statusNew,note,contacted,category,lead) SELECT $event,$place,$user,'$escapedToken',id,time,account,barcode,hot,statusNew,note,contacted,category,$leadIndex FROM user_scan;""")
                // Must run after the scan_store copy, because the join maps old scan ids to new
                // ones: a user_scan row with id 7 that was copied into scan_store with id 1 and
                // scan_id 7 turns the relation row (scan 7, product 4) into scan_product (1, 4).
                database.execSQL("""INSERT OR REPLACE INTO `scan_product` (id,product) SELECT s.id,sp.product FROM user_scan_product_relation sp JOIN scan_store s ON s.scan_id=sp.scan;""")
            }
            // These drops run whether or not the copy above happened, so when any of event, place,
            // user or token is null, the old scan rows are discarded.
            database.execSQL("""DROP TABLE IF EXISTS `user_scan_product_relation`;""")
            database.execSQL("""DROP TABLE IF EXISTS `user_scan`;""")

            // Both removals run only after every SQL step above has succeeded, since any throw
            // jumps to catch first; they act on the preference store, not on this database
            // transaction, so endTransaction does not undo them.
            sharedPreferences.remove(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
            sharedPreferences.remove(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)

            // Marking success here is what makes endTransaction in finally commit; without this
            // call, endTransaction rolls everything back.
            database.setTransactionSuccessful()
        } catch (ex: Exception) {
            // The exception is rethrown after logging and reporting so that Room sees the
            // migration fail, while finally still ends the transaction and rolls it back.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
            throw ex
        } finally {
            database.endTransaction()
        }
        // Reached only when migrate completes without throwing.
        database.execSQL("PRAGMA foreign_keys=ON;")
    }


}
