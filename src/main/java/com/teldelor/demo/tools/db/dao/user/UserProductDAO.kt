package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserProductEntity

import kotlinx.coroutines.flow.Flow

/**
 * Writes go to user_product_connection by product_id, which UserProgressDAO.insertProduct also
 * writes.
 */
@Dao
abstract class UserProductDAO : BaseDAOInterface<UserProductEntity>() {


    @Query("Select * from 'user_product'")
    abstract override fun getAll(): Flow<List<UserProductEntity>>

    @Query("INSERT INTO 'user_product_connection' (product_id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM 'user_product_connection' Where product_id in (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM 'user_product_connection' Where product_id = :id")
    abstract fun delete(id: Long)

}
