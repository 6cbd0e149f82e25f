/*
 * Extension on JsonUserDataHandler that passes the handler's user, the meeting's id and the time,
 * unconverted, to the worker's scheduleNotification.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import java.time.LocalDateTime

internal fun JsonUserDataHandler.scheduleMeetingRating(meeting: UserMeetingEntity, time: LocalDateTime) {
    MeetingRatingNotificationWorker.scheduleNotification(this.user, meeting.id, time)
}
