/*
 * Hands one meeting's id to MeetingRatingNotificationWorker.removeNotification; the entity's other
 * fields go unused.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity

internal fun removeMeetingRating(meeting: UserMeetingEntity) {
    MeetingRatingNotificationWorker.removeNotification(meeting.id)
}
