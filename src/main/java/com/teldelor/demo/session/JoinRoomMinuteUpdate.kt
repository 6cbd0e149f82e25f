/*
 * Writes a minute count into the join-room minute views, showing a fixed string instead of any
 * count below one.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getQuantityStringZero

internal class JoinRoomMinuteUpdate(private val activity: SessionProfileActivity) {

    suspend operator fun invoke(minute: Int) {
        // So 0 or less shows the join_room_less_then text, not "0"; the label below still uses the
        // raw count.
        if (minute > 0)
            activity.binding.joinRoomMinuteValue.text = minute.toString()
        else // < 1
            activity.binding.joinRoomMinuteValue.setText(R.string.join_room_less_then)

        val joinRoomTimePostfix = activity.resources.getQuantityStringZero(
            R.plurals.join_room_minute,
            R.string.join_room_minute_zero,
            minute
        )
        activity.binding.joinRoomMinuteText.text = joinRoomTimePostfix
    }

}
