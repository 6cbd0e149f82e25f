/*
 * Sends the collector a single list that holds the given sessions followed by the given meetings,
 * as SessionSealed elements.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<SessionSealed>>.favoritesSessionMeetingsTransform(
    sessions: List<SessionDbModel>,
    meetings: List<MeetingDbModel>
) {
    // The plus call leaves both inputs unchanged, and the emit happens exactly once for each call.
    emit((sessions as List<SessionSealed>).plus(meetings as List<SessionSealed>))
}
