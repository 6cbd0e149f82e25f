package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity

import kotlinx.coroutines.flow.Flow

/**
 * The favourite media, in user_media by id; UserProgressDAO keeps a request in progress in
 * user_media_progress.
 */
@Dao
abstract class UserMediaDAO : BaseDAOInterface<UserMediaEntity>() {


    @Query("Select * from 'user_media'")
    abstract override fun getAll(): Flow<List<UserMediaEntity>>

    @Query("INSERT OR REPLACE INTO 'user_media' (id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM 'user_media' Where id in (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM 'user_media' Where id = :id")
    abstract fun delete(id: Long)
}
