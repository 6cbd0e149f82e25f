/*
 * Calls removeNotification once per id, in order; an empty list does nothing.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker

internal fun removeMeetingRatings(meetingIds: List<Long>) {
    meetingIds.forEach {
        MeetingRatingNotificationWorker.removeNotification(it)
    }
}
