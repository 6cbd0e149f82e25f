/*
 * Returns a launcher that collects the repository's content flow for the given id in the caller's
 * scope, with upstream work on the IO dispatcher; a null repository launches nothing.
 */
package com.teldelor.demo.meeting.request.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun MeetingRequestViewModel.otherContentLauncher(): (Long, CoroutineScope) -> Unit = { id, scope ->
    repository?.contentEntityByExhibitor(id)
        ?.flowOn(Dispatchers.IO)
        ?.onEach {
            // Each emission replaces the previous list rather than merging into it.
            otherContentSource = it.sortedWith(contentComparator)
            updateOtherContents()
        }
        ?.launchIn(scope)
}
