package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.db.entity.update.UserMeetingStatusUpdate
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMeetingDAO : BaseDAOInterface<UserMeetingEntity>() {


    @Query(QUERY_ALL_MEETINGS)
    abstract fun getMeetings(): Flow<List<MeetingDbModel>>

    @Query("SELECT * FROM user_meeting")
    abstract override fun getAll(): Flow<List<UserMeetingEntity>>

    @Query(MEETING_DAYS)
    abstract fun days(): Flow<List<Long>>

    @Query(MEETING_FOR_DAY)
    abstract fun forDay(startTime:Long, endTime: Long): Flow<List<MeetingDbModel>>

    /**
     * status defaults to MeetingStatus.Confirmed only for Kotlin callers that omit it.
     */
    @Query(MEETING_FAVORITE_FOR_DAY)
    abstract fun favoriteMeetingsForDay(startTime:Long, endTime: Long, userId: Long, status: MeetingStatus = MeetingStatus.Confirmed): Flow<List<MeetingDbModel>>

    @Query(MEETING_FAVORITE)
    abstract fun favoriteMeetings(status: MeetingStatus = MeetingStatus.Confirmed): Flow<List<MeetingDbModel>>

    /**
     * Blocking one-shot read. meetingDetailFlow runs the same MEETING_DETAIL query and emits null
     * when the id is missing.
     */
    @Query(MEETING_DETAIL)
    abstract fun meetingDetail(id: Long): MeetingDbModel?

    @Query(MEETING_DETAIL)
    abstract fun meetingDetailFlow(id: Long): Flow<MeetingDbModel?>

    /**
     * Updates only the columns of UserMeetingStatusUpdate, on the row with its primary key.
     */
    @Update(entity = UserMeetingEntity::class)
    abstract fun updateStatus(meeting: UserMeetingStatusUpdate)

    /**
     * Returns null when no meeting has this id.
     */
    @Query("SELECT * FROM user_meeting WHERE id = :id")
    abstract fun get(id: Long): UserMeetingEntity?

    @Query(MEETING_FINISHED)
    abstract fun meetingFinished(status: String, before: Long): Flow<List<MeetingRatingsDetail>>

    @Query(MEETING_FINISHED_DETAIL)
    abstract fun meetingRatingDetail(id: Long): Flow<MeetingRatingsDetail?>



    /**
     * REPLACE overwrites a relation that conflicts on its key, so resending relations does not
     * fail. Rows absent from the list stay unless deleteHostRelationByMeeting runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHostRelations(relations: List<UserMeetingHostRelationEntity>)

    /**
     * Same REPLACE rule as host relations. Clear with deleteGuestRelationByMeeting first to drop
     * guests no longer listed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGuestRelations(relations: List<UserMeetingGuestRelationEntity>)

    @Query("DELETE FROM user_meeting_host_relation WHERE meeting = :meetingId")
    abstract fun deleteHostRelationByMeeting(meetingId: Long)

    @Query("DELETE FROM user_meeting_guest_relation WHERE meeting = :meetingId")
    abstract fun deleteGuestRelationByMeeting(meetingId: Long)

    /**
     * REPLACE keeps resent image links from failing, but it never removes links missing from the
     * list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImages(images: List<UserMeetingImageRelationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProducts(products: List<UserMeetingProductEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMedias(medias: List<UserMeetingMediaRelationEntity>)

    /**
     * Only user_meeting rows are deleted. Relation, check-in and rating rows are cleared through
     * their own delete methods.
     */
    @Query("DELETE FROM user_meeting where id in (:ids)")
    abstract fun deleteById(ids: List<Long>)
}

internal const val QUERY_ALL_MEETINGS = "SELECT * FROM user_meeting ORDER BY start"
internal const val MEETING_DAYS = "SELECT DISTINCT start FROM user_meeting ORDER BY start"
internal const val MEETING_FOR_DAY = "SELECT * FROM user_meeting WHERE start >= :startTime AND start <= :endTime ORDER BY start"
internal const val MEETING_FAVORITE_FOR_DAY = "SELECT * FROM user_meeting WHERE status = :status AND start >= :startTime AND start <= :endTime AND (host = :userId OR guest = :userId OR id IN (SELECT meeting FROM user_meeting_host_relation WHERE account = :userId) OR id IN (SELECT meeting FROM user_meeting_guest_relation WHERE account = :userId)) ORDER BY start"
internal const val MEETING_FAVORITE = "SELECT * FROM user_meeting WHERE status = :status ORDER BY start"
internal const val MEETING_DETAIL = "SELECT * FROM user_meeting WHERE id = :id"
internal const val MEETING_FINISHED = "SELECT * FROM user_meeting WHERE status = :status AND `end` < :before ORDER BY start DESC"
internal const val MEETING_FINISHED_DETAIL = "SELECT * FROM user_meeting WHERE id = :id"
