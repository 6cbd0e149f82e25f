/*
 * Writes an hour count to the join-room views: the digits go in one view, and a label built from a
 * plural plus a separate zero string goes in another.
 */
package com.teldelor.demo.meeting.profile

import android.annotation.SuppressLint

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

@SuppressLint("SetTextI18n")
internal fun MeetingProfileActivity.joinRoomHourUpdate(hour: Int) {
    binding.joinRoomHourValue.text = hour.toString()
    binding.joinRoomHourText.text = resources.getQuantityStringZero(
        R.plurals.join_room_hour, R.string.join_room_hour_zero, hour
    )
}
