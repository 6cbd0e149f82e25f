/*
 * Upgrades the app's SQLite database through Room one schema version at a time, from version 1 to
 * version 19, with one Migration per step whose migrate() runs raw SQL on the
 * SupportSQLiteDatabase it is given. Room chains Migrations by their start and end versions, so
 * going from 4 to 19 runs 4→5, 5→6 and so on through 18→19 in turn. Steps add columns in place,
 * create new tables, or rebuild a table: make a new copy, move or discard the rows, drop the old
 * one, then restore its indexes. Many steps also delete rows from app_system_data, either every
 * row or only the row for one named parameter. A failing statement is logged and rethrown before
 * setTransactionSuccessful(), so that step's changes roll back when endTransaction() runs.
 */
package com.teldelor.demo.tools.db

import android.util.Log

import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds one migration object per schema step, each built with its start and end version, e.g.
 * Migration(3, 4) for version 3 to 4. Every step has the same shape: foreign keys off, statements inside
 * the beginTransaction()...endTransaction() bracket, foreign keys back on.
 */
object Migrations {
    /**
     * Resolves to the simple class name, "Migrations", and is the Log tag every step writes under.
     */
    private val TAG = Migrations::class.java.simpleName

    /**
     * Returns the single MIGRATION_1_2 instance on every call. The migrationFromXToY functions
     * below behave differently: they build a new anonymous Migration object each time they are
     * called.
     */
    fun getMIGRATION_1_2() = MIGRATION_1_2

    /**
     * Same as above for step 2→3: it always returns the one stored instance.
     */
    fun getMIGRATION_2_3() = MIGRATION_2_3

