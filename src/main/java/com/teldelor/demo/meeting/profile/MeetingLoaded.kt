/*
 * Sets the activity title from the meeting's status, then fills the views.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel

fun MeetingProfileActivity.onMeetingLoaded(model: MeetingDbModel, showPlaceholder: Boolean) {
    // Without a status or titleId, only the generic title string remains.
    val titlePattern = listOfNotNull(model.meeting.status?.titleId?.let { getString(it) }, getString(R.string.meeting_for_title))
    title = titlePattern.joinToString(" ")

    fillViews(model, showPlaceholder)
}
