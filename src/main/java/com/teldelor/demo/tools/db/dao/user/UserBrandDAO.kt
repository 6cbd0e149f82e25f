package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserBrandEntity

import kotlinx.coroutines.flow.Flow

/**
 * The favourite brands, in user_brand by id; UserProgressDAO keeps a request in progress in
 * user_brand_progress.
 */
@Dao
abstract class UserBrandDAO : BaseDAOInterface<UserBrandEntity>() {


    @Query("Select * from 'user_brand'")
    abstract override fun getAll(): Flow<List<UserBrandEntity>>

    @Query("INSERT OR REPLACE INTO 'user_brand' (id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * Each id becomes one bound variable. An empty list matches no rows.
     */
    @Query("DELETE FROM 'user_brand' Where id in (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM 'user_brand' Where id = :id")
    abstract fun delete(id: Long)
}
