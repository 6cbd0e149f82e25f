package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep
import com.teldelor.demo.models.MeetingStatus

/**
 * Partial update of user_meeting: the status of the meeting with this id.
 */
@Keep
class UserMeetingStatusUpdate(val id: Long,
                              val status: MeetingStatus)
