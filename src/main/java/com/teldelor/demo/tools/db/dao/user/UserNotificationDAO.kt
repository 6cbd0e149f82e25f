package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity

import kotlinx.coroutines.flow.Flow as g_2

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
    abstract override fun getAll(): g_2<List<UserNotificationEntity>>

    /**
     * Filtered to one action_type and ordered newest first, like getAll.
     */
    @Query("SELECT * FROM 'user_notification' WHERE action_type=:actionType ORDER BY time DESC")
    abstract fun getByType(actionType: String): g_2<List<UserNotificationEntity>>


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
    ): g_2<List<NotificationDbModel>>

    @Query(QUERY_UNREAD_NOTIFICATIONS_COUNT)
    abstract fun unreadNotificationsCount(): g_2<Int>



    @Query(QUERY_CHAT_NOTIFICATION)
    abstract fun notificationCard(actionType: String): g_2<ChatNotificationCard>
}
