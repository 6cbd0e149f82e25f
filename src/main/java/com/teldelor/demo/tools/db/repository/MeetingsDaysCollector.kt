/*
 * Forwards each list of Long values downstream as a fresh copy made by toList.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector

class MeetingsDaysCollector(private val collector: FlowCollector<List<Long>>) : FlowCollector<List<Long>> {

    override suspend fun emit(value: List<Long>) {
        collector.emit(value.toList())
    }
}
