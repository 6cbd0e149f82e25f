package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingRatingDAO : BaseDAOInterface<UserMeetingRatingEntity>() {


    @Query("Select * from 'user_meeting_rating'")
    abstract override fun getAll(): Flow<List<UserMeetingRatingEntity>>

    /**
     * Matches on the local_id column, so meetingId must carry that local id value.
     */
    @Query("DELETE FROM 'user_meeting_rating' Where local_id = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM 'user_meeting_rating' Where local_id in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)
}
