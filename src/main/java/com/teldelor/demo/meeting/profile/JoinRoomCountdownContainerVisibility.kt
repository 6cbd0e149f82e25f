/*
 * Shows or hides the join-room countdown container, passing setHidden the negated flag.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

internal fun MeetingProfileActivity.joinRoomCountdownContainerVisibility(visible: Boolean) {
    binding.joinRoomCountdownContainer.setHidden(!visible)
}
