/*
 * Returns a suspend callback that ignores the id, stores the list sorted by contentComparator,
 * then calls updateOwnContents.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.common.ContentEntity

internal fun MeetingRequestViewModel.ownContentProvider(): suspend (id: Long, list: List<ContentEntity>) -> Unit = { _, list ->
    ownContentSource = list.sortedWith(contentComparator)
    updateOwnContents()
}
