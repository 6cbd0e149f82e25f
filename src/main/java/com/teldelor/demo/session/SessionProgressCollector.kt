/*
 * Shows the session progress bar for true and hides it for false, and touches nothing else.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

class SessionProgressCollector(private val activity: SessionProfileActivity) :
    (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        activity.binding.sessionProgressBar.setHidden(!visible)
    }
}
