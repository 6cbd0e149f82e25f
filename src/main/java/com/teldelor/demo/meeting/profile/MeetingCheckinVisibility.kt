/*
 * Hides the check-in button unless allowed, without calling updateButtonsColor.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

fun MeetingProfileActivity.updateMeetingCheckinVisibility(checkinAllowed: Boolean) {
    binding.meetingCheckinButton.setHidden(!checkinAllowed)
}
