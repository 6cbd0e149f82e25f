/*
 * Sets intent flags so the started activity opens in a fresh task, clearing the existing one.
 */
package com.teldelor.demo.app

import android.content.Intent

internal object FullResetLaunchAction: (Intent) -> Unit {
    override fun invoke(value: Intent) {
        value.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
