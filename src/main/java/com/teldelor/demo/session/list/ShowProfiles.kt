/*
 * Looks up the speaker and moderator accounts by slug on the IO context, then posts each account
 * found as a one-shot event.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.models.livedata.SingleEventInfo
import kotlinx.coroutines.withContext

private suspend fun SpeakersListViewModel.loadShowProfiles(
    showSpeakerProfile: String?,
    showModeratorProfile: String?,
) {
    if (showSpeakerProfile != null) {
        val showProfile = withContext(contextIO) {
            repository?.accountBySlug(showSpeakerProfile)
        }
        // A missing account or repository leaves the previous event untouched.
        if (showProfile != null) {
            _speakerShowProfile.value = SingleEventInfo(showProfile)
        }
    }
    if (showModeratorProfile != null) {
        val showProfile = withContext(contextIO) {
            repository?.accountBySlug(showModeratorProfile)
        }
        if (showProfile != null) {
            _moderatorShowProfile.value = SingleEventInfo(showProfile)
        }
    }
}
