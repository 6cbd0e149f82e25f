package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserProductEntity

import kotlinx.coroutines.flow.Flow

/**
 * The favourite products, in user_product by id; UserProgressDAO keeps a request in progress in
 * user_product_progress.
 */
@Dao
abstract class UserProductDAO : BaseDAOInterface<UserProductEntity>() {


    @Query("Select * from 'user_product'")
    abstract override fun getAll(): Flow<List<UserProductEntity>>

    @Query("INSERT OR REPLACE INTO 'user_product' (id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM 'user_product' Where id in (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM 'user_product' Where id = :id")
    abstract fun delete(id: Long)

}
