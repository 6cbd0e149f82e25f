/*
 * Opens a moderator's profile from the segments after /moderator, reusing the speaker profile
 * screen with an extra true flag.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.util.Log
import com.teldelor.demo.session.SpeakerProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ModeratorHandler(private val info: List<String>) : LocalLinkFabric() {
    companion object {
        private val TAG = SpeakerHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
        // A fresh scope is created per call on the main dispatcher, so the callback fires after
        // action returns.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch {
            Log.d(TAG, "info: $info")
            val openProfile = info.firstOrNull()?.let { moderatorId ->
                Log.d(TAG, "openProfile($moderatorId)")
                activity?.let {
                    with(SpeakerProfileActivity) { it.showSpeakerProfile(moderatorId, true) }
                }

                // Reports true whenever an id exists, even if activity is null and nothing opens.
                true
            } ?: false
            callback.invoke(openProfile)
        }
    }
}
