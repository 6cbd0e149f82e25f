/*
 * Builds a flow over the repository's content for exhibitor id, runs upstream on IO, maps each
 * emission with ContentByOwnExhibitorMapper, and collects it in the given scope; nothing launches
 * without a repository.
 */
package com.teldelor.demo.meeting.request.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

internal class ContentByOwnExhibitorLambda(
    private val id: Long,
    private val model: MeetingRequestViewModel
) {
    fun invoke(scope: CoroutineScope) {
        // content by exhibitor
        model.repository?.contentEntityByExhibitor(id)
            ?.flowOn(Dispatchers.IO)
            ?.mapLatest(ContentByOwnExhibitorMapper(id, model))
            ?.launchIn(scope)
    }
}
