/*
 * Shows the join-room container when given true and hides it when given false.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

class JoinRoomCollector(private val activity: SessionProfileActivity) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        activity.binding.joinRoomContainer.setHidden(!active)
    }
}
