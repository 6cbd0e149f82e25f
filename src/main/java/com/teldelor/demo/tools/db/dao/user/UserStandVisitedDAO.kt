package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserStandVisitedDAO : BaseDAOInterface<UserStandVisitedEntity>() {

    @Query(value = "SELECT * FROM user_stand_visited")
    abstract override fun getAll(): Flow<List<UserStandVisitedEntity>>

    /**
     * Matches on stand_id, so every row for each listed stand is deleted.
     */
    @Query(value = "DELETE FROM user_stand_visited WHERE stand_id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)
}
