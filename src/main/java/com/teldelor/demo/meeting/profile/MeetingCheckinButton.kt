/*
 * Enables the check-in button and labels it with a pin icon and check-in text, or disables it with
 * a check icon and checked-in text.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.demo.tools.extension.materialIconFont

fun MeetingProfileActivity.updateMeetingCheckinButton(checkinEnabled: Boolean) {
    binding.meetingCheckinButton.isEnabled = checkinEnabled
    // Each branch passes only the icon string through materialIconFont, then appends a space and
    // the plain label.
    binding.meetingCheckinButton.text = if (checkinEnabled) {
        getString(R.string.icon_pin).materialIconFont()
            .append(" ")
            .append(getString(R.string.meeting_checkin))
    } else {
        getString(R.string.icon_check).materialIconFont()
            .append(" ")
            .append(getString(R.string.meeting_checked_in))
    }
}
