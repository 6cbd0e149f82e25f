/*
 * Rebuilds account_custom_field so that each stored value gets its own row, where the old table
 * held one JSON value per account and name. migrate switches foreign keys off and opens a
 * transaction. It creates account_custom_field_tmp, reads the old rows, and passes each one to
 * getCVFromCursor. That method parses the JSON with the Gson built in migrate and expands it into
 * zero or more ContentValues. The results are inserted into the temporary table, the old table is
 * dropped, and the temporary one is renamed into its place before both indexes are created on it.
 * A value that fails to parse drops only its own row, while any other failure rolls the whole
 * transaction back and is rethrown.
 */
package com.teldelor.demo.tools.db.migration

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.models.CustomInfoField
import com.teldelor.demo.tools.json.serializer.CustomFieldSerializer
import com.teldelor.libraries.utils.extension.map
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 *  move account custom fields into a new table, one row per value
 */
class Migration19To20: Migration(19, 20) {
    companion object {
        /**
         * Simple class name, used as the log tag for every message from this migration.
         */
        private val TAG = Migration19To20::class.java.simpleName
    }

    // converts the current cursor row into rows for the new custom field table
    private fun getCVFromCursor(cursor: Cursor, gson: Gson): List<ContentValues> {
        // Column indexes follow the order of SELECT account, name, value in migrate, so reordering
        // that query changes what lands in each variable.
        val account = cursor.getLong(0)
        val name = cursor.getString(1)
        var value: String? = null
        // A NULL value leaves value null, so the let below is skipped and the row yields an empty
        // list.
        if (!cursor.isNull(2)) {
            value = cursor.getString(2)
        }
        var list: List<ContentValues>? = value?.let {
            try {
                // The type token asks Gson for CustomInfoField, which is the type migrate
                // registers CustomFieldSerializer for, so that adapter decides which subtype comes
                // back.
                val data = gson.fromJson<CustomInfoField>(it, Migration19To20TypeToken().type)
                // Every branch builds rows that share account and name and differ in value and
                // field_type, where field_type is &#array, &#string or the network name.
                when (data) {
                    is CustomInfoField.ArrayField -> data.value.map {
                        // One row per array element, so an array of three entries gives three rows
                        // and an empty array gives none.
                        ContentValues().apply {
                            put("account", account)
                            put("name", name)
                            put("value", it)
                            put("field_type", "&#array")
                        }
                    }
                    is CustomInfoField.SocialField -> listOfNotNull(
                        data.value.facebook?.let {
                            // listOfNotNull keeps only the networks that are set: with facebook
                            // and twitter set and the other three null, the result is two rows
                            // with field_type facebook and twitter.
                            ContentValues().apply {
                                put("account", account)
                                put("name", name)
                                put("value", it)
                                put("field_type", "facebook")
                            }
                        },
                        data.value.youtube?.let {
                            ContentValues().apply {
                                put("account", account)
                                put("name", name)
                                put("value", it)
                                put("field_type", "youtube")
                            }
                        },
                        data.value.twitter?.let {
                            ContentValues().apply {
                                put("account", account)
                                put("name", name)
                                put("value", it)
                                put("field_type", "twitter")
                            }
                        },
                        data.value.linkedin?.let {
                            ContentValues().apply {
                                put("account", account)
                                put("name", name)
                                put("value", it)
                                put("field_type", "linkedin")
                            }
                        },
                        data.value.instagram?.let {
                            ContentValues().apply {
                                put("account", account)
                                put("name", name)
                                put("value", it)
                                put("field_type", "instagram")
                            }
                        }
                    )
                    is CustomInfoField.StringField -> {
                        // An empty string yields null rather than a row, which the return below
                        // turns into an empty list.
                        if (data.value.isNotEmpty()) {
                            listOf(
                                ContentValues().apply {
                                    put("account", account)
                                    put("name", name)
                                    put("value", data.value)
                                    put("field_type", "&#string")
                                }
                            )
                        } else null
                    }
                }
            } catch (e: Exception) {
                // A value that fails to parse is logged with its raw text and reported, and its
                // row is dropped instead of stopping the migration.
                Log.e(TAG, "value: $value", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

        // Null here comes from a NULL column, an empty string or a parse failure; each ends as an
        // empty list, so migrate can iterate without checks.
        return list?.let {
            it
        } ?: emptyList()
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var message = "Migrating db from $startVersion to $endVersion"
        Log.d(TAG, message)
        database.execSQL("PRAGMA foreign_keys=OFF;")
        database.beginTransaction()
        try {
            // custom fields
            var query = "CREATE TABLE IF NOT EXISTS `account_custom_field_tmp` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`account` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL, " +
                    "`field_type` TEXT NOT NULL, " +
                    "FOREIGN KEY(`account`) REFERENCES `" + "visitor" + "`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION " +
                    ");"
            // New rows go into a separate table first because the old table must stay readable
            // while they are built; the new id column lets several rows share one account and
            // name.
            database.execSQL(query)

            query = "SELECT account, name, value FROM `account_custom_field`"
            val cursor = database.query(query, null)
            // use closes the cursor even when reading or inserting throws.
            cursor.use {
                // One Gson with the custom adapter registered for CustomInfoField is built once
                // and reused for every row.
                val gson = GsonBuilder().registerTypeAdapter(CustomInfoField::class.java, CustomFieldSerializer()).create()
                // The lambda reads the cursor's current row directly, so it relies on map moving
                // the cursor row by row; all rows are converted before the first insert.
                val values = cursor.map { getCVFromCursor(cursor, gson) }

                for (fields in values) {
                    for (result in fields) {
                        // CONFLICT_IGNORE skips a row that breaks a constraint instead of failing
                        // the transaction.
                        database.insert("account_custom_field_tmp",
                            SQLiteDatabase.CONFLICT_IGNORE,
                            result)
                    }
                }
            }
            // The old index and table are dropped only after every converted row is in the
            // temporary table; IF EXISTS keeps these statements from failing when either is
            // absent.
            query = "DROP INDEX IF EXISTS `index_account_custom_field_account_name`;"
            database.execSQL(query)
            query = "DROP TABLE IF EXISTS `account_custom_field`;"
            database.execSQL(query)
            // The indexes are created after the rename so that they are defined on the final table
            // name.
            query = "ALTER TABLE `account_custom_field_tmp` RENAME TO `account_custom_field`;"
            database.execSQL(query)
            query = "CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);"
            database.execSQL(query)
            query = "CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);"
            database.execSQL(query)
            // Marks the transaction for commit; endTransaction in finally commits only when this
            // line was reached.
            database.setTransactionSuccessful()
            message = "Migrating db from $startVersion to $endVersion. Finished success."
            Log.d(TAG, message)
        } catch (e: Exception) {
            // This message shadows the outer variable and is used only for the error log.
            val message = "migrationFrom $startVersion to $endVersion"
            Log.e(TAG, message, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } finally {
            // This also runs after a caught exception. In that case the steps are rolled back, and
            // the exception is passed on to the caller.
            database.endTransaction()
            message = "Migrating db from $startVersion to $endVersion. End Transaction."
            Log.d(TAG, message)
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
/**
 * Subclassing TypeToken captures CustomInfoField as a reflected Type for the Gson call in
 * getCVFromCursor.
 */
private class Migration19To20TypeToken: TypeToken<CustomInfoField>()
