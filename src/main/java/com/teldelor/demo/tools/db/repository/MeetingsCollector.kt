/*
 * Cuts each incoming meeting list down to the meetings whose guest and host are both non-null,
 * then forwards it.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import kotlinx.coroutines.flow.FlowCollector

class MeetingsCollector(private val collector: FlowCollector<List<MeetingDbModel>>) : FlowCollector<List<MeetingDbModel>> {

    override suspend fun emit(value: List<MeetingDbModel>) {
        // The filter keeps the original order, and if no meeting has both a guest and a host, an
        // empty list is still emitted.
        val filtered = value.filter { meeting -> meeting.guest != null && meeting.host != null }
        collector.emit(filtered)
    }
}
