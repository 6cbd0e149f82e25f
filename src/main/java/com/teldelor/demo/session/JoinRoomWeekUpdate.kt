/*
 * Writes a week count into the join-room week views: its digits and a label matching that count.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal class JoinRoomWeekUpdate(private val activity: SessionProfileActivity) {

    suspend operator fun invoke(week: Int) {
        activity.binding.joinRoomWeekValue.text = week.toString()

        // The label comes from the week plurals or the separate zero string, keyed by the count.
        val joinRoomTimePostfix = activity.resources.getQuantityStringZero(
            R.plurals.join_room_week,
            R.string.join_room_week_zero,
            week
        )
        activity.binding.joinRoomWeekText.text = joinRoomTimePostfix
    }

}
