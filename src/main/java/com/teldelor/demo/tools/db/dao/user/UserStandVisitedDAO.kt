package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserStandVisitedDAO : BaseDAOInterface<UserStandVisitedEntity>() {

    @Query(value = "SELECT * FROM user_visited_stand")
    abstract override fun getAll(): Flow<List<UserStandVisitedEntity>>

    /**
     * Matches on stand, the key, so the row of each listed stand is deleted.
     */
    @Query(value = "DELETE FROM user_visited_stand WHERE stand IN (:ids)")
    abstract fun deleteById(ids: List<Long>)
}
