/*
 * When loading is true it shows the session progress bar and disables the content view, and false
 * does the reverse.
 */
package com.teldelor.demo.session

import com.teldelor.libraries.utils.extension.setHidden

class ContentStateCollector(private val activity: SessionProfileActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        activity.binding.sessionProgressBar.setHidden(!loading)
        activity.binding.content.isEnabled = !loading
    }
}
