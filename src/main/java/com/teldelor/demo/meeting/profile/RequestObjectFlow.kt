package com.teldelor.demo.meeting.profile

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import kotlinx.coroutines.flow.FlowCollector

// flow block that emits nothing
internal suspend fun requestObjectFlow(flow: FlowCollector<MeetingDbModel>) {
}
