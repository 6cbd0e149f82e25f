/*
 * Shows the join-room demo container for true and hides it for false, and changes nothing else.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

class JoinRoomDemoCollector(private val activity: SessionProfileActivity) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        activity.binding.joinRoomDemoContainer.setHidden(!active)
    }
}
