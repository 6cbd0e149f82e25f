/*
 * Writes an hour count into the join-room hour views: its digits and a label matching that count.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal class JoinRoomHourUpdate(private val activity: SessionProfileActivity) {

    suspend operator fun invoke(hour: Int) {
        activity.binding.joinRoomHourValue.text = hour.toString()

        // The label comes from the hour plurals or the separate zero string, keyed by the count.
        val joinRoomTimePostfix = activity.resources.getQuantityStringZero(
            R.plurals.join_room_hour,
            R.string.join_room_hour_zero,
            hour
        )
        activity.binding.joinRoomHourText.text = joinRoomTimePostfix
    }

}
