/*
 * Generic base class that Room DAOs extend for entity T, giving delete, insert and update, plus
 * upserts built from insertIgnore followed by update. getAll carries no query, so each subclass
 * has to supply its own @Query.
 */
package com.teldelor.demo.tools.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BaseDAOInterface<T> {

    @Delete
    abstract fun delete(item: T)

    @Delete
    abstract fun delete(items: List<T>)

    abstract fun getAll(): Flow<List<T>>

    /**
     * Throws on any constraint conflict instead of skipping or replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    abstract fun insert(items: List<T>)

    @Insert(onConflict = OnConflictStrategy.FAIL)
    abstract fun insert(vararg item: T)

    /**
     * Returns the new rowid, or -1 when a conflict made SQLite skip the row; the upserts depend on
     * that value.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIgnore(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIgnore(items: List<T>): List<Long>

    @Update
    abstract fun update(item: T)

    @Update
    abstract fun update(items: List<T>)

    @Transaction
    @Update
    abstract fun updateSuspend(item: T)

    @Transaction
    @Update
    abstract fun updateSuspend(items: List<T>)

    @Transaction
    open fun upsert(item: T) {
        if (insertIgnore(item) == -1L)
            update(item)
    }

    /**
     * Returns the insertIgnore result, so -1 means the row already existed and was updated
     * instead.
     */
    open fun upsertWOTransaction(item: T): Long {
        val id = insertIgnore(item)
        if (id == -1L)
            update(item)
        return id
    }

    // Rows whose insert was ignored (id == -1) are updated instead
    @Transaction
    open fun upsert(items: List<T>) {
        // Result ids line up with items by position, so results [5, -1, 7] update only items[1].
        with(insertIgnore(items).withIndex()) {
            filter {
                val (_, value) = it
                value == -1L
            }.forEach {
                val (index, _) = it
                update(items[index])

            }
        }
    }

}
