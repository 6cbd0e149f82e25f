/*
 * Enables or disables the join-room card and its button together, also toggling the card's
 * clickability.
 */
package com.teldelor.demo.meeting.profile

internal fun MeetingProfileActivity.joinRoomCardEnabled(enabled: Boolean) {
    binding.joinRoomCard.isEnabled = enabled
    binding.joinRoomCard.isClickable = enabled
    binding.joinRoomButton.isEnabled = enabled
}
