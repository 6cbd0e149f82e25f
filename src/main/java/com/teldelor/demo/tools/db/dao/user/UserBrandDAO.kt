package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserBrandEntity

import kotlinx.coroutines.flow.Flow

/**
 * Reads user_brand, but writes target user_brand_connection by brand_id. UserProgressDAO writes
 * the same table.
 */
@Dao
abstract class UserBrandDAO : BaseDAOInterface<UserBrandEntity>() {


    @Query("Select * from 'user_brand'")
    abstract override fun getAll(): Flow<List<UserBrandEntity>>

    @Query("INSERT INTO 'user_brand_connection' (brand_id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * Each id becomes one bound variable. An empty list matches no rows.
     */
    @Query("DELETE FROM 'user_brand_connection' Where brand_id in (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM 'user_brand_connection' Where brand_id = :id")
    abstract fun delete(id: Long)
}
