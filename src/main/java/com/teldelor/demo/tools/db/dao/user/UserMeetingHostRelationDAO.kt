package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingHostRelationDAO : BaseDAOInterface<UserMeetingHostRelationEntity>() {


    @Query("Select * from 'user_meeting_host_relation'")
    abstract override fun getAll(): Flow<List<UserMeetingHostRelationEntity>>

    /**
     * Removes every host of one meeting. The list overload does the same for several meetings.
     */
    @Query("DELETE FROM 'user_meeting_host_relation' Where meeting_id = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM 'user_meeting_host_relation' Where meeting_id in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)

    /**
     * Removes these accounts from every meeting they hosted.
     */
    @Query("DELETE FROM 'user_meeting_host_relation' Where account_id in (:accountIds)")
    abstract fun deleteByAccounts(accountIds: List<Long>)

}
