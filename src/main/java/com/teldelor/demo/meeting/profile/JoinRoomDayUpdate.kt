/*
 * Writes a day count to the join-room views: the digits go in one view, and a label built from a
 * plural plus a separate zero string goes in another.
 */
package com.teldelor.demo.meeting.profile

import android.annotation.SuppressLint

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

@SuppressLint("SetTextI18n")
internal fun MeetingProfileActivity.joinRoomDayUpdate(day: Int) {
    binding.joinRoomDayValue.text = day.toString()
    binding.joinRoomDayText.text = resources.getQuantityStringZero(
        R.plurals.join_room_day, R.string.join_room_day_zero, day
    )
}
