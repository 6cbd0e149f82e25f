/*
 * Sets intent flags so the started activity opens in a new task after the existing task is
 * cleared.
 */
package com.teldelor.demo.app

import android.content.Intent

internal object ClearDatabaseLaunchAction: (Intent) -> Unit
{
    override fun invoke(launchActivity: Intent) =
        launchActivity.run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        }
}
