package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingProductDAO : BaseDAOInterface<UserMeetingProductEntity>() {


    @Query("Select * from 'user_meeting_product'")
    abstract override fun getAll(): Flow<List<UserMeetingProductEntity>>

    @Query("SELECT product FROM 'user_meeting_product' Where meeting = :meeting")
    abstract fun getByMeeting(meeting: Long): Flow<List<Long>>

    /**
     * Clears all product links of one meeting. The list overload clears several meetings.
     */
    @Query("DELETE FROM 'user_meeting_product' Where meeting = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM 'user_meeting_product' Where meeting in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)

    /**
     * Unlinks these products from every meeting they were attached to.
     */
    @Query("DELETE FROM 'user_meeting_product' where product in (:productIds)")
    abstract fun deleteByProducts(productIds: List<Long>)

}
