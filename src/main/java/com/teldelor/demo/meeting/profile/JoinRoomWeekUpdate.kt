/*
 * Writes a week count to the join-room views: the digits go in one view, and a label built from a
 * plural plus a separate zero string goes in another.
 */
package com.teldelor.demo.meeting.profile

import android.annotation.SuppressLint

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

@SuppressLint("SetTextI18n")
internal fun MeetingProfileActivity.joinRoomWeekUpdate(week: Int) {
    binding.joinRoomWeekValue.text = week.toString()
    binding.joinRoomWeekText.text = resources.getQuantityStringZero(
        R.plurals.join_room_week, R.string.join_room_week_zero, week
    )
}
