/*
 * Shows or hides the session profile's join-room countdown container from a visibility flag.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

internal class CountdownVisibilityUpdate(private val activity: SessionProfileActivity) {

    suspend operator fun invoke(visible: Boolean) {
        activity.binding.joinRoomCountdownContainer.setHidden(!visible)
    }

}
