package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingMediaDAO : BaseDAOInterface<UserMeetingMediaRelationEntity>() {

    @Query("Select * from 'user_meeting_media'")
    abstract override fun getAll(): Flow<List<UserMeetingMediaRelationEntity>>

    @Query("SELECT media FROM 'user_meeting_media' Where meeting = :meeting")
    abstract fun getByMeeting(meeting: Long): Flow<List<Long>>

    /**
     * Clears all media links of one meeting. The list overload clears several meetings.
     */
    @Query("DELETE FROM 'user_meeting_media' Where meeting = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM 'user_meeting_media' Where meeting in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)

    /**
     * Unlinks these media from every meeting they were attached to.
     */
    @Query("DELETE FROM 'user_meeting_media' where media in (:mediaIds)")
    abstract fun deleteByMedia(mediaIds: List<Long>)
}
