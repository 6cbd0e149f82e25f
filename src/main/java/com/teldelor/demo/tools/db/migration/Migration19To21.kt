/*
 * Moves a database from version 19 straight to 21 by discarding the stored custom field data
 * rather than converting it. migrate switches foreign key enforcement off, then runs the rest in
 * one transaction. It deletes the VisitorTimeStamp row from app_system_data, drops
 * account_custom_field with its account_name index, and creates the table again with its id and
 * account_name indexes. Any exception is logged, reported to Crashlytics and rethrown, and
 * endTransaction rolls every step back.
 */
package com.teldelor.demo.tools.db.migration

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.models.CustomInfoField
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 *  reset the visitor timestamp and recreate the custom fields table empty
 */
class Migration19To21: Migration(19, 21) {
    companion object {
        /**
         * Simple class name, used as the log tag for this migration's messages.
         */
        private val TAG = Migration19To21::class.java.simpleName
    }

    // converts the current cursor row into rows for the custom field table
    private fun getCVFromCursor(cursor: Cursor, gson: Gson): List<ContentValues> {
        val account = cursor.getLong(0)
        val name = cursor.getString(1)
        var value: String? = null
        if (!cursor.isNull(2)) {
            value = cursor.getString(2)
        }
        var list: List<ContentValues>? = value?.let {
            try {
                val data = gson.fromJson<CustomInfoField>(it, Migration19To21TypeToken().type)
                when (data) {
                    is CustomInfoField.ArrayField -> data.value.map {
                        ContentValues().apply {
                            put("account", account)
                            put("name", name)
                            put("value", it)
                            put("field_type", "&#array")
                        }
                    }
                    is CustomInfoField.SocialField -> listOfNotNull(
                        data.value.facebook?.let {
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
                Log.e(TAG, "value: $value", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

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
            // reset the visitor timestamp
            database.delete("app_system_data", "parameter=?", arrayOf(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name))
            // The index is dropped by name before its table, and IF EXISTS keeps either statement
            // from failing when the object is absent.
            database.execSQL("DROP INDEX IF EXISTS `index_account_custom_field_account_name`;");
            // Nothing is read from the table before this drop, so every existing custom field row
            // is lost.
            database.execSQL("DROP TABLE IF EXISTS `account_custom_field`;");

            // recreate the custom fields table
            var query = "CREATE TABLE IF NOT EXISTS `account_custom_field` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`account` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL, " +
                    "`field_type` TEXT NOT NULL, " +
                    "FOREIGN KEY(`account`) REFERENCES `" + "visitor" + "`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION " +
                    ");"
            // The table was just dropped, so IF NOT EXISTS never skips this; the schema matches
            // the one Migration19To20 ends with, including ON DELETE NO ACTION on the visitor key.
            database.execSQL(query);
            query = "CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`);";
            // The unique id index and the account and name index are rebuilt under the same names
            // the drops above use.
            database.execSQL(query);
            query = "CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`);";
            database.execSQL(query);
            // Reached only when every statement above succeeded; without it endTransaction rolls
            // back.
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
            // This also runs after a caught exception. In that case the exception is logged and
            // reported, the steps are rolled back, and the exception is rethrown.
            database.endTransaction()

            message = "Migrating db from $startVersion to $endVersion. End Transaction."
            Log.d(TAG, message)
        }
        database.execSQL("PRAGMA foreign_keys=ON;")
    }
}
private class Migration19To21TypeToken: TypeToken<CustomInfoField>()
