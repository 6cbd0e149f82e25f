/*
 * Opens a speaker profile for the id taken from the first element of info, then reports on the
 * main thread whether an id was present.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.util.Log
import com.teldelor.demo.session.SpeakerProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SpeakerHandler(private val info: List<String>) : LocalLinkFabric() {
    companion object {
        private val TAG = SpeakerHandler::class.java.simpleName
    }
    override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Log.v(TAG, "info: $info")
            val speakerId = info.firstOrNull()
            // True only means an id exists. With a null activity no profile opens, yet the
            // callback still gets true.
            val resolved = speakerId
                ?.also { speaker ->
                    Log.v(TAG, "openProfile($speaker)")
                    activity?.let {
                        with(SpeakerProfileActivity) { it.showSpeakerProfile(speaker, false) }
                    }
                } != null

            callback(resolved)
        }
    }
}
