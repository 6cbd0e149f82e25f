/*
 * Writes a day count into the join-room day views: its digits and a label matching that count.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal class JoinRoomDayUpdate(private val activity: SessionProfileActivity) {

    suspend operator fun invoke(day: Int) {
        activity.binding.joinRoomDayValue.text = day.toString()

        // The label comes from the day plurals or the separate zero string, keyed by the count.
        val joinRoomTimePostfix = activity.resources.getQuantityStringZero(
            R.plurals.join_room_day,
            R.string.join_room_day_zero,
            day
        )
        activity.binding.joinRoomDayText.text = joinRoomTimePostfix
    }

}
