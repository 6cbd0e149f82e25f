/*
 * Room database at version 5 that holds the analytics and timing tables and uses the converters
 * from AnalyticConverters. Callers get it by invoking the companion, which builds it under a lock.
 */
package com.teldelor.demo.tools.analytics.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
        entities = arrayOf(AnalyticEntity::class, AnalyticTimingEntity::class),
        version = 5,
        exportSchema = true
)
@TypeConverters(AnalyticConverters::class)
abstract class AnalyticDatabase: RoomDatabase() {
    abstract fun dao(): AnalyticDAO
    abstract fun timingDao(): AnalyticTimingDAO

    companion object {
        private val TAG = AnalyticDatabase::class.java.simpleName
        private val LOCK = Object()

        /**
         * Each invocation builds a new instance; the lock only keeps concurrent builds from
         * overlapping.
         */
        operator fun invoke(context: Context) = synchronized(LOCK) {
            buildDatabase(context)
        }

        /**
         * Migrations are chained by version, so a version 2 file runs from02To03, from03To04 and
         * from04To05 before it opens.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
                context,
                AnalyticDatabase::class.java,
                "appanalytics.db"
        )
                .addMigrations(
                        Migrations.from01To02,
                        Migrations.from02To03,
                        Migrations.from03To04,
                        Migrations.from04To05
                )
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                    }
                })
                .build()
    }
}
