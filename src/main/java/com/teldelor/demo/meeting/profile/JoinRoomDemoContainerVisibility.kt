/*
 * Shows or hides the join-room demo container, passing setHidden the negated flag.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.libraries.utils.extension.setHidden

internal fun MeetingProfileActivity.joinRoomDemoContainerVisibility(visible: Boolean) {
    binding.joinRoomDemoContainer.setHidden(!visible)
}
