package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector

internal class SessionDaysForSpeakerCollector<T>(private val collector: FlowCollector<List<Long>>) : FlowCollector<Any?> {
    /**
     * Only the List type is checked at the cast, not the elements; a non-list value throws.
     */
    override suspend fun emit(value: Any?) {
        // Transforms each upstream list before passing it downstream
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<Long>).distinct())
    }
}
