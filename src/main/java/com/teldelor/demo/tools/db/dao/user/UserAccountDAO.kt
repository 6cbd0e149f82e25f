package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserAccountEntity

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the user_account table. Reads go through the shared getAll contract of
 * BaseDAOInterface.
 */
@Dao
abstract class UserAccountDAO : BaseDAOInterface<UserAccountEntity>() {

    /**
     * Returns every row as a Flow. The query has no ORDER BY, so callers must not rely on row
     * order.
     */
    @Query("Select * from 'user_account'")
    abstract override fun getAll(): Flow<List<UserAccountEntity>>
}
