/*
 * Room DAO over time values grouped by keyHash. getFor streams the times for one key, update swaps
 * out a key's rows, and deleteOldValues trims the table by rowid and by timestamp.
 */
package com.teldelor.demo.tools.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.entity.MeetingCheckTimeEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MeetingCheckTimeDAO : BaseDAOInterface<MeetingCheckTimeEntity>() {

    @Query("DELETE FROM ${MeetingCheckTimeEntity.Table}")
    abstract fun clean()

    @Query("DELETE FROM ${MeetingCheckTimeEntity.Table} WHERE keyHash = :id")
    abstract fun delete(id: Int)

    /**
     * A row is removed if its rowid lies past the first fromValue in descending order, or if its
     * timestamp equals one past the first toValue in descending timestamp order; LIMIT -1 means no
     * limit. For example, with 10 rows and fromValue 8, the two lowest rowids go.
     */
    @Transaction
    @Query("DELETE FROM ${MeetingCheckTimeEntity.Table} WHERE rowid IN (SELECT rowid FROM ${MeetingCheckTimeEntity.Table} ORDER BY rowid DESC LIMIT -1 OFFSET :fromValue) OR timestamp IN (SELECT timestamp FROM ${MeetingCheckTimeEntity.Table} ORDER BY timestamp DESC LIMIT -1 OFFSET :toValue)")
    abstract fun deleteOldValues(fromValue: Int, toValue: Int)

    @Query("SELECT * FROM ${MeetingCheckTimeEntity.Table}")
    abstract override fun getAll(): Flow<List<MeetingCheckTimeEntity>>

    @Transaction
    @Query(
        "SELECT time FROM ${MeetingCheckTimeEntity.Table} WHERE keyHash = :data"
    )
    abstract fun getFor(data: Int): Flow<List<Long>>

    @Transaction
    open fun update(id: Int, list: List<MeetingCheckTimeEntity>) {
        delete(id = id)
        insert(list)
    }
}
