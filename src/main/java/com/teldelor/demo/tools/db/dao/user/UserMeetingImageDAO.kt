package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingImageDAO : BaseDAOInterface<UserMeetingImageRelationEntity>() {


    @Query("Select * from 'user_meeting_image'")
    abstract override fun getAll(): Flow<List<UserMeetingImageRelationEntity>>

    @Query("SELECT image FROM 'user_meeting_image' Where meeting = :meeting")
    abstract fun getByMeeting(meeting: Long): Flow<List<Long>>

    /**
     * Clears all image links of one meeting. The list overload clears several meetings.
     */
    @Query("DELETE FROM 'user_meeting_image' Where meeting = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM 'user_meeting_image' Where meeting in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)

    /**
     * Unlinks these images from every meeting they were attached to.
     */
    @Query("DELETE FROM 'user_meeting_image' where image in (:imageIds)")
    abstract fun deleteByImage(imageIds: List<Long>)
}
