/*
 * Shows or hides the join-room container, passing setHidden the negated flag.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

internal fun MeetingProfileActivity.joinRoomContainerVisibility(visible: Boolean) {
    binding.joinRoomContainer.setHidden(!visible)
}
