/*
 * Exposes an upstream meeting flow in which every list has been filtered by MeetingsCollector.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeetingsFlow(private val upstream: Flow<List<MeetingDbModel>>) : Flow<List<MeetingDbModel>> {
    override suspend fun collect(collector: FlowCollector<List<MeetingDbModel>>) {
        // Each collect call runs its own upstream collection with a new filtering collector.
        upstream.collect(MeetingsCollector(collector))
    }
}
