/*
 * Sets the stored meeting's status to Cancelled by meeting id, through the user meeting DAO of the
 * repository's database.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.update.UserMeetingStatusUpdate

internal suspend fun cancelMeetingDbUpdate(repository: RepositoryUpdate, meeting: Long) {
    repository.db.userMeetingDAO().updateStatus(
        UserMeetingStatusUpdate(meeting, MeetingStatus.Cancelled)
    )
}
