/*
 * A repository over AppDatabase for the data that notifications refer to: accounts, meetings, chat
 * messages and notification rows. Most methods are single DAO calls that pass the DAO's result
 * straight through. insert(meeting) is the exception: it writes the meeting row and then relation
 * rows for each of its id lists in one transaction.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity

class DbNotificationRepository(private val db: AppDatabase) {
    fun addAccount(person: AccountEntity) {
        db.accountDao().insertIgnore(person)
    }

    fun getAccount(id: Long): AccountEntity? = db.accountDao().getAccountEntity(id)

    fun getMeeting(id: Long): UserMeetingEntity? = db.userMeetingDAO().get(id)

    fun inboxMessageById(id: Long): UserChatMessageEntity? = db.userChatDAO().getById(id)

    fun insert(entity: UserNotificationEntity) {
        db.userNotificationDAO().insert(entity)
    }

    /**
     * Notifications can be looked up by Int id here or by UUID string in notificationByUUID.
     */
    fun notificationById(id: Int): UserNotificationEntity? {
        return db.userNotificationDAO().get(id)
    }

    fun notificationByUUID(uuid: String): UserNotificationEntity? = db.userNotificationDAO().get(uuid)

    fun insert(message: UserChatMessageEntity) {
        db.userChatDAO().insert(message)
    }

    /**
     * Everything in this block commits or rolls back together. Any null list is skipped, and any
     * non-null list, even an empty one, is passed to its DAO.
     */
    fun insert(meeting: UserMeetingEntity): Unit = db.runInTransaction {
        db.userMeetingDAO().insert(meeting)
        // filterNotNull drops null entries, so ratings [r1, null, r2] become two rating rows, each
        // built from this meeting.
        meeting.ratings?.filterNotNull()?.let { jsonShadowRatings ->
            db.userMeetingRatingDAO().insert(jsonShadowRatings.map { UserMeetingRatingEntity(meeting, it) })
        }

        meeting.checked?.let {
            // Each id is converted with toLong() and paired with the meeting id, so checked [3, 9]
            // on meeting 12 gives rows (12, 3) and (12, 9).
            val rel = it.map { id -> UserMeetingCheckinRelationEntity(meeting.id, id.toLong()) }
            db.userMeetingCheckinDAO().insert(rel)
        }

        // Hosts, guests, products, images and media below follow the same pattern as check-ins,
        // each going to its own DAO.
        meeting.hosts?.let {
            val rel = it.map { id -> UserMeetingHostRelationEntity(meeting.id, id.toLong()) }
            db.userMeetingHostRelationDAO().insert(rel)
        }

        meeting.guests?.let {
            val rel = it.map { id -> UserMeetingGuestRelationEntity(meeting.id, id.toLong()) }
            db.userMeetingGuestRelationDAO().insert(rel)
        }

        meeting.products?.let {
            val prods = it.map { id -> UserMeetingProductEntity(meeting.id, id.toLong()) }
            db.userMeetingProductDao().insert(prods)
        }

        meeting.images?.let {
            val rel = it.map { id -> UserMeetingImageRelationEntity(meeting.id, id.toLong()) }
            db.userMeetingImageDao().insert(rel)
        }

        meeting.media?.let {
            val rel = it.map { id -> UserMeetingMediaRelationEntity(meeting.id, id.toLong()) }
            db.userMeetingMediaDao().insert(rel)
        }
    }
}
