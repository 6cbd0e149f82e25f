package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingCheckinDAO : BaseDAOInterface<UserMeetingCheckinRelationEntity>() {

    @Query("Select * from 'user_meeting_checkin'")
    abstract override fun getAll(): Flow<List<UserMeetingCheckinRelationEntity>>

    /**
     * The Long and List<Long> overloads run separate statements. The list form clears check-ins of
     * several meetings at once.
     */
    @Query("DELETE FROM 'user_meeting_checkin' Where meeting_id = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    /**
     * Removes these accounts' check-ins across every meeting.
     */
    @Query("DELETE FROM 'user_meeting_checkin' Where account_id in (:accountIds)")
    abstract fun deleteByAccounts(accountIds: List<Long>)

    @Query("DELETE FROM 'user_meeting_checkin' Where meeting_id in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)
}
