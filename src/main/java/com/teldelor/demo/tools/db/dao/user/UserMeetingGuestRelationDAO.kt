package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingGuestRelationDAO : BaseDAOInterface<UserMeetingGuestRelationEntity>() {


    @Query("Select * from 'user_meeting_guest_relation'")
    abstract override fun getAll(): Flow<List<UserMeetingGuestRelationEntity>>

    /**
     * Removes every guest of one meeting. The list overload does the same for several meetings.
     */
    @Query("DELETE FROM 'user_meeting_guest_relation' Where meeting_id = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM 'user_meeting_guest_relation' Where meeting_id in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)

    /**
     * Removes these accounts from every meeting they were guests of.
     */
    @Query("DELETE FROM 'user_meeting_guest_relation' Where account_id in (:accountIds)")
    abstract fun deleteByAccounts(accountIds: List<Long>)
}
