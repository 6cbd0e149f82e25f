/*
 * Shows or hides the reschedule button, then refreshes button colors via updateButtonsColor.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

fun MeetingProfileActivity.updateRescheduleButtonVisibility(visible: Boolean) {
    binding.meetingRescheduleButton.setHidden(!visible)
    updateButtonsColor()
}
