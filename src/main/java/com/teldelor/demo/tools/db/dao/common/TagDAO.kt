package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.TagEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TagDAO: BaseDAOInterface<TagEntity>() {
    @Query("SELECT * FROM TagEntity")
    abstract override fun getAll(): Flow<List<TagEntity>>

    /**
     * Keeps only the listed ids. An empty list clears the table, because NOT IN () is true.
     */
    @Query("DELETE FROM TagEntity WHERE id NOT IN(:ids)")

    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM TagEntity WHERE id = :id")
    abstract fun delete(id: Long)
}
