package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.BMAccount
import com.teldelor.demo.tools.db.entity.user.UserBMEntity

import kotlinx.coroutines.flow.Flow

/**
 * Reads user_bm rows, but every write targets the user_bm_connection table, keyed by bm_id.
 */
@Dao
abstract class UserBMDAO : BaseDAOInterface<UserBMEntity>() {

    @Query("SELECT * FROM user_bm")
    abstract override fun getAll(): Flow<List<UserBMEntity>>


    @Query("INSERT INTO user_bm (id) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * Clears every bm_id in user_bm at once, not one entry.
     */
    @Query("DELETE FROM user_bm")
    abstract fun deleteAll()

    @Query("DELETE FROM user_bm WHERE id IN (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("DELETE FROM user_bm WHERE id = :id")
    abstract fun delete(id: Long)


    /**
     * Shares QUERY_BM_ACCOUNTS with getBMAccountsFlow. This one returns a single snapshot list
     * instead of a Flow.
     */
    @Query(QUERY_BM_ACCOUNTS)
    abstract fun bmAccounts(): List<BMAccount>

    @Query(QUERY_BM_ACCOUNTS)
    abstract fun getBMAccountsFlow(): Flow<List<BMAccount>>

}

internal const val QUERY_BM_ACCOUNTS = "SELECT * FROM user_bm ORDER BY rank DESC"
