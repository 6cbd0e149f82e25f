/*
 * Moves the database from schema 24 to 25 in one transaction, with foreign key checks off. It
 * creates scan_store and scan_product if they are absent and copies rows from user_scan and
 * user_scan_product_relation when event, place, user and token are all non-null. It then drops the
 * old scan indexes and tables and adds three header columns to exhibitor. A failure is logged,
 * reported to Crashlytics and rethrown after rollback.
 */
package com.teldelor.demo.tools.db.migration

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The four nullable values are stamped onto each copied scan row and decide whether the copy runs
 * at all; lead becomes 1 or 0 in the lead column.
 */
class Migration24To25(
    private val event: Long?,
    private val place: Long?,
    private val user: Long?,
    private val token: String?,
    private val lead: Boolean,
) : Migration(24, 25) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Enforcement stays off from before beginTransaction() until after endTransaction() has run in finally.
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            fun scanStore(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_id` ON `scan_store` (`id`);")
            }

            fun scanValueStore(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_event_user_time_account_barcode` ON `scan_store` (`event`, `user`, `time`, `account`, `barcode`);")
            }

            // scan_id records the old user_scan id while id is newly assigned, which lets the
            // scan_product copy below translate old scan ids into new ones.
            database.execSQL("""CREATE TABLE IF NOT EXISTS `scan_store` (`event` INTEGER NOT NULL, `place` INTEGER NOT NULL, `user` INTEGER NOT NULL, `token` TEXT NOT NULL, `scan_id` INTEGER DEFAULT NULL, `time` INTEGER NOT NULL, `account` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `hot` INTEGER NOT NULL DEFAULT 0, `statusNew` INTEGER NOT NULL DEFAULT 0, `note` TEXT DEFAULT NULL, `contacted` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 0, `lead` INTEGER NOT NULL DEFAULT 0, `file` TEXT DEFAULT NULL, `sendProgress` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);""")
            scanStore(database)
            scanValueStore(database)

            fun scanProduct(sqLiteDatabase: SupportSQLiteDatabase) {
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_product_id_product` ON `scan_product` (`id`, `product`);")
            }

            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_product` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`id`, `product`), FOREIGN KEY(`id`) REFERENCES `scan_store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED);")
            scanProduct(database)

            // Copy data
            if (event != null && place != null && user != null && token != null) {
                val leadIndex = if (lead) 1 else 0
                // quotes doubled so the token stays a single SQL string literal
                val escapedToken = token.replace("'", "''")
                // INSERT OR REPLACE means a row whose event, user, time, account and barcode match
                // an existing row replaces it under a new id instead of failing on the unique
                // index.
                database.execSQL("INSERT OR REPLACE INTO `scan_store` (event,place,user,token,scan_id,time,account,barcode,hot,statusNew,note,contacted,category,lead) SELECT $event,$place,$user,'$escapedToken',id,time,account,barcode,hot,statusNew,note,contacted,category,$leadIndex FROM user_scan;")
                // Depends on the scan_store copy above: the relation row (scan 7, product 4)
                // becomes (s.id, 4) for the scan_store row whose scan_id is 7.
                database.execSQL("INSERT OR REPLACE INTO `scan_product` (id,product) SELECT s.id,sp.product FROM user_scan_product_relation sp JOIN scan_store s ON s.scan_id=sp.scan;")
            }

            // Clean up old tables
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_product_relation_scan_product`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_product_relation_scan`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_product_relation_product`;")
            database.execSQL("""DROP TABLE IF EXISTS `user_scan_product_relation`;""")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_id`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_id_account_time_barcode`;")
            database.execSQL("DROP INDEX IF EXISTS `index_user_scan_account`;")
            database.execSQL("""DROP TABLE IF EXISTS `user_scan`;""")

            // Add new columns
            database.execSQL("""ALTER TABLE exhibitor ADD COLUMN `header` INTEGER NOT NULL DEFAULT 0;""")
            // SQLite accepts NOT NULL on an added column only when a non-null default is given, so
            // existing exhibitor rows get 0. Adding a column that already exists throws, which
            // rolls back the whole migration.
            database.execSQL("""ALTER TABLE exhibitor ADD COLUMN `header_mobile` INTEGER NOT NULL DEFAULT 0;""")
            database.execSQL("""ALTER TABLE exhibitor ADD COLUMN `header_tablet` INTEGER NOT NULL DEFAULT 0;""")



            // Reached only when every statement above has succeeded; endTransaction then commits.
            database.setTransactionSuccessful()
        } catch (ex: Exception) {
            // Rethrowing lets Room see the failure, while finally rolls the transaction back.
            Log.e(TAG, "migrationFrom $startVersion to $endVersion", ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
            throw ex
        } finally {
            database.endTransaction()
        }

        database.execSQL("PRAGMA foreign_keys=ON;")
    }

    companion object {
        /**
         * Shared log tag for the class; only the catch block in migrate uses it.
         */
        private val TAG = Migration24To25::class.java.simpleName
    }
}
