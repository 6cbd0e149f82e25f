/*
 * Prepares a launch intent so the activity opens on top of a new or cleared task, with the
 * choose-event extra set to true.
 */
package com.teldelor.demo.app

import android.content.Intent
import com.teldelor.demo.launch.LaunchActivity

internal object ChooseEventLaunchAction: (Intent) -> Unit
{
    override fun invoke(launchActivity: Intent) {
        launchActivity.run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(LaunchActivity.TAG_CHOOSE_EVENT, true)
        }
    }
}