    /**
     * Rebuilds visitor by copying its rows into visitor_tmp and renaming that table into place.
     * Its indexes and the account_type_helper_view view are then created again against the new
     * table.
     */
    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.i(TAG, "Migrating db from $startVersion to $endVersion")
            // SQLite ignores a change to foreign_keys while a transaction is open, so this line
            // stays ahead of beginTransaction() and the matching ON stays after endTransaction(). With keys on, dropping a
            // table that other tables reference acts as a delete of its rows and fires any
            // cascades.
            database.execSQL("PRAGMA foreign_keys=OFF;")
            // Every statement up to setTransactionSuccessful() runs inside this transaction, so a
            // throw at any point leaves the tables as they were before the step.
            database.beginTransaction()
            try {

                // These drops have no IF EXISTS, so if any one of these index names is missing,
                // execSQL throws and the whole step rolls back. index_visitor_category_id belongs
                // to visitor_category, not visitor, and is recreated on that table further down.
                database.execSQL("DROP INDEX index_visitor_address")
                database.execSQL("DROP INDEX index_visitor_barCode")
                database.execSQL("DROP INDEX index_visitor_category_id")
                database.execSQL("DROP INDEX index_visitor_city")
                database.execSQL("DROP INDEX index_visitor_company")
                database.execSQL("DROP INDEX index_visitor_country")
                database.execSQL("DROP INDEX index_visitor_exhibitor")
                database.execSQL("DROP INDEX index_visitor_extBarcode")
                database.execSQL("DROP INDEX index_visitor_firstName")
                database.execSQL("DROP INDEX index_visitor_id")
                database.execSQL("DROP INDEX index_visitor_lastName")

                // gdpr and signature are NOT NULL with no default. If an old visitor row holds
                // NULL in either column, the INSERT below fails its constraint and aborts the
                // step. orgId is the only column of this table that is not copied.
                database.execSQL("CREATE TABLE `visitor_tmp` (`email` TEXT, `phone` TEXT, `website` TEXT, `id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `signature` TEXT NOT NULL, PRIMARY KEY(`id`));")
                // Columns are paired by their position in the two explicit lists, not by the old
                // table's column order, so the old visitor must have all 23 named columns. orgId
                // appears in neither list, so each copied row starts with orgId NULL.
                database.execSQL("INSERT INTO visitor_tmp (`email`, `phone`, `website`, `id`  , `gender`, `firstName`, `lastName`, `company`, `country`, `city`, `nationality`, `address`, `position`, `orgName`, `barCode`, `extBarcode`, `exhibitor`, `externalCode`, `message`, `gdpr`, `badge` , `category` , `signature`) " +
                        "SELECT `email`, `phone`, `website`, `id`  , `gender`, `firstName`, `lastName`, `company`, `country`, `city`, `nationality`, `address`, `position`, `orgName`, `barCode`, `extBarcode`, `exhibitor`, `externalCode`, `message`, `gdpr`, `badge` , `category` , `signature` " +
                        "FROM visitor")

                // The view reads from visitor, so it is dropped before the old table goes. It is
                // recreated last, once the renamed table exists with every column the view
                // selects.
                database.execSQL("DROP VIEW `account_type_helper_view`;")
                database.execSQL("DROP TABLE visitor;")

                // The rename gives the copy its final name before any index is built, so each
                // CREATE INDEX below attaches to the new visitor table.
                database.execSQL("ALTER TABLE visitor_tmp RENAME TO visitor;")
                database.execSQL("CREATE INDEX `index_visitor_address` ON `visitor` (`address`);")
                database.execSQL("CREATE INDEX `index_visitor_barCode` ON `visitor` (`barCode`);")
                // Unlike its neighbours, this UNIQUE index is on visitor_category(id). A duplicate
                // id in that table would make this statement throw and roll back the step.
                database.execSQL("CREATE UNIQUE INDEX `index_visitor_category_id` ON `visitor_category` (`id`);")
                database.execSQL("CREATE INDEX `index_visitor_city` ON `visitor` (`city`);")
                database.execSQL("CREATE INDEX `index_visitor_company` ON `visitor` (`company`);")
                database.execSQL("CREATE INDEX `index_visitor_country` ON `visitor` (`country`);")
                database.execSQL("CREATE INDEX `index_visitor_exhibitor` ON `visitor` (`exhibitor`);")
                database.execSQL("CREATE INDEX `index_visitor_extBarcode` ON `visitor` (`extBarcode`);")
                database.execSQL("CREATE INDEX `index_visitor_firstName` ON `visitor` (`firstName`);")
                database.execSQL("CREATE UNIQUE INDEX `index_visitor_id` ON `visitor` (`id`);")
                database.execSQL("CREATE INDEX `index_visitor_lastName` ON `visitor` (`lastName`)")
                // The view returns one row per visitor because of GROUP BY visitor.id. speaker is
                // a matching speaker.id, exhibitor is an exhibitor whose account is this visitor,
                // and team is the exhibitor in visitor.exhibitor when this visitor is not its
                // account. Example: visitor 7 with exhibitor=3, where exhibitor 3 has account 9,
                // gets team=3, and gets exhibitor NULL unless some exhibitor row has account 7.
                database.execSQL("CREATE VIEW `account_type_helper_view` AS SELECT visitor.id, visitor.gender, visitor.firstName, visitor.lastName, visitor.position, visitor.company, visitor.country, visitor.city, visitor.barCode, visitor.extBarcode, visitor.message, visitor.phone, visitor.email, visitor.website, visitor.gdpr, visitor.signature, speaker.id AS `speaker`, e1.id AS `exhibitor`, e2.id AS `team` FROM visitor LEFT JOIN speaker ON visitor.id=speaker.account LEFT JOIN exhibitor e1 ON e1.account=visitor.id LEFT JOIN exhibitor e2 ON e2.id=visitor.exhibitor AND visitor.id!=e2.account GROUP BY visitor.id")

                // Only this call makes endTransaction() commit. Without it, every change above
                // would be rolled back even though no exception was thrown.
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                // The exception is logged and rethrown, so migrate does not return normally. setTransactionSuccessful() is
                // skipped in that case while endTransaction() in finally still runs.
                Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                throw e
            } finally {
                database.endTransaction()
            }
            // This line is reached only when no exception escaped. On a failure, the rethrow
            // leaves migrate() from the finally block, so foreign_keys stays OFF on this
            // connection.
            database.execSQL("PRAGMA foreign_keys=ON;")
            Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished")
        }
    }

    /**
     * Adds a send_progress column to user_scan by rebuilding the table. It then rebuilds
     * user_scan_product_relation so that its scan column references the new user_scan with
     * cascading updates and deletes.
     */
    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.i(TAG, "Migrating db from $startVersion to $endVersion")
            database.execSQL("PRAGMA foreign_keys=OFF;")
            database.beginTransaction()
            try {
                // Index names are unique across the whole schema. Dropping them here frees the
                // names for the CREATE INDEX statements at the end. With no IF EXISTS, a missing
                // index aborts the step.
                database.execSQL("DROP INDEX index_user_scan_account;")
                database.execSQL("DROP INDEX index_user_scan_id;")
                database.execSQL("DROP INDEX index_user_scan_id_account_time_barcode;")
                database.execSQL("DROP INDEX index_user_scan_product_relation_product;")
                database.execSQL("DROP INDEX index_user_scan_product_relation_scan;")
                database.execSQL("DROP INDEX index_user_scan_product_relation_scan_product;")

                // The primary key is the four columns id, account, time and barcode together.
                // send_progress is NOT NULL with no default, so the copy below must supply a value
                // for it.
                database.execSQL("CREATE TABLE `user_scan_tmp` (`edit_confirm_request` INTEGER, `id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `time` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `statusNew` INTEGER NOT NULL, `note` TEXT, `contacted` INTEGER NOT NULL, `category` INTEGER, `barcode` TEXT NOT NULL, `send_progress` INTEGER NOT NULL, PRIMARY KEY(`id`, `account`, `time`, `barcode`));")
                // SELECT * maps columns by position. The old user_scan must yield exactly ten
                // columns in the order edit_confirm_request through barcode, and the literal 0
                // fills the eleventh, send_progress. Example: an old row (NULL, 5, 9, 1000, 0, 1,
                // NULL, 0, NULL, 'X') becomes the same values followed by 0.
                database.execSQL("INSERT INTO `user_scan_tmp` (`edit_confirm_request`, `id`, `account`, `time`, `hot`, `statusNew`, `note`, `contacted`, `category`, `barcode`, `send_progress`) SELECT *, 0 FROM user_scan;")
                database.execSQL("DROP TABLE `user_scan`;")
                database.execSQL("ALTER TABLE `user_scan_tmp` RENAME TO `user_scan`;")

                // This table is created after the rename, so REFERENCES `user_scan` names the
                // rebuilt table. Once foreign keys are on again, deleting a user_scan row also
                // deletes its relation rows, and changing its id updates them.
                database.execSQL("CREATE TABLE `user_scan_product_relation_tmp` (`scan` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`scan`, `product`), FOREIGN KEY(`scan`) REFERENCES `user_scan`(`id`) ON UPDATE CASCADE ON DELETE CASCADE);")
                // SELECT * copies the two old columns by position into scan and product.
                database.execSQL("INSERT INTO `user_scan_product_relation_tmp` (`scan`,`product`) SELECT * FROM `user_scan_product_relation`;")
                database.execSQL("DROP TABLE `user_scan_product_relation`;")
                database.execSQL("ALTER TABLE `user_scan_product_relation_tmp` RENAME TO `user_scan_product_relation`;")

                database.execSQL("CREATE INDEX `index_user_scan_account` ON `user_scan` (`account`);")
                // user_scan's primary key covers four columns, so this UNIQUE index on id alone is
                // what gives the foreign key from user_scan_product_relation a unique parent key
                // to point at.
                database.execSQL("CREATE UNIQUE INDEX `index_user_scan_id` ON `user_scan` (`id`);")
                database.execSQL("CREATE UNIQUE INDEX `index_user_scan_id_account_time_barcode` ON `user_scan` (`id`, `account`, `time`, `barcode`);")
                database.execSQL("CREATE INDEX `index_user_scan_product_relation_product` ON `user_scan_product_relation` (`product`);")
                database.execSQL("CREATE INDEX `index_user_scan_product_relation_scan` ON `user_scan_product_relation` (`scan`);")
                database.execSQL("CREATE UNIQUE INDEX `index_user_scan_product_relation_scan_product` ON `user_scan_product_relation` (`scan`, `product`);")

                database.setTransactionSuccessful()
            } catch (e: Exception) {
                Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                throw e
            } finally {
                database.endTransaction()
            }
            database.execSQL("PRAGMA foreign_keys=ON;")
            Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished")
        }
    }

    /**
     * Adds online flags to user_meeting and session and clears app_system_data. It returns a new
     * Migration object on each call.
     */
    fun migrationFrom3To4(): Migration {
        return object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    // A null where clause with null arguments deletes every row in
                    // app_system_data. The returned count is not used.
                    database.delete(
                        "app_system_data",
                        null,
                        null
                    )

                    // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is
                    // given. Every existing row reads 0 in the new column.
                    database.execSQL("ALTER TABLE `user_meeting` ADD COLUMN `online` INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE  `session` ADD COLUMN `online` INTEGER NOT NULL DEFAULT 0")
                    // This column and online_external are nullable and have no default, so
                    // existing session rows read NULL in both.
                    database.execSQL("ALTER TABLE  `session` ADD COLUMN `online_type` INTEGER")
                    database.execSQL("ALTER TABLE  `session` ADD COLUMN `online_external` TEXT")

                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
                Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished")
            }
        }
    }

    /**
     * Replaces visitor and visitor_category with empty tables in a new column layout. No rows are
     * copied, so all stored visitors and categories are discarded.
     */
    fun migrationFrom4To5(): Migration {
        return object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {

                    database.delete(
                        "app_system_data",
                        null,
                        null
                    )

                    // Unlike the 1→2 step, these drops use IF EXISTS, so a database that lacks any
                    // of these indexes still migrates.
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_id`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_firstName`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_lastName`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_company`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_country`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_city`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_address`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_barCode`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_extBarcode`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_exhibitor`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_category`;")
                    // The old visitor rows are not carried over. The table is recreated empty just
                    // below.
                    database.execSQL("DROP TABLE IF EXISTS `visitor`;")

                    // The new layout adds speaker, moderator, is_buyer, exhibitor_role and status,
                    // and the column order differs from the 1→2 layout. Because the table starts
                    // empty, its NOT NULL columns without defaults need no backfill.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `website` TEXT, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`));")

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
                    // This index is on visitor(category). The similarly named
                    // index_visitor_category_id is on visitor_category(id) and is handled below.
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_category` ON `visitor` (`category`);")

                    database.execSQL("DROP INDEX IF EXISTS `index_visitor_category_id`;")
                    // The index is dropped before its table, and then the table is dropped, so
                    // visitor_category is also recreated empty below.
                    database.execSQL("DROP TABLE IF EXISTS `visitor_category`;")

                    // The four hide_ flags are NOT NULL with no default, so every later insert has
                    // to supply them.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `visitor_category` (`id` INTEGER NOT NULL, `title` TEXT, `hide_messages` INTEGER NOT NULL, `hide_meetings` INTEGER NOT NULL, `hide_matchmaking` INTEGER NOT NULL, `hide_delegates` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_category_id` ON `visitor_category` (`id`);")

                    database.setTransactionSuccessful()
                    // Logged only after setTransactionSuccessful(), so this line in the log marks a run where every
                    // statement succeeded. "End Transaction." is logged in both cases.
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Replaces exhibitor with an empty table, turns exhibitor_category from a view into a table,
     * and adds two category count views.
     */
    fun migrationFrom5To6(): Migration {
        return object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {

                    // Clears every row of app_system_data, as in steps 3→4 and 4→5.
                    database.delete(
                        "app_system_data",
                        null,
                        null
                    )

                    database.execSQL("DROP INDEX IF EXISTS `index_exhibitor_id`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_exhibitor_account`;")
                    // Existing exhibitor rows are discarded. Because foreign keys are off, the
                    // drop does not cascade into tables that reference exhibitor.
                    database.execSQL("DROP TABLE IF EXISTS `exhibitor`;")
                    // The view by this name is removed so that the name is free for the
                    // exhibitor_category table created below.
                    database.execSQL("DROP VIEW IF EXISTS `exhibitor_category`;")
                    database.execSQL("DROP VIEW IF EXISTS `exhibitor_favorite_category`;")

                    // The table is created empty, so nothing in the views below has exhibitor rows
                    // to count until exhibitor is filled again.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT NOT NULL, `category` INTEGER, PRIMARY KEY(`id`));")

                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`);")

                    // exhibitor_category is now a plain id and name table. It is not the view
                    // dropped above.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_category` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_category_id` ON `exhibitor_category` (`id`);")

                    // The view gives one row per category, with items equal to the number of
                    // linked exhibitors that exist. A category with no link still appears once
                    // with NULL join columns, so the CASE adds 0. Example: category 5 linked to
                    // exhibitors 1 and 2 gives items=2. With no IF NOT EXISTS, an existing view of
                    // this name makes the step fail.
                    database.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id;")
                    // The view follows the same joins as above, then matches exhibitor.account to
                    // user_connection.id, and items counts only the joined rows that have a
                    // connection. Example: category 5 with exhibitors 1 and 2, where only
                    // exhibitor 2's account is in user_connection, gives items=1.
                    database.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id;")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Recreates user_message and user_chat_card as empty tables and adds user_group_chat_account.
     * Stored messages and chat cards are discarded.
     */
    fun migrationFrom6To7(): Migration {
        return object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {

                    database.delete(
                        "app_system_data",
                        null,
                        null
                    )

                    database.execSQL("DROP INDEX IF EXISTS `index_user_message_uuid`;")
                    // The index is dropped before its table. All existing messages are removed
                    // here, and none are copied.
                    database.execSQL("DROP TABLE IF EXISTS `user_message`;")

                    // The foreign key names user_chat_card, which is dropped and recreated later
                    // in this same step. SQLite does not check the parent table when a table is
                    // created. DEFERRABLE INITIALLY DEFERRED means that, with keys on, violations
                    // are checked at commit instead of per statement.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`uuid` TEXT NOT NULL, `chat_id` TEXT, `direction` INTEGER, `message` TEXT, `isRead` INTEGER NOT NULL, `createtime` INTEGER, `correspondent` TEXT NOT NULL, `link` INTEGER, `id` INTEGER, `isSystem` INTEGER NOT NULL, `systemType` INTEGER NOT NULL, `group_message_data` TEXT, `owner_id` TEXT, `owner_id_long` INTEGER, `sendprogress` INTEGER NOT NULL, `readsendprogress` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`chat_id`) REFERENCES `user_chat_card`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_message_uuid` ON `user_message` (`uuid`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_chat_id` ON `user_message` (`chat_id`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_owner_id` ON `user_message` (`owner_id`);")

                    database.execSQL("DROP INDEX IF EXISTS `index_user_chat_card_correspondent_id`;")
                    // With foreign keys off, dropping user_chat_card does not cascade into the
                    // user_message table just created.
                    database.execSQL("DROP TABLE IF EXISTS `user_chat_card`;")

                    // isGroup, messages_cnt, local_deleted and local_created are NOT NULL with no
                    // default, so every insert must supply them.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `user_chat_card` (`id` TEXT NOT NULL, `card_name` TEXT, `card_time` INTEGER, `userId` TEXT, `correspondent` TEXT, `card_img` TEXT, `type` TEXT, `isGroup` INTEGER NOT NULL, `message` TEXT, `folder` TEXT, `user_cnt` INTEGER, `owner` INTEGER, `messages_cnt` INTEGER NOT NULL, `local_deleted` INTEGER NOT NULL, `local_created` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_chat_card_id` ON `user_chat_card` (`id`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_card_name` ON `user_chat_card` (`card_name`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_type` ON `user_chat_card` (`type`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_isGroup` ON `user_chat_card` (`isGroup`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_local_deleted` ON `user_chat_card` (`local_deleted`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_local_created` ON `user_chat_card` (`local_created`);")

                    database.execSQL("DROP INDEX IF EXISTS `index_user_chat_group_relation_user_chat_account`;")
                    database.execSQL("DROP TABLE IF EXISTS `user_chat_group_relation_user`;")
                    database.execSQL("DROP TABLE IF EXISTS `user_group_chat_user`;")
                    // A row is keyed by the chat card id and the account id together. Deleting a
                    // user_chat_card row deletes that card's member rows once keys are on.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `user_group_chat_account` (`correspondent_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `position` TEXT, `company` TEXT, `role` TEXT, `type` TEXT, `ro` INTEGER, PRIMARY KEY(`correspondent_id`, `id`), FOREIGN KEY(`correspondent_id`) REFERENCES `user_chat_card`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_group_chat_account_correspondent_id_id` ON `user_group_chat_account` (`correspondent_id`,`id`);")
                    database.execSQL("DROP INDEX IF EXISTS `index_user_chat_group_relation_user_chat_account`;")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Only adds two tables and clears app_system_data. Existing data in other tables is not
     * touched.
     */
    fun migrationFrom7To8(): Migration {
        return object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {

                    database.delete(
                        "app_system_data",
                        null,
                        null
                    )

                    // IF NOT EXISTS makes these creates do nothing when the table or index is
                    // already present.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `user_brand` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_brand_id` ON `user_brand` (`id`);")

                    // id is both the primary key and a foreign key to brand(id). Deleting a brand
                    // row then removes its progress row, with the check deferred to commit.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `user_brand_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `brand`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_brand_progress_id` ON `user_brand_progress` (`id`);")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Adds a uid column to session and clears app_system_data.
     */
    fun migrationFrom8To9(): Migration {
        return object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    database.delete(
                        "app_system_data",
                        null,
                        null
                    )

                    // SQLite accepts ADD without the COLUMN keyword. Because uid is NOT NULL, the
                    // default is needed so that existing session rows have a value.
                    database.execSQL("ALTER TABLE `session` ADD `uid` TEXT NOT NULL DEFAULT '';")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Adds tag and relation_exhibitor_tag, and removes only one app_system_data row.
     */
    fun migrationFrom9To10(): Migration {
        return object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    // The row is removed only when parameter equals the enum constant's name,
                    // which is bound through ? rather than joined into the SQL. All other
                    // app_system_data rows are kept.
                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
                    )

                    database.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tag_id` ON `tag` (`id`);")

                    // Rows pair an exhibitor with a tag, and each pair appears only once. Deleting
                    // an exhibitor removes its pairs, while tag has no foreign key.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_tag` (`exhibitor` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `tag`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_exhibitor_tag` ON `relation_exhibitor_tag` (`exhibitor`, `tag`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_exhibitor` ON `relation_exhibitor_tag` (`exhibitor`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_tag` ON `relation_exhibitor_tag` (`tag`);")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Rebuilds user_message without its foreign key to user_chat_card and keeps every existing
     * row.
     */
    fun migrationFrom10To11(): Migration {
        return object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    // Renaming first keeps the old rows readable under user_message_old while the
                    // new table takes the name.
                    database.execSQL("ALTER TABLE `user_message` RENAME TO `user_message_old`;")

                    // The columns are the same 16, in the same order, as the 6→7 layout, but there
                    // is no FOREIGN KEY clause on chat_id.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`uuid` TEXT NOT NULL, `chat_id` TEXT, `direction` INTEGER, `message` TEXT, `isRead` INTEGER NOT NULL, `createtime` INTEGER, `correspondent` TEXT NOT NULL, `link` INTEGER, `id` INTEGER, `isSystem` INTEGER NOT NULL, `systemType` INTEGER NOT NULL, `group_message_data` TEXT, `owner_id` TEXT, `owner_id_long` INTEGER, `sendprogress` INTEGER NOT NULL, `readsendprogress` INTEGER NOT NULL, PRIMARY KEY(`uuid`));")

                    // SELECT * maps columns by position, which works because both tables have the
                    // same 16 columns in the same order.
                    database.execSQL("INSERT INTO `user_message` SELECT * FROM `user_message_old`;")
                    // The old indexes moved with the renamed table, so dropping it also removes
                    // them and frees their names.
                    database.execSQL("DROP TABLE `user_message_old`;")
                    // Because the old indexes are gone, IF NOT EXISTS finds no index by these
                    // names and builds them on the new table.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_message_uuid` ON `user_message` (`uuid`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_chat_id` ON `user_message` (`chat_id`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_owner_id` ON `user_message` (`owner_id`);")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Adds three nullable video columns to both exhibitor and product.
     */
    fun migrationFrom11To12(): Migration {
        return object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    // Removes only the CommonTimeStamp parameter row.
                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
                    )

                    // These columns are nullable with no default, so existing exhibitor and
                    // product rows read NULL in all three.
                    database.execSQL("ALTER TABLE `exhibitor` ADD COLUMN `video_type` INTEGER;")
                    database.execSQL("ALTER TABLE `exhibitor` ADD COLUMN `video_embed` TEXT;")
                    database.execSQL("ALTER TABLE `exhibitor` ADD COLUMN `video_url` TEXT;")

                    database.execSQL("ALTER TABLE `product` ADD COLUMN `video_type` INTEGER;")
                    database.execSQL("ALTER TABLE `product` ADD COLUMN `video_embed` TEXT;")
                    database.execSQL("ALTER TABLE `product` ADD COLUMN `video_url` TEXT;")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Adds a description column to visitor and removes the VisitorTimeStamp parameter row.
     */
    fun migrationFrom12To13(): Migration {
        return object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    // Only the row whose parameter is VisitorTimeStamp is deleted. Other parameter
                    // rows stay.
                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
                    )

                    // The column is nullable, so existing visitors read NULL.
                    database.execSQL("ALTER TABLE `visitor` ADD COLUMN `description` TEXT;")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Adds session tags and a session_type table, then rebuilds session through a temporary copy
     * with the same 23 columns and its indexes.
     */
    fun migrationFrom13To14(): Migration {
        return object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
                    )

                    // IF NOT EXISTS makes the new tables and indexes in this step do nothing when
                    // they are already present.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `tag_session` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tag_session_id` ON `tag_session` (`id`);")

                    // session is dropped and recreated further down in this step. Because foreign
                    // keys are off, that drop does not cascade into this table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `relation_session_tag` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`, `tag`), FOREIGN KEY(`session`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_session_tag_session_tag` ON `relation_session_tag` (`session`, `tag`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_tag_session` ON `relation_session_tag` (`session`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_tag_tag` ON `relation_session_tag` (`tag`);")

                    database.execSQL("CREATE TABLE IF NOT EXISTS `session_type` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_type_id` ON `session_type` (`id`);")

                    // The indexes are freed before session is replaced. The IF EXISTS drop of
                    // index_session_location on the following line does nothing.
                    database.execSQL("DROP INDEX IF EXISTS `index_session_id`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_session_start`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_session_end`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_session_title`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_session_category`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_session_exhibitor`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_session_location`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_session_location`;")
                    database.execSQL("DROP INDEX IF EXISTS `index_session_hall`;")

                    // A TEMPORARY table lives in this connection's temp schema and disappears when
                    // the connection closes. It is also dropped explicitly once the rows are
                    // restored.
                    database.execSQL("CREATE TEMPORARY TABLE t1_backup(`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT NOT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    // Only the 23 named columns are copied. Any other column on the old session
                    // table is not carried into the backup.
                    database.execSQL("INSERT INTO t1_backup SELECT `id`,`uid`,`start`,`end`,`title`, `description`, `category`, `exhibitor`, `location`, `hall`, `price`, `maxTickets`, `maxSchedule`, `roundTable`, `online`, `online_type`, `online_external`, `language_id`, `language`, `type_id`, `visible_all`, `signature`, `basket_progress` FROM session;")
                    // The old table and any indexes still attached to it are removed, and the
                    // backup now holds the only copy of the rows.
                    database.execSQL("DROP TABLE session;")
                    // The column list is identical to t1_backup, which lets the positional restore
                    // below line up column for column.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT NOT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_id` ON `session` (`id`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_start` ON `session` (`start`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_end` ON `session` (`end`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_title` ON `session` (`title`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category` ON `session` (`category`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_exhibitor` ON `session` (`exhibitor`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_location` ON `session` (`location`);")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_hall` ON `session` (`hall`);")
                    // The indexes already exist when this runs, so the restore fills them as it
                    // inserts.
                    database.execSQL("INSERT INTO `session` SELECT `id`,`uid`, `start`, `end`, `title`, `description`, `category`, `exhibitor`, `location`, `hall`, `price`, `maxTickets`, `maxSchedule`, `roundTable`, `online`, `online_type`, `online_external`, `language_id`, `language`, `type_id`, `visible_all`, `signature`, `basket_progress` FROM t1_backup;")
                    // Removes the temporary copy now that session holds the rows again.
                    database.execSQL("DROP TABLE t1_backup;")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Only clears app_system_data. No table is rebuilt, and unlike the other steps it does not
     * touch foreign_keys.
     */
    fun migrationFrom14To15(): Migration {
        return object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                // The delete still runs in its own transaction, so a failure leaves
                // app_system_data unchanged.
                database.beginTransaction()
                try {
                    database.delete(
                        "app_system_data",
                        null,
                        null
                    )

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
            }
        }
    }

    /**
     * Adds a nullable is_new column to exhibitor.
     */
    fun migrationFrom15To16(): Migration {
        return object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
                    )

                    // Existing exhibitors read NULL in is_new.
                    database.execSQL("ALTER TABLE `exhibitor` ADD COLUMN `is_new` INTEGER;")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Adds ordering columns to sponsor and creates user_bm.
     */
    fun migrationFrom16To17(): Migration {
        return object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
                    )

                    // Both columns are NOT NULL, so the default of 0 is required, and every
                    // existing sponsor reads 0.
                    database.execSQL("ALTER TABLE `sponsor` ADD COLUMN `search_mark` INTEGER NOT NULL DEFAULT 0;")
                    database.execSQL("ALTER TABLE `sponsor` ADD COLUMN `weight` INTEGER NOT NULL DEFAULT 0;")

                    // rank and type are nullable, and id is the primary key, backed by the unique
                    // index below.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `user_bm` (`id` INTEGER NOT NULL, `rank` REAL, `type` INTEGER, PRIMARY KEY(`id`));")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_bm_id` ON `user_bm` (`id`)")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Adds a nullable, indexed slug column to visitor, exhibitor, product and session, and removes
     * two parameter rows.
     */
    fun migrationFrom17To18(): Migration {
        return object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    // This step deletes two parameter rows, CommonTimeStamp and VisitorTimeStamp,
                    // in separate calls. Other rows remain.
                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
                    )

                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
                    )

                    // The same pair of statements repeats for four tables. Existing rows read NULL
                    // in slug, and the index is not UNIQUE, so repeated slugs are allowed.
                    database.execSQL("ALTER TABLE `visitor` ADD COLUMN `slug` TEXT;")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_slug` ON `visitor` (`slug`);")

                    database.execSQL("ALTER TABLE `exhibitor` ADD COLUMN `slug` TEXT;")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`);")

                    database.execSQL("ALTER TABLE `product` ADD COLUMN `slug` TEXT;")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_product_slug` ON `product` (`slug`);")

                    database.execSQL("ALTER TABLE `session` ADD COLUMN `slug` TEXT;")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_slug` ON `session` (`slug`);")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    // Among all the steps, only this one also reports the exception to Crashlytics
                    // before rethrowing it.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }

    /**
     * Adds a nullable, indexed active column to session.
     */
    fun migrationFrom18To19(): Migration {
        return object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.i(TAG, "Migrating db from $startVersion to $endVersion")
                database.execSQL("PRAGMA foreign_keys=OFF;")
                database.beginTransaction()
                try {
                    database.delete(
                        "app_system_data",
                        "parameter=?",
                        arrayOf(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
                    )

                    // Existing sessions read NULL in active until a later write sets it.
                    database.execSQL("ALTER TABLE `session` ADD COLUMN `active` INTEGER;")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_session_active` ON `session` (`active`);")

                    database.setTransactionSuccessful()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. Finished success.")
                } catch (e: Exception) {
                    Log.e(TAG, "migrationFrom ${this.startVersion} to ${this.endVersion}", e)
                    throw e
                } finally {
                    database.endTransaction()
                    Log.i(TAG, "Migrating db from ${this.startVersion} to ${this.endVersion}. End Transaction.")
                }
                database.execSQL("PRAGMA foreign_keys=ON;")
            }
        }
    }
}
