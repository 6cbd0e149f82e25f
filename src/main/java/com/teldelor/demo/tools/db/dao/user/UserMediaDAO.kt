package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity

import kotlinx.coroutines.flow.Flow

/**
 * Writes go to user_media_connection by media_id, which UserProgressDAO.insertMedia also writes.
 */
@Dao
abstract class UserMediaDAO : BaseDAOInterface<UserMediaEntity>() {


    @Query("Select * from 'user_media'")
    abstract override fun getAll(): Flow<List<UserMediaEntity>>

    @Query("INSERT INTO 'user_media_connection' (media_id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM 'user_media_connection' Where media_id in (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM 'user_media_connection' Where media_id = :id")
    abstract fun delete(id: Long)
}
