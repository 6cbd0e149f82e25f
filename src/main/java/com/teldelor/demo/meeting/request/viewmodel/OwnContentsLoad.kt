/*
 * Maps own contents on Dispatchers.Default and substitutes an empty list when the own-content
 * source is null.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.ContentContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MeetingRequestViewModel.loadOwnContents(): List<ContentContainer> {
    return withContext(Dispatchers.Default) {
        mapOwnContents()
    } ?: emptyList()
}
