/*
 * Wraps a flow of Long lists so that each list goes through MeetingsDaysCollector before it
 * reaches a collector.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeetingsDaysFlow(private val upstream: Flow<List<Long>>) : Flow<List<Long>> {

    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect(MeetingsDaysCollector(collector))
    }
}
