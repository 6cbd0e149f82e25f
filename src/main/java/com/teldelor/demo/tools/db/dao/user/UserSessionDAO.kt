/*
 * Room DAO for the user_session table, where each Flow query re-emits when its tables change. The
 * day and per-day queries read configuration_data row 0 for the schedule group, then add its
 * timestamp_offset_millis to each session's start_at_millis. favoriteDays turns that shifted time
 * into a whole-day index. favoriteSessionsForDay takes its bounds in the same shifted
 * milliseconds.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserSessionDAO: BaseDAOInterface<UserSessionEntity>() {

    @Query(value = "SELECT * FROM user_session")
    abstract override fun getAll(): Flow<List<UserSessionEntity>>

    @Query(value = "DELETE FROM user_session WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * REPLACE deletes a conflicting row before inserting, so re-inserting an existing id drops
     * that row's other column values.
     */
    @Query(value = "INSERT OR REPLACE INTO user_session(id) VALUES(:id)")
    abstract fun insert(id: Long)

    @Query(value = "DELETE FROM user_session WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Unlike the day queries, this one has no user filter, so it returns confirmed rows of every
     * user.
     */
    @Transaction
    @Query(value = "SELECT * FROM user_session WHERE status IN ('confirmed')")
    abstract fun favoriteSessions(): Flow<List<SessionDbModel>>

    @Query(
        value = "SELECT DISTINCT(CAST((s.start_at_millis + sg.timestamp_offset_millis)/86400000 as INT)) FROM user_session us "
            + "JOIN sessions s ON s.id=us.session_id "
            + "JOIN configuration_data cd ON cd.id=0 "
            + "JOIN schedule_groups sg ON sg.id=cd.common_schedule_group_id "
            + "WHERE us.user_id=:userId and us.status IN (:status)"
    )
    /**
     * Integer division by 86400000 (one day in ms) gives a day index: a shifted start of
     * 90,000,000 gives 1. DISTINCT leaves one entry per day.
     */
    abstract fun favoriteDays(userId: Long, status: MeetingStatus = MeetingStatus.Confirmed): Flow<List<Long>>

    @Transaction
    @Query(
        value = "SELECT * FROM user_session INNER JOIN sessions ON user_session.session_id = sessions.id "
                + "INNER JOIN configuration_data ON configuration_data.id=0 "
                + "INNER JOIN schedule_groups ON schedule_groups.id=configuration_data.common_schedule_group_id "
                + "WHERE status IN ('confirmed') AND user_session.user_id=(SELECT user_id FROM configuration_data WHERE id=0) "
                + "AND sessions.start_at_millis+schedule_groups.timestamp_offset_millis BETWEEN :start AND :end "
                + "ORDER BY start_at_millis ASC"
    )
    /**
     * BETWEEN includes both ends. The user comes from configuration_data row 0, not from a
     * parameter.
     */
    abstract fun favoriteSessionsForDay(start: Long, end: Long): Flow<List<SessionDbModel>>
}
