package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingProductDAO : BaseDAOInterface<UserMeetingProductEntity>() {


    @Query("Select * from 'user_meeting_product_relation'")
    abstract override fun getAll(): Flow<List<UserMeetingProductEntity>>

    @Query("SELECT * FROM 'user_meeting_product_relation' Where meeting_id = :meeting")
    abstract fun getByMeeting(meeting: Long): Flow<List<Long>>

    /**
     * Clears all product links of one meeting. The list overload clears several meetings.
     */
    @Query("DELETE FROM 'user_meeting_product_relation' Where meeting_id = :meetingId")
    abstract fun deleteByMeeting(meetingId: Long)

    @Query("DELETE FROM 'user_meeting_product_relation' Where meeting_id in (:meetingIds)")
    abstract fun deleteByMeeting(meetingIds: List<Long>)

    /**
     * Unlinks these products from every meeting they were attached to.
     */
    @Query("DELETE FROM 'user_meeting_product_relation' where product_id in (:productIds)")
    abstract fun deleteByProducts(productIds: List<Long>)

}
