package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserImageEntity

import kotlinx.coroutines.flow.Flow

/**
 * Writes go to user_image_connection by image_id, which UserProgressDAO.insertImage also writes.
 */
@Dao
abstract class UserImageDAO : BaseDAOInterface<UserImageEntity>() {

    @Query("Select * from 'user_image'")
    abstract override fun getAll(): Flow<List<UserImageEntity>>

    @Query("INSERT INTO 'user_image_connection' (image_id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM 'user_image_connection' Where image_id in (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM 'user_image_connection' Where image_id = :id")
    abstract fun delete(id: Long)
}
