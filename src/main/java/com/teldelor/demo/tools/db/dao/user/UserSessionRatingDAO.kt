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
     * Returns only the newest row by updated_at_millis with the given stored flag, or null when
     * none matches.
     */
    @Query(value = "SELECT * FROM user_session_rating WHERE stored=:stored ORDER BY updated_at_millis DESC LIMIT 1")
    abstract fun getUnsended(stored: Boolean = false): UserSessionRatingEntity?

    @Query(value = "DELETE FROM user_session_rating WHERE session_rating_id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)
}
