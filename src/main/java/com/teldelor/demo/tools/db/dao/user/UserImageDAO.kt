package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserImageEntity

import kotlinx.coroutines.flow.Flow

/**
 * The favourite images, in user_image by id; UserProgressDAO keeps a request in progress in
 * user_image_progress.
 */
@Dao
abstract class UserImageDAO : BaseDAOInterface<UserImageEntity>() {

    @Query("Select * from 'user_image'")
    abstract override fun getAll(): Flow<List<UserImageEntity>>

    @Query("INSERT OR REPLACE INTO 'user_image' (id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM 'user_image' Where id in (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM 'user_image' Where id = :id")
    abstract fun delete(id: Long)
}
