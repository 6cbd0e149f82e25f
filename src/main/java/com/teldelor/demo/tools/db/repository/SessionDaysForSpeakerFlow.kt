/*
 * Wraps an untyped flow so each upstream value is cast to a Long list and deduplicated by
 * SessionDaysForSpeakerCollector.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SessionDaysForSpeakerFlow(private val upstream: Flow<Any?>) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect(SessionDaysForSpeakerCollector<Any?>(collector))
    }
}
