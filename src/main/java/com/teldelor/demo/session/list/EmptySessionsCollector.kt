package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.flow.FlowCollector

// No-op action for the sessions flow.
internal suspend fun FlowCollector<List<SessionSealed>>.collectSessions() {
}
