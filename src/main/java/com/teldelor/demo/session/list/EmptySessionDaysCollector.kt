package com.teldelor.demo.session.list

import kotlinx.coroutines.flow.FlowCollector

// No-op action for the session days flow.
internal suspend fun FlowCollector<List<Long>>.collectSessionDays() {
}
