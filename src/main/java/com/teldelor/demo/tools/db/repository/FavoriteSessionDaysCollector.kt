/*
 * Passes each list of Long values on to the wrapped collector as a new list made by toList.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector

class FavoriteSessionDaysCollector(private val collector: FlowCollector<List<Long>>) : FlowCollector<List<Long>> {

    override suspend fun emit(value: List<Long>) {
        collector.emit(value.toList())
    }
}
