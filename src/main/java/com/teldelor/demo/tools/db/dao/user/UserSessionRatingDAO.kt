package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserSessionRatingDAO : BaseDAOInterface<UserSessionRatingEntity>() {

    @Query(value = "SELECT * FROM user_session_rating")
    abstract override fun getAll(): Flow<List<UserSessionRatingEntity>>

    /**
     * Returns one row with the given stored flag, or null when none matches; the caller repeats
     * until none is left.
     */
    @Query(value = "SELECT * FROM user_session_rating WHERE stored=:stored LIMIT 1")
    abstract fun getUnsended(stored: Boolean = false): UserSessionRatingEntity?

    @Query(value = "DELETE FROM user_session_rating WHERE session IN (:ids)")
    abstract fun deleteById(ids: List<Long>)
}
