/*
 * Wraps each own content item with colorTime and a selected flag, matching images by imageId and
 * media by mediaId against selectedContentSource.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.ContentContainer
import com.teldelor.demo.tools.db.entity.common.ContentEntity

internal fun MeetingRequestViewModel.mapOwnContents(): List<ContentContainer>? {
    return ownContentSource?.map {
        // Each item scans all of selectedContentSource, so the cost grows with both list sizes.
        ContentContainer(
            content = it,
            selected = when(it) {
                is ContentEntity.ContentImageEntity -> selectedContentSource.any { content -> content.imageId == it.id }
                is ContentEntity.ContentMediaEntity -> selectedContentSource.any { content -> content.mediaId == it.id }
            },
            colorTime = colorTime
        )
    }
}
