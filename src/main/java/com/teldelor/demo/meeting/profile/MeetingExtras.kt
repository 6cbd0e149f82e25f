/*
 * Returns an Intent setup block that attaches the meeting and sets is_hierarchy to true.
 */
package com.teldelor.demo.meeting.profile

import android.content.Intent
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel

inline fun meetingExtras(meeting: MeetingDbModel): Intent.() -> Unit = {
    putExtra(MeetingProfileActivity.MEETING, meeting)
    putExtra("is_hierarchy", true)
}
