/*
 * Shows the minutes until the room can be joined, with a pluralized unit label.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

fun MeetingProfileActivity.showJoinRoomMinute(minute: Int) {
    if (minute > 0) {
        binding.joinRoomMinuteValue.text = minute.toString()
    } else {
        binding.joinRoomMinuteValue.setText(R.string.join_room_less_then)
    }
    binding.joinRoomMinuteText.text = resources.getQuantityStringZero(R.plurals.join_room_minute, R.string.join_room_minute_zero, minute)
}
