package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserNotificationDAO : BaseDAOInterface<UserNotificationEntity>() {


    /**
     * Returns null when no notification has this id.
     */
    @Query("SELECT * FROM 'user_notification' Where id=:id")
    abstract fun get(id: Int): UserNotificationEntity?

    @Query("SELECT * FROM 'user_notification' Where uuid=:uuid")
    abstract fun get(uuid: String): UserNotificationEntity?

    @Query("SELECT * FROM 'user_notification' ORDER BY time DESC")
    abstract override fun getAll(): Flow<List<UserNotificationEntity>>

    /**
     * Filtered to one action_type and ordered newest first, like getAll.
     */
    @Query("SELECT * FROM 'user_notification' WHERE action_type=:actionType ORDER BY time DESC")
    abstract fun getByType(actionType: String): Flow<List<UserNotificationEntity>>


    /**
     * Same lookup as get(id). LIMIT 1 caps the result at one row.
     */
    @Query("SELECT * FROM 'user_notification' WHERE id=:id LIMIT 1")
    abstract fun getSuspend(id: Int): UserNotificationEntity?

    @Query("DELETE FROM 'user_notification' WHERE uuid=:uuid")
    abstract fun deleteByUUID(uuid: String)


    @Query("DELETE FROM 'user_notification' WHERE id in (:id)")
    abstract fun deleteById(id: List<Long>)

    /**
     * Writes only the columns of UserNotificationReadedUpdate, on the row with its primary key.
     */
    @Update
    abstract fun updateRead(update: UserNotificationEntity.UserNotificationReadedUpdate)

    /**
     * Marks read by uuid. A missing uuid changes nothing and raises no error.
     */
    @Query("UPDATE 'user_notification' SET is_read=1 WHERE uuid=:uuid")
    abstract fun updateRead(uuid: String)


    /**
     * Marks every non-deleted notification with time at or before the argument as read. Example:
     * time 100 marks rows at 90 and 100, not at 101.
     */
    @Query("UPDATE 'user_notification' SET is_read=1 WHERE is_deleted=0 and time<=:time")
    abstract fun updateAllRead(time: Int)


    /**
     * Each list is expanded into its own set of bound variables inside QUERY_NOTIFICATIONS.
     */
    @Query(QUERY_NOTIFICATIONS)
    abstract fun notifications(
        accountRelations: List<String>,
        meetingStatusRelations: List<String>,
        meetingRelations: List<String>,
        sessionRelations: List<String>,
        chatRelations: List<String>
    ): Flow<List<NotificationDbModel>>

    @Query(QUERY_UNREAD_NOTIFICATIONS_COUNT)
    abstract fun unreadNotificationsCount(): Flow<Int>



    @Query(QUERY_CHAT_NOTIFICATION)
    abstract fun notificationCard(actionType: String): Flow<ChatNotificationCard>
}

internal const val QUERY_NOTIFICATIONS = """
        SELECT *,
        	(CASE WHEN title IN (:accountRelations) THEN info ELSE NULL END) AS accountId,
	        (CASE WHEN title IN (:meetingStatusRelations) THEN info ELSE NULL END) AS meetingStatusId,
	        (CASE WHEN title IN (:meetingRelations) THEN info ELSE NULL END) AS meetingInfo,
	        (CASE WHEN title IN (:sessionRelations) THEN info ELSE NULL END) AS sessionId,
	        (CASE WHEN title IN (:chatRelations) THEN info ELSE NULL END) AS chatId
        FROM user_notification
        """
internal const val QUERY_UNREAD_NOTIFICATIONS_COUNT = "SELECT COUNT(id) FROM user_notification WHERE readed=0"
internal const val QUERY_CHAT_NOTIFICATION = "SELECT text,time,SUM(CASE readed WHEN 1 THEN 0 ELSE 1 END ) AS `unreadedCount`,MAX(time) AS `maxTime` FROM user_notification WHERE actionType=:actionType GROUP BY actionType"
