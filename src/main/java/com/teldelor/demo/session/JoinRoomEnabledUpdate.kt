/*
 * Enables or disables the join-room card and its button together, with the card's clickability
 * following the same flag.
 */
package com.teldelor.demo.session

internal class JoinRoomEnabledUpdate(private val activity: SessionProfileActivity) {

    suspend operator fun invoke(enabled: Boolean) {
        activity.binding.joinRoomCard.apply {
            isEnabled = enabled
            activity.binding.joinRoomButton.isEnabled = enabled
            isClickable = enabled
        }
    }

}
