package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingImageDAO : BaseDAOInterface<UserMeetingImageRelationEntity>() {


    @Query("Select * from 'user_meeting_image_relation'")
    abstract override fun getAll(): Flow<List<UserMeetingImageRelationEntity>>

    @Query("SELECT * FROM 'user_meeting_image_relation' Where meeting_id = :meeting")
    abstract fun getByMeeting(meeting: Long): Flow<List<Long>>

    /**
     * Clears all image links of one meeting. The list overload clears several meetings.
     */
    @Query("DELETE FROM 'user_meeting_image_relation' Where meeting_id = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM 'user_meeting_image_relation' Where meeting_id in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)

    /**
     * Unlinks these images from every meeting they were attached to.
     */
    @Query("DELETE FROM 'user_meeting_image_relation' where image_id in (:imageIds)")
    abstract fun deleteByImage(imageIds: List<Long>)
}
