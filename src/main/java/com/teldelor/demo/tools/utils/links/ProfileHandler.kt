/*
 * Opens an attendee profile for links shaped /profile/show/:id and reports the result through the
 * callback from a coroutine on the main dispatcher.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.util.Log
import com.teldelor.demo.participant.PersonProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ProfileHandler(private val info: List<String>) : LocalLinkFabric() {
    companion object {
        private val TAG = ProfileHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch {
            Log.d(TAG, "info: $info")
            // Example: [show, 42] yields 42L, while [edit, 42] or [show, abc] yields null, so the
            // callback gets false.
            val openProfile = info.firstOrNull()?.lowercase()?.let {
                if (it != "show") null
                else info.drop(1)
            }?.firstOrNull()?.toLongOrNull()?.let { personId ->
                Log.d(TAG, "openProfile($personId)")
                activity?.let {
                    with(PersonProfileActivity) { it.showPersonProfile(personId) }
                }

                // True once the id parses, regardless of whether activity is null.
                true
            } ?: false
            callback.invoke(openProfile)
        }
    }
}
