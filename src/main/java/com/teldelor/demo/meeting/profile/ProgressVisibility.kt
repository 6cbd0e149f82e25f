/*
 * While loading, disables the button wrapper and shows the progress bar, reversing both afterward.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

fun MeetingProfileActivity.updateProgressVisibility(loading: Boolean) {
    binding.meetingButtonsWrap.isEnabled = !loading
    binding.meetingProfileProgressBarView.setHidden(!loading)
}
