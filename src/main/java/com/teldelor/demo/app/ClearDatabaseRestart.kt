/*
 * Restarts the app at LaunchActivity, starting it from the application context.
 */
package com.teldelor.demo.app

import android.content.Context
import android.content.Intent
import com.teldelor.demo.launch.LaunchActivity

internal fun clearDatabaseRestart()
{
    val context: Context = EPApplication.epApp
    Intent(context, LaunchActivity::class.java).apply {
        // Applies the task-clearing flags; NEW_TASK among them lets a non-activity context start
        // the activity.
        ClearDatabaseLaunchAction(this)
        context.startActivity(this, null)
    }
}
