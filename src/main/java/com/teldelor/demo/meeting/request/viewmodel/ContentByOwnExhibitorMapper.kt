/*
 * Suspending callback passing each content list, with the id fixed at construction, to the view
 * model's own-content provider.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.common.ContentEntity

internal class ContentByOwnExhibitorMapper(
    private val id: Long,
    private val model: MeetingRequestViewModel
) : suspend (List<ContentEntity>) -> Unit {
    override suspend fun invoke(list: List<ContentEntity>) = model.ownContentProvider()(id, list)
}
