/*
 * Builds a local meeting row and one relation row for each host, guest, product, image and video
 * id. It then writes all of them through a single update call inside a database transaction. The
 * meeting is stored with status Pending and an end time derived from start and duration. Any
 * exception is logged and swallowed, so callers get no result.
 */
package com.teldelor.demo.tools.db.repository

import android.util.Log
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import java.time.ZonedDateTime

internal fun RepositoryUpdate.persistMeeting(
    id: Long,
    host: Long?,
    guest: Long?,
    subject: String,
    description: String,
    location: String?,
    start: ZonedDateTime,
    duration: Int,
    isOnline: Boolean,
    hosts: List<Long>,
    guests: List<Long>,
    products: List<Long>,
    images: List<Long>,
    videos: List<Long>,
) {
    // End is start plus the duration in minutes, keeping the zone of start. For example, a 10:00
    // start with a duration of 90 gives an end of 11:30.
    val end = start.plusMinutes(duration.toLong())

    val meeting = UserMeetingEntity(
        id,
        false,
        null,
        host,
        guest,
        subject,
        description,
        location,
        start,
        end,
        MeetingStatus.Pending,
        isOnline
    )
    // Every relation row carries the meeting id. One list entry becomes one row, and an empty list
    // writes no rows of that kind.
    val mHosts = hosts.map { it ->
        UserMeetingHostRelationEntity(
            meeting = id,
            account = it
        )
    }
    val mGuests = guests.map { it ->
        UserMeetingGuestRelationEntity(
            meeting = id,
            account = it
        )
    }

    val mProducts = products.map { it ->
        UserMeetingProductEntity(
            meeting = id,
            product = it
        )
    }

    val mImages = images.map {
        UserMeetingImageRelationEntity(
            meeting = id,
            image = it
        )
    }

    val mVideos = videos.map {
        UserMeetingMediaRelationEntity(
            meeting = id,
            media = it
        )
    }

    try {
        // Running inside the transaction means the meeting and all its relation rows are committed
        // together or not at all.
        db.runInTransaction {
            update(
                db.userMeetingDAO(),
                meeting,
                mHosts,
                mGuests,
                mProducts,
                mImages,
                mVideos
            )
        }
    } catch (e: Exception) {
        Log.e(RepositoryUpdate.TAG, "db.userMeetingDAO().update", e)
    }
}
