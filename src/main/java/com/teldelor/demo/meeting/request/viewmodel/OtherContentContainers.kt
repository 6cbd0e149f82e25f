/*
 * Maps the other content entities to containers on the default dispatcher, marking each one
 * checked when the selected content references its id.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.ContentContainer
import com.teldelor.demo.tools.db.entity.common.ContentEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MeetingRequestViewModel.otherContentContainers(): List<ContentContainer> {
    return withContext(Dispatchers.Default) {
        // A null source yields an empty list; images match on imageId and media on mediaId, so the
        // two kinds never match each other.
        otherContentSource?.map { entity ->
            val isChecked = when (entity) {
                is ContentEntity.ContentImageEntity -> selectedContentSource.any { it.imageId == entity.id }
                is ContentEntity.ContentMediaEntity -> selectedContentSource.any { it.mediaId == entity.id }
            }
            ContentContainer(entity, isChecked, colorTime)
        }
    } ?: emptyList()
}
